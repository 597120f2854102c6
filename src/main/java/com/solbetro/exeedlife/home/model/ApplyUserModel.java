/*
 * Holds one enrolled user as three string fields with plain accessors; each starts as null.
 */
package com.solbetro.exeedlife.home.model;

/**
 * A user who enrolled in an event (avatar, nickname, user id).
 */
public class ApplyUserModel {
    /**
     * The user's identifier, separate from the display name below.
     */
    private String userId;
    private String nickName;
    private String headImgUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
