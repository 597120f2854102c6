/*
 * Carries one product comment as plain values: author details, text, star count, state flags,
 * timestamps, picture URLs and a nested GoodsDetailsBean. Every scalar value is kept as a String,
 * so any number or flag has to be parsed by the caller. GoodsDetailsBean in turn holds a list of
 * these comments, so the two types can nest each other.
 */
package com.solbetro.exeedlife.shop.bean;

import java.util.List;

public class CommodityCommentInfos {

    /**
     * Like the other flags here, this holds text rather than a boolean, so checks must compare
     * string values.
     */
    private String anonymous;
    private String commentState;
    private String commentTime;
    private String content;
    private String createTime;
    private String id;
    /**
     * Star count is text; parse it before comparing or averaging, and expect null when it was
     * never set.
     */
    private String starCount;
    private String stared;
    private String topStatus;
    private String updateTime;
    private String userHeadUrl;
    private String userId;
    private String userNickName;
    /**
     * Points back to the commented product, whose own commodityCommentInfos list can contain
     * comments again, so deep copying or printing both ways can recurse.
     */
    private GoodsDetailsBean goodsDetail;
    /**
     * Holds picture addresses as strings; it stays null until set, so callers should check before
     * iterating.
     */
    private List<String> commentPictures;

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setCommentPictures(List<String> commentPictures) {
        this.commentPictures = commentPictures;
    }

    public List<String> getCommentPictures() {
        return commentPictures;
    }

    public void setCommentState(String commentState) {
        this.commentState = commentState;
    }

    public String getCommentState() {
        return commentState;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }


    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setStarCount(String starCount) {
        this.starCount = starCount;
    }

    public String getStarCount() {
        return starCount;
    }

    public void setTopStatus(String topStatus) {
        this.topStatus = topStatus;
    }

    public String getTopStatus() {
        return topStatus;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getStared() {
        return stared;
    }

    public void setStared(String stared) {
        this.stared = stared;
    }

    /**
     * The accessor pair is named GoodsDetailsBean while the field is goodsDetail, so field-based
     * and property-based mappers see different keys.
     */
    public GoodsDetailsBean getGoodsDetailsBean() {
        return goodsDetail;
    }

    public void setGoodsDetailsBean(GoodsDetailsBean goodsDetail) {
        this.goodsDetail = goodsDetail;
    }


}
