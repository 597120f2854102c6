/*
 * Describes one order line as it arrives inside AfterSaleBean. It holds goods and SKU identifiers,
 * display data, quantity, total, and what was paid as an amount and as integral. All sixteen
 * fields are Strings with plain accessors. Numeric values such as payAmount or purchaseQuantity
 * must be parsed by callers, and any field never set stays null.
 */
package com.solbetro.exeedlife.order.bean;

public class OrderItemBean {

    /**
     * Held as a String, so whatever flag or status it carries is read as text, not as a boolean.
     */
    private String afterSale;
    private String createTime;
    private String goodsId;
    private String goodsName;
    /**
     * OrderAfterSaleItemBean names its image field picturePath, while here it is goodsPicture.
     * Code that copies between the two must map the names by hand.
     */
    private String goodsPicture;
    private String goodsProperty;
    private String goodsSkuCode;
    private String goodsSkuId;
    private String id;
    /**
     * payAmount, payIntegral and payModel are stored side by side. Nothing here ties the value of
     * payModel to which of the two pay fields is filled.
     */
    private String payAmount;
    private String payIntegral;
    private String payModel;
    private String promotionActivityId;
    /**
     * Same name as the quantity field in OrderAfterSaleItemBean, and likewise a String.
     */
    private String purchaseQuantity;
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
}
