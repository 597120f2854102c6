/*
 * Holds one shopping-cart line: goods and SKU ids, name, goods URL, price, quantity, purchase
 * limit, sale stock, chosen property items and a selection flag. It is Parcelable so it can be
 * passed between Android components. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Apart from the
 * properties list, resetQuantity and select, every field is a String, so callers must parse
 * numbers such as price and quantity themselves.
 */
package com.solbetro.exeedlife.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopCarBean implements Parcelable {

    private String afterSale;
    private String createTime;
    private String goodsId;
    private String goodsName;
    private String goodsSkuId;
    private String goodsUrl;
    private String id;
    private String invalid;
    private String salePrice;
    private String purchaseQuantity;
    private String updateTime;
    /**
     * select is never written to the Parcel, so a copy rebuilt from a Parcel always starts with
     * select false, whatever the original held.
     */
    private boolean select;
    /**
     * These are the property items chosen for this line; the list travels through the Parcel with
     * writeList and readArrayList.
     */
    private List<PropertyItemBean>properties;
    private String payModel;
    private String integral;
    //限购件数
    private String purchaseLimits;
    //其他规格重置到默认规格时的商品数量
    private int resetQuantity;
    //可售库存数量
    private String  saleStockQuantity;

    /**
     * Leaves every String and the list null, resetQuantity 0 and select false until the setters
     * fill them.
     */
    public ShopCarBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in only one of the two methods shifts every later read onto the wrong value.
     */
    protected ShopCarBean(Parcel in) {
        afterSale = in.readString();
        createTime = in.readString();
        goodsId = in.readString();
        goodsName = in.readString();
        goodsSkuId = in.readString();
        goodsUrl = in.readString();
        id = in.readString();
        invalid = in.readString();
        salePrice = in.readString();
        purchaseQuantity = in.readString();
        updateTime = in.readString();
        payModel = in.readString();
        integral= in.readString();
        // Uses PropertyItemBean's class loader so the list elements can be unmarshalled; a null
        // list written by writeList comes back as null.
        properties= in.readArrayList(PropertyItemBean.class.getClassLoader());
        purchaseLimits = in.readString();
        // resetQuantity is the only int field, so this must stay readInt to match the writeInt
        // below.
        resetQuantity = in.readInt();
        saleStockQuantity = in.readString();
    }


    /**
     * The write order must mirror the Parcel constructor. flags is not used, and select is
     * deliberately left out of the sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(afterSale);
        dest.writeString(createTime);
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(goodsSkuId);
        dest.writeString(goodsUrl);
        dest.writeString(id);
        dest.writeString(invalid);
        dest.writeString(salePrice);
        dest.writeString(purchaseQuantity);
        dest.writeString(updateTime);
        dest.writeString(payModel);
        dest.writeString(integral);
        dest.writeList(properties);
        dest.writeString(purchaseLimits);
        dest.writeInt(resetQuantity);
        dest.writeString(saleStockQuantity);

    }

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

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setInvalid(String invalid) {
        this.invalid = invalid;
    }

    public String getInvalid() {
        return invalid;
    }

    /**
     * setPrice and getPrice share the salePrice field with setSalePrice and getSalePrice, so a
     * value set through either pair is seen by both.
     */
    public void setPrice(String price) {
        this.salePrice= price;
    }

    public String getPrice() {
        return salePrice;
    }

    public void setProperties(List<PropertyItemBean> properties) {
        this.properties = properties;
    }

    public List<PropertyItemBean> getProperties() {
        return properties;
    }

    public void setPurchaseQuantity(String purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public String getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR to rebuild instances;
     * createFromParcel delegates to the protected constructor, and newArray makes an array of
     * nulls.
     */
    public static final Creator<ShopCarBean> CREATOR = new Creator<ShopCarBean>() {
        @Override
        public ShopCarBean createFromParcel(Parcel in) {
            return new ShopCarBean(in);
        }

        @Override
        public ShopCarBean[] newArray(int size) {
            return new ShopCarBean[size];
        }
    };

    /**
     * Returning 0 declares that the Parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getPayModel() {
        return payModel;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPurchaseLimits() {
        return purchaseLimits;
    }

    public void setPurchaseLimits(String purchaseLimits) {
        this.purchaseLimits = purchaseLimits;
    }

    public int getResetQuantity() {
        return resetQuantity;
    }

    public void setResetQuantity(int resetQuantity) {
        this.resetQuantity = resetQuantity;
    }

    public String getSaleStockQuantity() {
        return saleStockQuantity;
    }

    public void setSaleStockQuantity(String saleStockQuantity) {
        this.saleStockQuantity = saleStockQuantity;
    }
}
