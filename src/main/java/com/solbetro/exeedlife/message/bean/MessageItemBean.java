/*
 * Holds one message notice as the server describes it, with plain getters and setters for every
 * field plus getIconRes, which maps the notice type to an icon resource. Times are kept as strings
 * and nothing here parses or formats them; RecommendAdapter shows title, humanTime and content as
 * they are and uses state to pick the text colour. Fields left unset keep Java defaults, null for
 * strings and 0 for numbers.
 */
package com.solbetro.exeedlife.message.bean;

import com.solbetro.exeedlife.R;

public class MessageItemBean {
    private int num;
    private String extra;
    /**
     * RecommendAdapter displays this verbatim as the row time; no conversion from the other time
     * fields happens in this class.
     */
    private String humanTime;
    private String attach;
    private String businessId;
    private String content;
    private String createTime;
    private String id;
    private int managerId;
    /**
     * Selects the icon in getIconRes; the default 0 falls through to the generic notice icon.
     */
    private int noticeType;
    private int noticeChildType;
    private String noticeChildTypeDse;
    private String noticeChildTypeName;
    private String noticeTypeName;
    private String publishTime;
    private int pullState;
    private String pullTime;
    private String readTime;
    private String recipientId;
    private String recipientRole;
    private String roleType;
    private int sendState;
    private String systemNoticeId;
    private String targetType;
    private String title;
    /**
     * Separate from num; both default to 0 and nothing in this class ties one to the other.
     */
    private int unReadNum;
    private String updateTime;
    /**
     * RecommendAdapter treats 0 as one text style and every other value as another; a fresh bean
     * starts at 0.
     */
    private int state;
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getHumanTime() {
        return humanTime;
    }

    public void setHumanTime(String humanTime) {
        this.humanTime = humanTime;
    }

    public int getNoticeChildType() {
        return noticeChildType;
    }

    public void setNoticeChildType(int noticeChildType) {
        this.noticeChildType = noticeChildType;
    }

    public String getNoticeChildTypeDse() {
        return noticeChildTypeDse;
    }

    public void setNoticeChildTypeDse(String noticeChildTypeDse) {
        this.noticeChildTypeDse = noticeChildTypeDse;
    }

    public String getNoticeChildTypeName() {
        return noticeChildTypeName;
    }

    public void setNoticeChildTypeName(String noticeChildTypeName) {
        this.noticeChildTypeName = noticeChildTypeName;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getPullTime() {
        return pullTime;
    }

    public void setPullTime(String pullTime) {
        this.pullTime = pullTime;
    }

    public int getState() {
        return state;
    }

    /**
     * No validation: any int is stored, and only the zero versus non-zero split matters to
     * RecommendAdapter.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Checks the notice types in order and returns the first match: 1 community, 2 recommend, 3
     * dynamic, 5 activity, 6 integral, 7 car, 8 questionnaire. Every other value, including 4, 0
     * and negatives, gets the generic notice icon, so noticeType 4 yields msg_fragment_icon_notice
     * while 8 yields icon_questionnaire.
     */
    public int getIconRes(){
        if (noticeType ==1 ){
            return R.mipmap.msg_fragment_icon_community;
        }else if (noticeType ==2 ){
            return R.mipmap.msg_fragment_icon_recommend;
        }else if (noticeType ==3 ){
            return R.mipmap.msg_fragment_icon_dynamic;
        }else if (noticeType ==5 ){
            return R.mipmap.msg_fragment_icon_activity;
        }else if (noticeType ==6 ){
            return R.mipmap.msg_fragment_icon_integral;
        }else if (noticeType ==7 ){
            return R.mipmap.msg_fragment_icon_car;
        }else if (noticeType ==8 ){
            return R.mipmap.icon_questionnaire;
        }else {
            return R.mipmap.msg_fragment_icon_notice;
        }

    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getManagerId() {
        return managerId;
    }

    public void setManagerId(int managerId) {
        this.managerId = managerId;
    }

    public int getNoticeType() {
        return noticeType;
    }

    /**
     * Changing this also changes what getIconRes returns, since the icon is computed on each call
     * rather than stored.
     */
    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeTypeName() {
        return noticeTypeName;
    }

    public void setNoticeTypeName(String noticeTypeName) {
        this.noticeTypeName = noticeTypeName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getPullState() {
        return pullState;
    }

    public void setPullState(int pullState) {
        this.pullState = pullState;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public String getRecipientRole() {
        return recipientRole;
    }

    public void setRecipientRole(String recipientRole) {
        this.recipientRole = recipientRole;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getSystemNoticeId() {
        return systemNoticeId;
    }

    public void setSystemNoticeId(String systemNoticeId) {
        this.systemNoticeId = systemNoticeId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


}
