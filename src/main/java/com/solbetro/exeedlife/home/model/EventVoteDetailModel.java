/*
 * Holds a vote event's detail as plain getters and setters with no checks, with its choices in
 * OptionListBean and its topics in TopicModel. Nothing is set at construction, so the ints read 0
 * and the strings and lists read null until their setters run.
 */
package com.solbetro.exeedlife.home.model;

import java.util.List;

/**
 * A vote event's detail. isJoin 1 when the user has voted, isVoteEnd 1 when voting is closed;
 * voteInfo is the vote summary text.
 */
public class EventVoteDetailModel {
    private String id;
    private String title;
    private String content;
    private String htmlContent;
    /**
     * Kept as an int beside htmlContent; nothing in this class links its value to which of content
     * or htmlContent is filled.
     */
    private int htmlFlag;
    private String backImg;
    private String headImgUrl;
    private String nickName;
    private String opBy;
    private String ownerType;
    private String postTimeStr;
    private String voteInfo;
    private int isJoin;
    private int isVoteEnd;
    /**
     * An int that reads 0 until set, like isJoin and isVoteEnd; the like count and comment count
     * sit in likes and comments beside it.
     */
    private int isLike;
    private int likes;
    private int comments;
    private int pv;
    /**
     * Null until setOptionList is called, so a caller that loops over it must handle null as well
     * as an empty list.
     */
    private List<OptionListBean> optionList;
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

    public String getVoteInfo() {
        return voteInfo;
    }

    public void setVoteInfo(String voteInfo) {
        this.voteInfo = voteInfo;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getIsVoteEnd() {
        return isVoteEnd;
    }

    public void setIsVoteEnd(int isVoteEnd) {
        this.isVoteEnd = isVoteEnd;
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

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * model's options.
     */
    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListBean> optionList) {
        this.optionList = optionList;
    }

    /**
     * Returns the stored list, typed as the TopicModel subclass; null until setTopics is called.
     */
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

    /**
     * One vote option; isVote is 1 on the option the user voted for.
     */
    public static class OptionListBean {
        /**
         * Identifies this option; options holds its label text.
         */
        private String id;
        private String options;
        /**
         * An int that reads 0 until set, so an option nobody has marked counts as not voted for.
         */
        private int isVote;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }

        public int getIsVote() {
            return isVote;
        }

        public void setIsVote(int isVote) {
            this.isVote = isVote;
        }
    }
}
