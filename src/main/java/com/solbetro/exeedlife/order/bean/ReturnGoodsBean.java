/*
 * Holds the full detail of one after-sale request. It covers identifiers, status and type, times,
 * requested and actual refunds, the return reason and comment, nested lists of goods lines and log
 * entries, and the consignee address. The nested element types are the ones the adapters bind:
 * RvSaleGoodsItemAdapter binds orderAfterSaleItemList entries, and RvProgressAdapter binds
 * orderAfterSaleLogList entries. Every field except remainDeliverExpireTime is a reference that
 * stays null until set. That one is an int and reads 0 when never set.
 */
package com.solbetro.exeedlife.order.bean;

import java.util.List;

public class ReturnGoodsBean {

    private String id;
    private String createTime;
    private String updateTime;
    private String orderId;
    private String afterSaleNo;
    /**
     * afterSaleStatus and afterSaleStatusName are stored separately, and setting one never updates
     * the other. A caller changing the status must set both.
     */
    private String afterSaleStatus;
    private String afterSaleStatusName;
    private String afterSaleType;
    private String refundType;
    /**
     * applyTime, reviewTime and completeTime are kept as unparsed strings. Any ordering or
     * comparison of them depends on their text format.
     */
    private String applyTime;
    private String reviewTime;
    /**
     * As a primitive int it cannot express absence, so an unset value and a real 0 look the same.
     */
    private int remainDeliverExpireTime;
    private String completeTime;
    private String reviewCode;
    /**
     * returnGoodsReason and returnGoodsReasonName form a pair like the status fields and are
     * likewise independent.
     */
    private String returnGoodsReason;
    private String returnGoodsReasonName;
    /**
     * The request-level totals and refunds are strings held apart from the per-item values in
     * orderAfterSaleItemList. No method here sums the items to produce them.
     */
    private String totalAmount;
    private String applyRefundAmount;
    private String realRefundAmount;
    private String applyRefundIntegral;
    private String realRefundIntegral;
    private String returnGoodsComment;
    /**
     * Both list getters return the stored instances. Changes made through a returned list show up
     * in this bean, and a list never set is returned as null.
     */
    private List<OrderAfterSaleItemBean> orderAfterSaleItemList;
    private List<OrderAfterSaleLogBean> orderAfterSaleLogList;
    /**
     * Null until set, so reading province or city through getAfterOrderConsigneeAddress() needs a
     * null check first.
     */
    private AfterOrderConsigneeAddressBean afterOrderConsigneeAddress;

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

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setAfterSaleNo(String afterSaleNo) {
        this.afterSaleNo = afterSaleNo;
    }

    public String getAfterSaleNo() {
        return afterSaleNo;
    }

    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleType(String afterSaleType) {
        this.afterSaleType = afterSaleType;
    }

    public String getAfterSaleType() {
        return afterSaleType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setReviewCode(String reviewCode) {
        this.reviewCode = reviewCode;
    }

    public String getReviewCode() {
        return reviewCode;
    }

    public void setReturnGoodsReason(String returnGoodsReason) {
        this.returnGoodsReason = returnGoodsReason;
    }

    public String getReturnGoodsReason() {
        return returnGoodsReason;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setApplyRefundAmount(String applyRefundAmount) {
        this.applyRefundAmount = applyRefundAmount;
    }

    public String getApplyRefundAmount() {
        return applyRefundAmount;
    }

    public void setRealRefundAmount(String realRefundAmount) {
        this.realRefundAmount = realRefundAmount;
    }

    public String getRealRefundAmount() {
        return realRefundAmount;
    }

    public void setApplyRefundIntegral(String applyRefundIntegral) {
        this.applyRefundIntegral = applyRefundIntegral;
    }

    public String getApplyRefundIntegral() {
        return applyRefundIntegral;
    }

    public void setRealRefundIntegral(String realRefundIntegral) {
        this.realRefundIntegral = realRefundIntegral;
    }

    public String getRealRefundIntegral() {
        return realRefundIntegral;
    }

    public void setReturnGoodsComment(String returnGoodsComment) {
        this.returnGoodsComment = returnGoodsComment;
    }

    public String getReturnGoodsComment() {
        return returnGoodsComment;
    }

    public String getAfterSaleStatusName() {
        return afterSaleStatusName;
    }

    public void setAfterSaleStatusName(String afterSaleStatusName) {
        this.afterSaleStatusName = afterSaleStatusName;
    }

    public String getReturnGoodsReasonName() {
        return returnGoodsReasonName;
    }

    public void setReturnGoodsReasonName(String returnGoodsReasonName) {
        this.returnGoodsReasonName = returnGoodsReasonName;
    }

    public int getRemainDeliverExpireTime() {
        return remainDeliverExpireTime;
    }

    public void setRemainDeliverExpireTime(int remainDeliverExpireTime) {
        this.remainDeliverExpireTime = remainDeliverExpireTime;
    }

    public void setOrderAfterSaleItemList(List<OrderAfterSaleItemBean> orderAfterSaleItemList) {
        this.orderAfterSaleItemList = orderAfterSaleItemList;
    }

    public List<OrderAfterSaleItemBean> getOrderAfterSaleItemList() {
        return orderAfterSaleItemList;
    }

    public void setOrderAfterSaleLogList(List<OrderAfterSaleLogBean> orderAfterSaleLogList) {
        this.orderAfterSaleLogList = orderAfterSaleLogList;
    }

    public List<OrderAfterSaleLogBean> getOrderAfterSaleLogList() {
        return orderAfterSaleLogList;
    }

    public AfterOrderConsigneeAddressBean getAfterOrderConsigneeAddress() {
        return afterOrderConsigneeAddress;
    }

    public void setAfterOrderConsigneeAddress(AfterOrderConsigneeAddressBean afterOrderConsigneeAddress) {
        this.afterOrderConsigneeAddress = afterOrderConsigneeAddress;
    }

}
