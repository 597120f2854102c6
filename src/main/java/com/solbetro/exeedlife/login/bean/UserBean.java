/*
 * Holds the signed-in user's profile as plain fields, each with a getter and a setter, plus a
 * nested list of linked third-party accounts. No method checks or converts anything: values go in
 * and come out as given. The two codes sex and ownerType are ints, so a fresh object reads 0 for
 * both until set, while num stays a String so an empty value is kept as text.
 */
package com.solbetro.exeedlife.login.bean;

import java.util.List;

/**
 * The signed-in user's profile, kept as JSON under "user_profile". ownerType: 0/1 car owner,
 * 2 recommender; sex: 1 male, 2 female, 0 unset; num: points granted at this sign-in (may be
 * empty).
 */
public class UserBean {
    private String id;
    private String name;
    private String nickName;
    private String phone;
    private String headUrl;
    /**
     * Being an int, it starts at 0, which is also the unset code.
     */
    private int sex;
    private String birthday;
    private String province;
    private String city;
    private String career;
    private String hobbies;
    private String signature;
    /**
     * Both 0 and 1 mean car owner, so a test for ownership has to accept either value rather than
     * compare with one.
     */
    private int ownerType;
    /**
     * A String that may be empty; check it before parsing it as a number of points.
     */
    private String num;
    /**
     * Null until set; nothing here creates an empty list.
     */
    private List<ThirdUserListBean> thirdUserList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getHobbies() {
        return hobbies;
    }

    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this profile.
     */
    public List<ThirdUserListBean> getThirdUserList() {
        return thirdUserList;
    }

    public void setThirdUserList(List<ThirdUserListBean> thirdUserList) {
        this.thirdUserList = thirdUserList;
    }

    /**
     * A linked third-party account: type "1" WeChat, "2" QQ, "3" Alipay; bind "1" when linked.
     */
    public static class ThirdUserListBean {
        /**
         * A String code, so compare with "1", "2" or "3" as text.
         */
        private String type;
        /**
         * Any value other than "1", null included, means the account is not linked.
         */
        private String bind;
        private String openId;
        private String token;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBind() {
            return bind;
        }

        public void setBind(String bind) {
            this.bind = bind;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
