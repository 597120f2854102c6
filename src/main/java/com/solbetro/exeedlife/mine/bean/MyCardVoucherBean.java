/*
 * Holds one coupon record as plain strings, with a getter and setter for each field and no checks,
 * parsing or defaults, so every value stays null until it is set. Amounts, quantities and the term
 * dates are kept as the raw text given to the setters, so any arithmetic or date comparison must
 * parse them where they are used.
 */
package com.solbetro.exeedlife.mine.bean;

public class MyCardVoucherBean {

    /**
     * Kept as a String, so an amount such as "50.00" is never rounded or reformatted here; callers
     * convert it before doing arithmetic.
     */
    private String amount;
    private String applyType;
    private String couponId;
    private String couponName;
    private String couponType;
    private String grantId;
    /**
     * grantQuantity and limitQuantity are text, not ints, so comparing them needs parsing first;
     * as Strings, "9" sorts after "10".
     */
    private String grantQuantity;
    private String grantType;
    private String id;
    private String limitQuantity;
    private String status;
    /**
     * termStart and termEnd store the term bounds as given; nothing here checks that the start
     * comes before the end.
     */
    private String termEnd;
    private String termStart;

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

    public void setGrantId(String grantId) {
        this.grantId = grantId;
    }

    public String getGrantId() {
        return grantId;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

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
}
