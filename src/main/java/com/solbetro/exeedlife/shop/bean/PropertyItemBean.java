/*
 * Stores one property value of a product and whether it is selected, and can be passed in an
 * Android Parcel. writeToParcel writes seven strings and then a byte, and the Parcel constructor
 * reads them back in the same order. CREATOR is what Android uses to rebuild instances, and
 * newArray supplies typed arrays.
 */
package com.solbetro.exeedlife.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PropertyItemBean implements Parcelable {
    /**
     * createTime : 创建时间
     * goodsId : 商品id
     * id : id
     * propertyId : 属性id
     * sort : 排序ID
     * updateTime : 更新时间
     * value : 属性值
     */

    private String createTime;
    private String goodsId;
    private String id;
    private String propertyId;
    private String sort;
    private String updateTime;
    private String value;
    /**
     * select has no entry in the field list above; it holds the selection state and is written to
     * the Parcel as a byte.
     */
    private boolean select;

    /**
     * Reads must follow the exact order of writeToParcel, since a Parcel has no field names;
     * moving one read shifts every value after it. This is the only declared constructor, so Java
     * supplies no no-argument one.
     */
    protected PropertyItemBean(Parcel in) {
        createTime = in.readString();
        goodsId = in.readString();
        id = in.readString();
        propertyId = in.readString();
        sort = in.readString();
        updateTime = in.readString();
        value = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 written by writeToParcel.
        select = in.readByte() != 0;
    }

    /**
     * Parcelable requires this public static CREATOR field; without it, reading the object back
     * from a Parcel fails.
     */
    public static final Creator<PropertyItemBean> CREATOR = new Creator<PropertyItemBean>() {
        @Override
        public PropertyItemBean createFromParcel(Parcel in) {
            return new PropertyItemBean(in);
        }

        @Override
        public PropertyItemBean[] newArray(int size) {
            return new PropertyItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the written data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(createTime);
        parcel.writeString(goodsId);
        parcel.writeString(id);
        parcel.writeString(propertyId);
        parcel.writeString(sort);
        parcel.writeString(updateTime);
        parcel.writeString(value);
        // The boolean is stored as byte 1 for true and 0 for false, since it is written with
        // writeByte.
        parcel.writeByte((byte) (select ? 1 : 0));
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

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
