/*
 * Holds a delivery address attached to an order: recipient name and phone, the province, city and
 * district, and the detailed address line, plus record id, timestamps and a delete flag. All
 * fields are strings with plain accessors, and no formatting or validation is done.
 */
package com.solbetro.exeedlife.mine.bean;

public class ConsigneeAddressBean {
    /**
     * The recipient's name, kept apart from the phone number, which has its own field.
     */
    private String consignee;
    /**
     * Only the detailed part of the address. A full address has to be joined from province, city,
     * district and this field by the caller.
     */
    private String consigneeAddress;
    private String consigneeCity;
    private String consigneeDistrict;
    private String consigneePhone;
    private String consigneeProvince;
    /**
     * Both timestamps are raw strings, so ordering or parsing them is left to callers.
     */
    private String createTime;
    /**
     * The delete flag is a string, so callers compare it as text and not as a boolean.
     */
    private String delFlag;
    private String id;
    /**
     * Links the address to its order by id. The class does not check that both match.
     */
    private String orderId;
    private String updateTime;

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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
