/*
 * Holds one row of the community lists and tells the multi-type adapter which layout to use
 * through getItemType. getItemType returns contentType unchanged, so whatever number was set there
 * selects the row view. The other fields are plain values with no checks: images is one string
 * that the caller splits, and comment and topics may be null. The counters and flags are ints that
 * stay at zero until set.
 */
package com.solbetro.exeedlife.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A post, event or vote row of the community lists. contentType tells which and is also the list
 * item type (1 post, 2 article, 3 enrolment event, 4 vote); activityStatus 0 not started, 1
 * running, 2 ended; images is a comma-separated url list; comment is the latest comment;
 * highLightWord is the search word to colour.
 */
public class DynamicModel implements MultiItemEntity {
    private String id;
    /**
     * Also returned by getItemType, so changing it after the list is built changes the row type
     * the adapter reports for this item.
     */
    private int contentType;
    private String title;
    private String content;
    private String desc;
    private String coverImg;
    /**
     * A single string; the class does not split it, so each caller splits it on commas and must
     * handle null or an empty value.
     */
    private String images;
    /**
     * headUrl here matches headImgUrl in CommentModel and the other models; the name differs, so
     * code that copies between them must map it.
     */
    private String headUrl;
    private String nickName;
    private String opBy;
    private String ownerType;
    private String postTimeStr;
    private String locationAddress;
    private String locations;
    /**
     * pv, comments and likes are independent int counters with no link to each other or to
     * comment.
     */
    private int pv;
    private int comments;
    private int likes;
    /**
     * isLike, isEnroll and isJoin are int flags, not booleans; zero until set.
     */
    private int isLike;
    private int activityStatus;
    /**
     * The enrolment and vote windows are kept as strings; nothing here parses them or compares
     * them with activityStatus.
     */
    private String enrollStart;
    private String enrollEnd;
    private String voteStart;
    private String voteEnd;
    private int isEnroll;
    private int isJoin;
    /**
     * Stored as given; an empty or null value should give no highlight in the caller.
     */
    private String highLightWord;
    /**
     * A single CommentModel, not a list, and null when none was set.
     */
    private CommentModel comment;
    /**
     * Uses the nested TopicModel declared below; null when the item has no topics.
     */
    private List<TopicModel> topics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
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

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getLocations() {
        return locations;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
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

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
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

    public String getVoteStart() {
        return voteStart;
    }

    public void setVoteStart(String voteStart) {
        this.voteStart = voteStart;
    }

    public String getVoteEnd() {
        return voteEnd;
    }

    public void setVoteEnd(String voteEnd) {
        this.voteEnd = voteEnd;
    }

    public int getIsEnroll() {
        return isEnroll;
    }

    public void setIsEnroll(int isEnroll) {
        this.isEnroll = isEnroll;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public String getHighLightWord() {
        return highLightWord;
    }

    public void setHighLightWord(String highLightWord) {
        this.highLightWord = highLightWord;
    }

    public CommentModel getComment() {
        return comment;
    }

    public void setComment(CommentModel comment) {
        this.comment = comment;
    }

    public List<TopicModel> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicModel> topics) {
        this.topics = topics;
    }

    /**
     * The adapter calls this to choose a row layout. Example: an item with contentType 4 reports
     * item type 4, and one with 0, the default, reports 0.
     */
    @Override
    public int getItemType() {
        return contentType;
    }

    /**
     * A topic the item is tagged with.
     */
    public static class TopicModel {
        /**
         * Two string fields with plain accessors; EventApplyDetailModel.TopicModel extends this
         * class without adding fields.
         */
        private String id;
        private String title;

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
    }
}
