/*
 * Carries one coupon or voucher record as plain fields with getters and setters, and has no logic.
 * Every field is a String except receivedRate, so counts, amounts and dates reach callers as text
 * that they must parse themselves. Nothing here validates values or relates fields to each other.
 * For example, the received, used and surplus counts are not checked against the grant quantity.
 */
package com.solbetro.exeedlife.mine.bean;

public class CardVoucherCoreBean {
    private String status;
    /**
     * The amount is kept as text, so any arithmetic needs parsing first, and a non-numeric value
     * fails there rather than here.
     */
    private String amount;
    /**
     * couponId and id are separate fields. Nothing in this class ties one to the other.
     */
    private String couponId;
    private String applyType;
    private String couponName;
    /**
     * The surplus, received, used, limit and grant quantities are all strings, so comparing them
     * as text would order "10" before "9".
     */
    private String surplusQuantity;
    /**
     * Held apart from receivedQuantity. No code here derives either value from the other.
     */
    private String myReceivedQuantity;
    private String couponType;
    private String termEnd;//活动结束时间
    private String id;
    private String receivedQuantity;
    private String grantType;
    private String usedQuantity;
    private String limitQuantity;
    private String crowd;
    private String termStart;//活动开始时间
    private String grantQuantity;
    /**
     * This is the only numeric field. It reads 0.0 when the source never set it, so it cannot tell
     * "unset" from a real zero.
     */
    private float receivedRate;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setGrantQuantity(String grantQuantity) {
        this.grantQuantity = grantQuantity;
    }

    public String getGrantQuantity() {
        return grantQuantity;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setLimitQuantity(String limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public String getLimitQuantity() {
        return limitQuantity;
    }

    public void setMyReceivedQuantity(String myReceivedQuantity) {
        this.myReceivedQuantity = myReceivedQuantity;
    }

    public String getMyReceivedQuantity() {
        return myReceivedQuantity;
    }

    public void setReceivedQuantity(String receivedQuantity) {
        this.receivedQuantity = receivedQuantity;
    }

    public String getReceivedQuantity() {
        return receivedQuantity;
    }

    public void setReceivedRate(float receivedRate) {
        this.receivedRate = receivedRate;
    }

    public float getReceivedRate() {
        return receivedRate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setSurplusQuantity(String surplusQuantity) {
        this.surplusQuantity = surplusQuantity;
    }

    public String getSurplusQuantity() {
        return surplusQuantity;
    }

    public void setUsedQuantity(String usedQuantity) {
        this.usedQuantity = usedQuantity;
    }

    public String getUsedQuantity() {
        return usedQuantity;
    }

    /**
     * The term dates are strings in whatever format the source supplies.
     */
    public String getTermEnd() {
        return termEnd;
    }

    public void setTermEnd(String termEnd) {
        this.termEnd = termEnd;
    }

    public String getTermStart() {
        return termStart;
    }

    public void setTermStart(String termStart) {
        this.termStart = termStart;
    }

    public String getCrowd() {
        return crowd;
    }

    public void setCrowd(String crowd) {
        this.crowd = crowd;
    }
}
