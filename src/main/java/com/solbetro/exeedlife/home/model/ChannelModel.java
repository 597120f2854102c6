/*
 * Holds one channel's display data, counters and flags with plain accessors. It implements
 * Serializable, so the whole object, including the local top and selected flags, can be put into
 * an Intent or Bundle and read back as a copy. No field is validated, and the int fields start at
 * zero until set.
 */
package com.solbetro.exeedlife.home.model;

import java.io.Serializable;

/**
 * A topic, plate or club (channel). type 2 is a question topic; top and selected are local list
 * states.
 */
public class ChannelModel implements Serializable {
    private String id;
    /**
     * Compared as an int by callers; zero until set, which matches no type named in the class
     * comment.
     */
    private int type;
    private String title;
    private String subTitle;
    private String des;
    /**
     * coverImg and backImg are two separate image strings; neither is derived from the other.
     */
    private String coverImg;
    private String backImg;
    private int posterNum;
    /**
     * posterNum, activityNum and memberNum are independent counts; nothing here keeps them
     * consistent.
     */
    private int activityNum;
    private int memberNum;
    /**
     * An int counter, not a flag; its meaning is left to whatever reads it.
     */
    private int hotTopicJoin;
    /**
     * An int rather than a boolean, so callers compare it against a number; zero until set.
     */
    private int isJoinClub;
    private boolean top;
    /**
     * Both local flags are non-transient, so serializing the object carries them along with the
     * server fields.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public int getPosterNum() {
        return posterNum;
    }

    public void setPosterNum(int posterNum) {
        this.posterNum = posterNum;
    }

    public int getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public int getHotTopicJoin() {
        return hotTopicJoin;
    }

    public void setHotTopicJoin(int hotTopicJoin) {
        this.hotTopicJoin = hotTopicJoin;
    }

    public int getIsJoinClub() {
        return isJoinClub;
    }

    public void setIsJoinClub(int isJoinClub) {
        this.isJoinClub = isJoinClub;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
