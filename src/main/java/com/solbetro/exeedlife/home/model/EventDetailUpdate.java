package com.solbetro.exeedlife.home.model;

/**
 * EventBus event posted when a detail screen closes, so that list rows showing the same post or
 * event refresh their comment, like and view counts.
 */
public class EventDetailUpdate {
    private String id;
    private int commentNum;
    private int likeNum;
    private int isLike;
    private int pv;

    public EventDetailUpdate(String id, int commentNum, int likeNum, int isLike, int pv) {
        this.id = id;
        this.commentNum = commentNum;
        this.likeNum = likeNum;
        this.isLike = isLike;
        this.pv = pv;
    }

    public String getId() {
        return id;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getPv() {
        return pv;
    }
}
