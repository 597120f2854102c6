/*
 * Carries one car order as plain data: each field is read and written only through its own getter
 * and setter, with no checks or conversion.
 */
package com.solbetro.exeedlife.mine.bean;

/**
 * A car order row. status 1 to pay, 2 paid, 3 cancelled.
 */
public class ZCarOrderItemBean {
    private String id;
    private String serial;
    private String appearance;
    private String dealerName;
    /**
     * Kept as the string received; nothing here parses it as a time.
     */
    private String createTime;
    /**
     * Kept as text, so the amount is shown as received and is never used in arithmetic here.
     */
    private String orderAmount;
    /**
     * An int that is never set stays 0, a value none of the three status codes uses.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getAppearance() {
        return appearance;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
