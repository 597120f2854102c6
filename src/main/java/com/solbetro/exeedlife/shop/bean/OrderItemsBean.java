/*
 * Describes one order line: goods id, SKU id, pay mode, quantity and sale price. All five are
 * strings, so quantity and price must be parsed before arithmetic.
 */
package com.solbetro.exeedlife.shop.bean;

public class OrderItemsBean {

    /**
     * goodsId : 商品id
     * goodsSkuId : 商品skuId
     * payModel : 支付模式
     * purchaseQuantity : 购买数量
     * salePrice : 销售价格
     */

    private String goodsId;
    private String goodsSkuId;
    private String payModel;
    /**
     * Quantity is text, so a total such as quantity 2 at price "15.5" needs both parsed before
     * multiplying.
     */
    private String purchaseQuantity;
    /**
     * Sale price is a String here while GoodsSkuBean holds it as int, so copying between them
     * needs conversion.
     */
    private String salePrice;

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

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSalePrice() {
        return salePrice;
    }
}
