/*
 * Holds one comment with its author, text, like counters and optional nested replies, all through
 * plain accessors. Replies use this same class, so a thread can nest to any depth that the data
 * supplies. Nothing here computes or checks a value; likes and isLike are set independently.
 */
package com.solbetro.exeedlife.home.model;

import java.util.List;

/**
 * A comment (or a reply: commentList) on a post, event or vote. isLike is 1 when liked by the
 * current user; toastIntegral is the points granted for posting (text, may be null).
 */
public class CommentModel {
    private String id;
    /**
     * Links the comment to the item it belongs to; not checked against any other field.
     */
    private String relationId;
    /**
     * Kept as given; the class never compares it with the other author fields.
     */
    private String opBy;
    private String nickName;
    private String headImgUrl;
    private String content;
    private String postTimeStr;
    /**
     * The like total, stored separately from isLike; changing one does not update the other.
     */
    private int likes;
    private int isLike;
    /**
     * A String rather than a number, so callers must handle null before showing or parsing it.
     */
    private String toastIntegral;
    /**
     * Holds replies of the same type, so they can carry their own commentList in turn; null when
     * no list was set.
     */
    private List<CommentModel> commentList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getOpBy() {
        return opBy;
    }

    public void setOpBy(String opBy) {
        this.opBy = opBy;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPostTimeStr() {
        return postTimeStr;
    }

    public void setPostTimeStr(String postTimeStr) {
        this.postTimeStr = postTimeStr;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getToastIntegral() {
        return toastIntegral;
    }

    public void setToastIntegral(String toastIntegral) {
        this.toastIntegral = toastIntegral;
    }

    public List<CommentModel> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentModel> commentList) {
        this.commentList = commentList;
    }
}
