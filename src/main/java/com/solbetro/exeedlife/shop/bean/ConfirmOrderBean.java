/*
 * Gathers the order data for confirmation: pay mode, remarks, order number, a
 * ConsigneeAddressBean, an optional coupon id, amount lines, item lines and the cart item ids the
 * order came from. Every field is null until its setter runs.
 */
package com.solbetro.exeedlife.shop.bean;

import java.util.List;

public class ConfirmOrderBean {

    private String payModel;//支付模式
    private String remarks;//备注
    private String orderNo;//编号
    /**
     * Nested delivery address; the same name in ConsigneeAddressBean is a String, so keep the two
     * apart when mapping.
     */
    private ConsigneeAddressBean consigneeAddress;

    public void setConsigneeAddress(ConsigneeAddressBean consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public ConsigneeAddressBean getConsigneeAddress() {
        return consigneeAddress;
    }

    /**
     * The coupon id is declared among the methods but is an ordinary field like the others.
     */
    private String couponId;//优惠券ID

    /**
     * Per-order amount lines; their content is defined by OrderAmountsBean.
     */
    private List<OrderAmountsBean> orderAmounts;

    /**
     * goodsId : 商品id
     * goodsSkuId : 商品skuId
     * payModel : 支付模式
     * purchaseQuantity : 购买数量
     * salePrice : 销售价格
     */
    private List<OrderItemsBean> orderItems;
    /**
     * Ids of the cart entries being ordered, kept as strings; null when the order did not come
     * from the cart.
     */
    private List<String> cartItemIds;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setOrderAmounts(List<OrderAmountsBean> orderAmounts) {
        this.orderAmounts = orderAmounts;
    }

    public List<OrderAmountsBean> getOrderAmounts() {
        return orderAmounts;
    }

    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    public String getPayModel() {
        return payModel;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<String> getCartItemIds() {
        return cartItemIds;
    }

    public void setCartItemIds(List<String> cartItemIds) {
        this.cartItemIds = cartItemIds;
    }
}
