/*
 * Holds the full detail of one enrolment event, including the switches that decide which inputs
 * the sign-up form asks for. The fields are read and written only through plain accessors, and
 * nothing here derives one value from another. htmlContent is read according to htmlFlag, and the
 * is* ints are read one by one by the form, so each input is on or off on its own. The nested
 * TopicModel reuses the post topic type, so topic handling written for DynamicModel works here
 * too.
 */
package com.solbetro.exeedlife.home.model;

import java.util.List;

/**
 * An enrolment event's detail. htmlFlag 1: htmlContent is a page url; the is* flags (1 = ask)
 * choose the enrolment form's fields; limitRole 1 car owners, 2 non-owners.
 */
public class EventApplyDetailModel {
    private String id;
    private String title;
    private String content;
    /**
     * Read together with htmlFlag: when htmlFlag is 1 it is treated as a page address, otherwise
     * as content to show directly.
     */
    private String htmlContent;
    /**
     * An int flag; only the value 1 changes how htmlContent is read, and 0 is the default.
     */
    private int htmlFlag;
    private String backImg;
    private String headImgUrl;
    private String nickName;
    private String opBy;
    private String ownerType;
    private String postTimeStr;
    /**
     * The activity window and the enrolment window are separate string pairs; the class never
     * parses or orders them.
     */
    private String activityStart;
    private String activityEnd;
    private String enrollStart;
    private String enrollEnd;
    /**
     * Stored as given; nothing here recomputes it from the start and end strings.
     */
    private int activityStatus;
    private String locations;
    /**
     * Zero, the default, is neither value the class comment lists.
     */
    private int limitRole;
    /**
     * isEnroll and isLike are int flags, zero until set.
     */
    private int isEnroll;
    private int isLike;
    private int likes;
    private int comments;
    private int pv;
    /**
     * The seven flags from isIdCard to isCity each switch one input of the enrolment form; with
     * all seven at zero, none of these inputs is asked for.
     */
    private int isIdCard;
    private int isWechatNum;
    private int isGender;
    private int isCarModel;
    /**
     * isRetinue switches the companion section of the form, whose rows hold RetinueModel values.
     */
    private int isRetinue;
    private int isRealName;
    private int isCity;
    /**
     * Holds the subclass declared below, so each element can also be treated as a
     * DynamicModel.TopicModel.
     */
    private List<TopicModel> topics;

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

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public int getHtmlFlag() {
        return htmlFlag;
    }

    public void setHtmlFlag(int htmlFlag) {
        this.htmlFlag = htmlFlag;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpBy() {
        return opBy;
    }

    public void setOpBy(String opBy) {
        this.opBy = opBy;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getPostTimeStr() {
        return postTimeStr;
    }

    public void setPostTimeStr(String postTimeStr) {
        this.postTimeStr = postTimeStr;
    }

    public String getActivityStart() {
        return activityStart;
    }

    public void setActivityStart(String activityStart) {
        this.activityStart = activityStart;
    }

    public String getActivityEnd() {
        return activityEnd;
    }

    public void setActivityEnd(String activityEnd) {
        this.activityEnd = activityEnd;
    }

    public String getEnrollStart() {
        return enrollStart;
    }

    public void setEnrollStart(String enrollStart) {
        this.enrollStart = enrollStart;
    }

    public String getEnrollEnd() {
        return enrollEnd;
    }

    public void setEnrollEnd(String enrollEnd) {
        this.enrollEnd = enrollEnd;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getLocations() {
        return locations;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public int getLimitRole() {
        return limitRole;
    }

    public void setLimitRole(int limitRole) {
        this.limitRole = limitRole;
    }

    public int getIsEnroll() {
        return isEnroll;
    }

    public void setIsEnroll(int isEnroll) {
        this.isEnroll = isEnroll;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public int getIsIdCard() {
        return isIdCard;
    }

    public void setIsIdCard(int isIdCard) {
        this.isIdCard = isIdCard;
    }

    public int getIsWechatNum() {
        return isWechatNum;
    }

    public void setIsWechatNum(int isWechatNum) {
        this.isWechatNum = isWechatNum;
    }

    public int getIsGender() {
        return isGender;
    }

    public void setIsGender(int isGender) {
        this.isGender = isGender;
    }

    public int getIsCarModel() {
        return isCarModel;
    }

    public void setIsCarModel(int isCarModel) {
        this.isCarModel = isCarModel;
    }

    public int getIsRetinue() {
        return isRetinue;
    }

    public void setIsRetinue(int isRetinue) {
        this.isRetinue = isRetinue;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public int getIsCity() {
        return isCity;
    }

    public void setIsCity(int isCity) {
        this.isCity = isCity;
    }

    public List<TopicModel> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicModel> topics) {
        this.topics = topics;
    }

    /**
     * A topic the item is tagged with.
     */
    /** The same topic as a post's (DynamicModel.TopicModel), named as the screens read it. */
    public static class TopicModel extends DynamicModel.TopicModel {
    }
}
