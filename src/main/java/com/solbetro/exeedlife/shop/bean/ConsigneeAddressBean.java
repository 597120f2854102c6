/*
 * Stores a delivery contact as six strings: recipient name, street address, city, district, phone
 * and province. Each getter returns exactly what its setter stored, with no checking or
 * formatting.
 */
package com.solbetro.exeedlife.shop.bean;

public class ConsigneeAddressBean {

    private String consignee;
    /**
     * The street-level part of the address, kept apart from province, city and district so each
     * can be filled or shown on its own.
     */
    private String consigneeAddress;
    private String consigneeCity;
    private String consigneeDistrict;
    /**
     * The phone number is a String, so leading zeros and separators survive unchanged.
     */
    private String consigneePhone;
    private String consigneeProvince;

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeCity(String consigneeCity) {
        this.consigneeCity = consigneeCity;
    }

    public String getConsigneeCity() {
        return consigneeCity;
    }

    public void setConsigneeDistrict(String consigneeDistrict) {
        this.consigneeDistrict = consigneeDistrict;
    }

    public String getConsigneeDistrict() {
        return consigneeDistrict;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneeProvince(String consigneeProvince) {
        this.consigneeProvince = consigneeProvince;
    }

    public String getConsigneeProvince() {
        return consigneeProvince;
    }
}
