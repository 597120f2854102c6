/*
 * Holds one points-shop order's detail: string fields with getters and setters, a nested consignee
 * address and a list of ordered goods. The status, pay type and review flag are all strings, so
 * callers compare them with the codes as text rather than parsing them. No method checks, converts
 * or copies anything, and each object field and the list are null until set.
 */
package com.solbetro.exeedlife.mine.bean;

import java.util.List;

/**
 * A points-shop order's detail. orderStatus "1" to pay, "2"/"3" shipped, "4" done; payType "0"
 * points; commented "1" when reviewed; context is the latest logistics text and time its time.
 */
public class GoodsOrderDetailsBean {
    private String id;
    private String orderNo;
    /**
     * "2" and "3" both mean shipped, so a shipped check has to accept either.
     */
    private String orderStatus;
    /**
     * Display text for the status as received, kept apart from the code in orderStatus.
     */
    private String orderStatusName;
    private String orderStatusDes;
    private String afterSaleId;
    /**
     * Any value other than "1", null included, means not yet reviewed.
     */
    private String commented;
    private String context;
    private String time;
    /**
     * This and the other time fields hold the raw text received; none is parsed here.
     */
    private String createTime;
    private String payTime;
    private String deliveryTime;
    /**
     * Compared as text with "0" for points.
     */
    private String payType;
    /**
     * A String; parse it before any arithmetic.
     */
    private String payIntegral;
    private String remarks;
    /**
     * Null until set; no default object is made.
     */
    private ConsigneeAddressBean consigneeAddress;
    private List<GoodItemsBean> goodItems;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderStatusDes() {
        return orderStatusDes;
    }

    public void setOrderStatusDes(String orderStatusDes) {
        this.orderStatusDes = orderStatusDes;
    }

    public String getAfterSaleId() {
        return afterSaleId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }

    public String getCommented() {
        return commented;
    }

    public void setCommented(String commented) {
        this.commented = commented;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayIntegral() {
        return payIntegral;
    }

    public void setPayIntegral(String payIntegral) {
        this.payIntegral = payIntegral;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public ConsigneeAddressBean getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(ConsigneeAddressBean consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<GoodItemsBean> getGoodItems() {
        return goodItems;
    }

    public void setGoodItems(List<GoodItemsBean> goodItems) {
        this.goodItems = goodItems;
    }
}
