/*
 * Holds one order row as plain strings, with a getter and setter per field and no validation, so
 * unset fields stay null. Codes and their display names are stored side by side, as orderStatus
 * with orderStatusName and afterSaleStatus with afterSaleStatusName. Nothing keeps each pair
 * consistent, so a caller that changes one must also set the other. Money, points, quantities and
 * times are all raw text.
 */
package com.solbetro.exeedlife.mine.bean;

public class OrderItemBean {


    /**
     * afterSaleStatus holds the raw status value and afterSaleStatusName holds its text; both are
     * exactly what the setters received.
     */
    private String afterSaleStatus;
    private String afterSaleStatusName;
    /**
     * createTime and updateTime are unparsed strings; sorting them as text gives time order only
     * if every value uses the same fixed-width format.
     */
    private String createTime;
    private String goodsName;
    private String goodsPicture;
    private String id;
    private String orderNo;
    private String orderStatus;
    private String orderStatusName;
    /**
     * payAmount, payIntegral and totalAmount are text, so adding them needs parsing first; joining
     * the Strings "1" and "2" with + gives "12", not 3.
     */
    private String payAmount;
    private String payIntegral;
    private String payModel;
    /**
     * purchaseQuantity is text as well, so a check such as greater than zero needs
     * Integer.parseInt first, which throws NumberFormatException on null or on non-digits.
     */
    private String purchaseQuantity;
    private String totalAmount;
    private String updateTime;
    /**
     * waybillNo stays null until it is set, so display code must handle a missing value.
     */
    private String waybillNo;
    /**
     * afterSale is separate from afterSaleStatus; setting one does not change the other.
     */
    private String afterSale;
    private String goodsProperty;


    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatusName(String afterSaleStatusName) {
        this.afterSaleStatusName = afterSaleStatusName;
    }

    public String getAfterSaleStatusName() {
        return afterSaleStatusName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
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

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderStatusName() {
        return orderStatusName;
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

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getAfterSale() {
        return afterSale;
    }

    public void setAfterSale(String afterSale) {
        this.afterSale = afterSale;
    }

    public String getGoodsProperty() {
        return goodsProperty;
    }

    public void setGoodsProperty(String goodsProperty) {
        this.goodsProperty = goodsProperty;
    }
}
