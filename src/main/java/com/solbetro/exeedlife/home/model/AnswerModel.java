/*
 * Holds one answer entry with plain getters and setters and no logic of its own; every field stays
 * null until set.
 */
package com.solbetro.exeedlife.home.model;

/**
 * A chosen answer of the star-message Q&A: its id, the question title, the answer content and its
 * author.
 */
public class AnswerModel {
    /**
     * Identifies the answer; the class itself neither reads nor checks it.
     */
    private String id;
    private String title;
    private String content;
    private String nickName;
    /**
     * Holds the author's avatar as a string address, kept exactly as given.
     */
    private String headImgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
