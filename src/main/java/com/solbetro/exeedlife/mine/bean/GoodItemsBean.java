/*
 * Describes one goods line inside an order: goods and SKU identifiers, name, picture, spec text,
 * quantity, how it was paid, timestamps and after-sale data. Every field is a String with a getter
 * and setter and no logic. The pay model, points and amount trio matches what RvOrderListAdapter
 * passes to GoodsShowPriceUtils.ShowPrice for an OrderItemBean.
 */
package com.solbetro.exeedlife.mine.bean;

public class GoodItemsBean {
    /**
     * Whatever the source sends for after-sale is stored as text, and nothing here reads it.
     */
    private String afterSale;
    private String createTime;
    private String goodsId;
    private String goodsName;
    private String goodsPicture;
    /**
     * Ready-made spec text, like the goods property that RvOrderListAdapter shows under the title.
     */
    private String goodsProperty;
    private String goodsSkuCode;
    /**
     * Two SKU keys are kept, the id and the code, and nothing here keeps them consistent.
     */
    private String goodsSkuId;
    private String id;
    private String orderId;
    /**
     * payAmount, payIntegral and payModel are read together: the model picks how the price is
     * shown, and the other two are the cash and points values.
     */
    private String payAmount;
    private String payIntegral;
    private String payModel;
    private String promotionActivityId;
    /**
     * The quantity is text. A list that shows it with an "x" prefix, as the order adapter does,
     * turns "2" into "x2".
     */
    private String purchaseQuantity;
    /**
     * totalAmount is stored on its own and is not computed from payAmount and the quantity.
     */
    private String totalAmount;
    private String updateTime;

    public void setAfterSale(String afterSale) {
        this.afterSale = afterSale;
    }

    public String getAfterSale() {
        return afterSale;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsProperty(String goodsProperty) {
        this.goodsProperty = goodsProperty;
    }

    public String getGoodsProperty() {
        return goodsProperty;
    }

    public void setGoodsSkuCode(String goodsSkuCode) {
        this.goodsSkuCode = goodsSkuCode;
    }

    public String getGoodsSkuCode() {
        return goodsSkuCode;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayIntegral(String payIntegral) {
        this.payIntegral = payIntegral;
    }

    public String getPayIntegral() {
        return payIntegral;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    public String getPayModel() {
        return payModel;
    }

    public void setPromotionActivityId(String promotionActivityId) {
        this.promotionActivityId = promotionActivityId;
    }

    public String getPromotionActivityId() {
        return promotionActivityId;
    }

    public void setPurchaseQuantity(String purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public String getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Declared after the accessors, which is legal in Java. Field order does not affect
     * serialization by name.
     */
    private String canApplyShow;

    public String getCanApplyShow() {
        return canApplyShow;
    }

    public void setCanApplyShow(String canApplyShow) {
        this.canApplyShow = canApplyShow;
    }
}
