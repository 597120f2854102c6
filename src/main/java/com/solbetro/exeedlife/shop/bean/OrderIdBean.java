/*
 * Carries the four values returned for a placed order, each a String with a plain getter and
 * setter and no checks.
 */
package com.solbetro.exeedlife.shop.bean;

/**
 * The answer to placing an order: its id, number, time and pay model.
 */
public class OrderIdBean {
    /**
     * orderId and orderNo are stored separately, so one can be set without the other.
     */
    private String orderId;
    private String orderNo;
    private String createTime;
    /**
     * Pay model as text, read back unchanged.
     */
    private String payModel;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayModel() {
        return payModel;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }
}
