/*
 * Describes one product as returned for display: identity, category, brand, prices, pay mode,
 * purchase limits, description, pictures, comments, share text, status and timestamps. Almost
 * every value is a String, including prices, points and quantities, so any arithmetic needs
 * parsing first. The two lists link to CommodityCommentInfos and GoodsPictures, and each comment
 * may again hold a GoodsDetailsBean. Only collectioned has a default; every other field stays null
 * until set.
 */
package com.solbetro.exeedlife.shop.bean;

import java.util.List;

public class GoodsDetailsBean {

    private String afterSale;
    private String brand;
    private String categoryId;
    private String categoryName;
    /**
     * Comments on this product; each CommodityCommentInfos can point back to a GoodsDetailsBean,
     * so walking both links can loop.
     */
    private List<CommodityCommentInfos> commodityCommentInfos;
    private String commodityType;
    private String commodityTypeName;
    private String createTime;
    private String description;
    private String detailsContent;
    /**
     * Discount and the other prices below are strings, so comparing them as text gives wrong
     * order, for example "9" sorts after "10".
     */
    private String discountPrice;
    /**
     * goodsId and id are separate fields; nothing here keeps them equal, so use the one the
     * calling code expects.
     */
    private String goodsId;
    private String id;
    /**
     * Points value is text, like the prices.
     */
    private String integral;
    private String merchantId;
    private String name;
    private String payModel;
    private String payModelName;
    /**
     * Product pictures in GoodsPictures form; picturePath is a separate single string field.
     */
    private List<GoodsPictures> pictures;
    /**
     * Purchase limit is text, so a limit check must parse it before comparing with
     * purchaseQuantity.
     */
    private String purchaseLimits;
    private String purchasePrice;
    /**
     * Quantity is stored as a String here as well.
     */
    private String purchaseQuantity;
    private String putOnTimeState;
    private String salePrice;
    private String shareContent;
    private String spu;
    private String status;
    private String updateTime;
    /**
     * Starts as "0" so a product with no favourite data reads as not favourited.
     */
    private String collectioned = "0";//是否收藏 0 未收藏 1已收藏
    private String picturePath;
    private String downloadUrl;
    /**
     * The chosen SKU id, distinct from goodsId and id.
     */
    private String skuId;

    public void setAfterSale(String afterSale) {
        this.afterSale = afterSale;
    }

    public String getAfterSale() {
        return afterSale;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCommodityCommentInfos(List<CommodityCommentInfos> commodityCommentInfos) {
        this.commodityCommentInfos = commodityCommentInfos;
    }

    public List<CommodityCommentInfos> getCommodityCommentInfos() {
        return commodityCommentInfos;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public void setCommodityTypeName(String commodityTypeName) {
        this.commodityTypeName = commodityTypeName;
    }

    public String getCommodityTypeName() {
        return commodityTypeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setDetailsContent(String detailsContent) {
        this.detailsContent = detailsContent;
    }

    public String getDetailsContent() {
        return detailsContent;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIntegral() {
        return integral;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    public String getPayModel() {
        return payModel;
    }

    public void setPayModelName(String payModelName) {
        this.payModelName = payModelName;
    }

    public String getPayModelName() {
        return payModelName;
    }

    public void setPictures(List<GoodsPictures> pictures) {
        this.pictures = pictures;
    }

    public List<GoodsPictures> getPictures() {
        return pictures;
    }

    public void setPurchaseLimits(String purchaseLimits) {
        this.purchaseLimits = purchaseLimits;
    }

    public String getPurchaseLimits() {
        return purchaseLimits;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchaseQuantity(String purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public String getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPutOnTimeState(String putOnTimeState) {
        this.putOnTimeState = putOnTimeState;
    }

    public String getPutOnTimeState() {
        return putOnTimeState;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setSpu(String spu) {
        this.spu = spu;
    }

    public String getSpu() {
        return spu;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCollectioned() {
        return collectioned;
    }

    /**
     * Nothing stops setting null or another value, which replaces the "0" default.
     */
    public void setCollectioned(String collectioned) {
        this.collectioned = collectioned;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getSkuId() {return skuId;}

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
