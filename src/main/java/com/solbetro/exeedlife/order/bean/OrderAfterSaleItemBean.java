/*
 * Describes one goods line inside an after-sale request. It carries the request, order, goods and
 * SKU identifiers, display data, quantities, and refund values in both amount and integral form.
 * Every field is a String, including quantities and money, so any arithmetic needs parsing first.
 * Setters store whatever they get without checks. RvSaleGoodsItemAdapter reads picturePath,
 * goodsName, goodsProperty, purchaseQuantity and applyRefundIntegral to fill a row.
 */
package com.solbetro.exeedlife.order.bean;

public class OrderAfterSaleItemBean {

    /**
     * The owning request is referenced twice, by afterSaleId and by afterSaleNo. Nothing in this
     * class keeps the two consistent.
     */
    private String afterSaleId;
    private String afterSaleNo;
    /**
     * Refund values come in pairs: applyRefundAmount with realRefundAmount, and
     * applyRefundIntegral with realRefundIntegral. All four are stored independently, and no
     * method derives one from another.
     */
    private String applyRefundAmount;
    private String applyRefundIntegral;
    private String createBy;
    private String createTime;
    private String delFlag;
    private String goodsId;
    private String goodsName;
    private String goodsProperty;
    private String goodsSkuCode;
    private String goodsSkuId;
    private String id;
    private String orderId;
    /**
     * RvSaleGoodsItemAdapter passes this string straight to Glide, so it must be a form Glide can
     * load.
     */
    private String picturePath;
    /**
     * purchaseQuantity and returnQuantity are separate strings. Nothing here checks that the
     * returned count stays within the purchased count.
     */
    private String purchaseQuantity;
    private String realRefundAmount;
    private String realRefundIntegral;
    private String returnQuantity;
    /**
     * totalAmount is a string like the refund fields. It is not computed from quantity or any
     * other field.
     */
    private String totalAmount;
    private String updateBy;
    private String updateTime;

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

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }

    public String getAfterSaleId() {
        return afterSaleId;
    }

    public void setAfterSaleNo(String afterSaleNo) {
        this.afterSaleNo = afterSaleNo;
    }

    public String getAfterSaleNo() {
        return afterSaleNo;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuCode(String goodsSkuCode) {
        this.goodsSkuCode = goodsSkuCode;
    }

    public String getGoodsSkuCode() {
        return goodsSkuCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setGoodsProperty(String goodsProperty) {
        this.goodsProperty = goodsProperty;
    }

    public String getGoodsProperty() {
        return goodsProperty;
    }

    public void setPurchaseQuantity(String purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public String getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setReturnQuantity(String returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public String getReturnQuantity() {
        return returnQuantity;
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
}
