package com.solbetro.exeedlife.shop.bean;

/**
 * A part of an order's amount: amountType says which (points or cash), amount how much (text).
 */
public class OrderAmountsBean {
    private String amountType;
    private String amount;

    public String getAmountType() {
        return amountType;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
