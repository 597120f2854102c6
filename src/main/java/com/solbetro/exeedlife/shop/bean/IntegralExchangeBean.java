/*
 * Holds points exchange settings: id, timestamps, an exchange rate and expiry settings. Numeric
 * settings are primitives, so an unset value reads as 0 rather than null, while the timestamps and
 * expireTime are strings that stay null.
 */
package com.solbetro.exeedlife.shop.bean;

public class IntegralExchangeBean {

    private String id;
    private String createTime;
    private String updateTime;
    /**
     * exchangeRate is a double, so products computed from it, such as 100 * 0.1, can carry binary
     * rounding error.
     */
    private double exchangeRate;
    /**
     * expireType is an int code; unset reads as 0, which cannot be told apart from an explicit 0.
     */
    private int expireType;
    private String expireTime;
    /**
     * expireNotice is an int switch-like value, again 0 when never set.
     */
    private int expireNotice;
    /**
     * expireNoticeDay is a day count kept as int, 0 when unset.
     */
    private int expireNoticeDay;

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

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExpireType(int expireType) {
        this.expireType = expireType;
    }

    public int getExpireType() {
        return expireType;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireNotice(int expireNotice) {
        this.expireNotice = expireNotice;
    }

    public int getExpireNotice() {
        return expireNotice;
    }

    public void setExpireNoticeDay(int expireNoticeDay) {
        this.expireNoticeDay = expireNoticeDay;
    }

    public int getExpireNoticeDay() {
        return expireNoticeDay;
    }
}
