/*
 * Carries one address as eight string fields with getters and setters, and makes it Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Because all of them are strings, a mismatch would
 * not fail; it would put values in the wrong fields.
 */
package com.solbetro.exeedlife.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of the user. defaulted is "1" for the default address, "0" otherwise.
 * Parcelable: the address list hands the chosen one back as the "address" extra.
 */
public class AddressBean implements Parcelable {
    private String id;
    private String contact;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Kept as text, so compare with "1" rather than parsing.
     */
    private String defaulted;

    public AddressBean() {
    }

    /**
     * Reads must match writeToParcel: id, contact, phone, province, city, district, address,
     * defaulted.
     */
    protected AddressBean(Parcel in) {
        id = in.readString();
        contact = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        address = in.readString();
        defaulted = in.readString();
    }

    /**
     * Parcelable requires this static field; newArray returns an array of nulls of the given size.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, as no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new field needs a write here and a read in the Parcel constructor at the same
        // position.
        parcel.writeString(id);
        parcel.writeString(contact);
        parcel.writeString(phone);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(district);
        parcel.writeString(address);
        parcel.writeString(defaulted);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDefaulted() {
        return defaulted;
    }

    public void setDefaulted(String defaulted) {
        this.defaulted = defaulted;
    }
}
