package com.solbetro.exeedlife.shop.bean;

/**
 * A fresh order number, fetched before an order is placed.
 */
public class OrderNoBean {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
