/*
 * Stores one SKU record: id, SKU code, points, weight, timestamps and sale price. Unlike the other
 * product beans, salePrice is an int here, while the rest are strings.
 */
package com.solbetro.exeedlife.shop.bean;

public class GoodsSkuBean {

    /**
     * createTime : 创建时间
     * id : id
     * integral : 积分
     * salePrice : 售价
     * skuCode : sku编码
     * updateTime : 更新时间
     * weight : 重量
     */

    private String createTime;
    private String id;
    /**
     * Points stay text even though salePrice next to it is numeric.
     */
    private String integral;
    /**
     * As an int, salePrice reads 0 when never set, and cannot hold fractional values such as 9.9.
     */
    private int salePrice;
    private String skuCode;
    private String updateTime;
    /**
     * Weight is text, with no unit fixed by this class.
     */
    private String weight;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
