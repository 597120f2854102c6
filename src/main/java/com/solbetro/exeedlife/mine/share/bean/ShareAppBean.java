/*
 * Plain mutable data holder for one poster record: thirteen private fields, each exposed through a
 * matching setter and getter with no checks or conversion. Lists of these are what
 * IShareAppView.ResultInvitationPoster receives, so whatever code builds those lists fills the
 * fields and the view reads them back.
 */
package com.solbetro.exeedlife.mine.share.bean;

public class ShareAppBean {

    private String id;
    /**
     * The times are kept as raw strings; nothing here parses or validates them, so their format
     * depends entirely on whoever sets them.
     */
    private String createTime;
    private String updateTime;
    private String seriesCode;
    private String seriesName;
    private String title;
    private String describ;
    private String posterImgUrl;
    /**
     * The three int fields default to 0 when never set, so a 0 cannot be told apart from a missing
     * value; the String fields default to null instead.
     */
    private int posterStatus;
    /**
     * Kept next to posterStatus, but nothing here ties this name to that code.
     */
    private String posterStatusName;
    private int serialNumber;
    private int posterTop;
    private String qrCode;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }

    public String getDescrib() {
        return describ;
    }

    public void setPosterImgUrl(String posterImgUrl) {
        this.posterImgUrl = posterImgUrl;
    }

    public String getPosterImgUrl() {
        return posterImgUrl;
    }

    public void setPosterStatus(int posterStatus) {
        this.posterStatus = posterStatus;
    }

    public int getPosterStatus() {
        return posterStatus;
    }

    public void setPosterStatusName(String posterStatusName) {
        this.posterStatusName = posterStatusName;
    }

    public String getPosterStatusName() {
        return posterStatusName;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setPosterTop(int posterTop) {
        this.posterTop = posterTop;
    }

    public int getPosterTop() {
        return posterTop;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getQrCode() {
        return qrCode;
    }
}
