/*
 * Carries another user's public card as four String fields, each with a getter and a setter and no
 * other logic.
 */
package com.solbetro.exeedlife.mine.bean;

/**
 * Another user's public card: avatar, nickname and signature.
 */
public class OtherUserBean {
    /**
     * Kept as a String; nothing here parses it.
     */
    private String id;
    private String nickName;
    private String headUrl;
    private String signature;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
