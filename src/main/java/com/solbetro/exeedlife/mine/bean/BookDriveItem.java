/*
 * Holds one test-drive booking row as plain fields with a getter and setter each; nothing here
 * checks or formats a value.
 */
package com.solbetro.exeedlife.mine.bean;

/**
 * A test-drive booking row. driveStatus is the booking's state (1..3).
 */
public class BookDriveItem {
    /**
     * Kept as a String and compared as text.
     */
    private String clueId;
    /**
     * The time as the raw text received; nothing here parses it.
     */
    private String createTime;
    private String dealerName;
    private String seriesName;
    private String userName;
    private String userPhone;
    /**
     * An int, so it reads 0 until set, which lies outside 1..3; code mapping the state to text
     * needs a case for that.
     */
    private int driveStatus;

    public String getClueId() {
        return clueId;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getDriveStatus() {
        return driveStatus;
    }

    public void setDriveStatus(int driveStatus) {
        this.driveStatus = driveStatus;
    }
}
