/*
 * A plain holder for one booking's detail, filled field by field through its setters. The getters
 * return each value unchanged; none converts, checks or formats it, so any mapping of the numeric
 * codes to text happens in the caller.
 */
package com.solbetro.exeedlife.carowner.bean;

/**
 * A maintenance booking's detail. reserveType: 1 first service, 2 regular service, 3 repair;
 * reserveStatus: the booking's state (1..5); reserveTime "yyyy-MM-dd HH:mm:ss".
 */
public class WeibaoBookDetailResultBean {
    private String id;
    private String dealerName;
    private String shortName;
    private String sendRepairName;
    private String sendRepairPhone;
    /**
     * reserveType and reserveStatus are plain ints, so a value never set reads as 0. That matches
     * none of the type codes 1 to 3 or the status range 1 to 5 listed above.
     */
    private int reserveType;
    private int reserveStatus;
    /**
     * reserveTime stays text here, so any date arithmetic or reformatting must first parse it with
     * the pattern named above.
     */
    private String reserveTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSendRepairName() {
        return sendRepairName;
    }

    public void setSendRepairName(String sendRepairName) {
        this.sendRepairName = sendRepairName;
    }

    public String getSendRepairPhone() {
        return sendRepairPhone;
    }

    public void setSendRepairPhone(String sendRepairPhone) {
        this.sendRepairPhone = sendRepairPhone;
    }

    public int getReserveType() {
        return reserveType;
    }

    public void setReserveType(int reserveType) {
        this.reserveType = reserveType;
    }

    public int getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveStatus(int reserveStatus) {
        this.reserveStatus = reserveStatus;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }
}
