/*
 * Holds what the home page shows as two lists, the banner entries and the quick-entry functions,
 * with plain getters and setters and no checks. Each list stays null until its setter runs, and
 * the getters return the stored lists themselves, so changing a returned list changes the model.
 */
package com.solbetro.exeedlife.home.model;

import java.util.List;

/**
 * The home page's data: the recommend banner and the quick-entry functions.
 */
public class HomeModel {
    /**
     * Banner entries in the order they were set; null until setRecommend is called.
     */
    private List<RecommendBean> recommend;
    /**
     * Quick-entry functions in the order they were set; null until setFunction is called.
     */
    private List<FunctionBean> function;

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public List<FunctionBean> getFunction() {
        return function;
    }

    public void setFunction(List<FunctionBean> function) {
        this.function = function;
    }

    /**
     * A banner item: type is the content type (text) and relationId the id of what it opens.
     */
    public static class RecommendBean {
        /**
         * Kept as a String, so it is compared as text rather than as a number.
         */
        private String type;
        /**
         * Used together with type to find the item the banner opens.
         */
        private String relationId;
        private String title;
        private String coverImg;
        /**
         * Nickname and avatar url of the person shown on the banner entry.
         */
        private String nickName;
        private String headImgUrl;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }
    }

    /**
     * A quick entry: linkType "0" in-app (androidLink), "1" outer link, "2" inner H5 link, "-1"
     * none.
     */
    public static class FunctionBean {
        private String title;
        private String coverImg;
        /**
         * Held as a String, so the values are compared as text, including "-1".
         */
        private String linkType;
        /**
         * Read for in-app entries; link and innerH5Link are the targets for the two web link
         * kinds.
         */
        private String androidLink;
        private String link;
        private String innerH5Link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getAndroidLink() {
            return androidLink;
        }

        public void setAndroidLink(String androidLink) {
            this.androidLink = androidLink;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getInnerH5Link() {
            return innerH5Link;
        }

        public void setInnerH5Link(String innerH5Link) {
            this.innerH5Link = innerH5Link;
        }
    }
}
