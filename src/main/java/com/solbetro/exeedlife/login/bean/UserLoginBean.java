package com.solbetro.exeedlife.login.bean;

/**
 * Request body of a third-party or one-tap sign-in: the token or auth code, the account's open id
 * and the sign-in type ("1" WeChat, "2" QQ, "3" Alipay, "5" one-tap).
 */
public class UserLoginBean {
    private String accessToken;
    private String openId;
    private String type;

    public UserLoginBean(String accessToken, String openId, String type) {
        this.accessToken = accessToken;
        this.openId = openId;
        this.type = type;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
