/*
 * Holds the consignee address attached to an after-sale request, as string fields with plain
 * accessors and no validation. The address is stored in parts (province, city, district and
 * consigneeAddress), and callers must join them for display. ReturnGoodsBean carries one instance
 * as afterOrderConsigneeAddress.
 */
package com.solbetro.exeedlife.order.bean;

public class AfterOrderConsigneeAddressBean {

    /**
     * Recipient name. It is stored next to consigneePhone, whose format nothing here checks.
     */
    private String consignee;
    private String consigneeAddress;
    private String consigneeCity;
    private String consigneeDistrict;
    private String consigneePhone;
    private String consigneeProvince;
    private String createTime;
    /**
     * Kept as a string rather than a boolean, so any test on it must compare text.
     */
    private String delFlag;
    private String id;
    /**
     * Links this address to an order. No setter checks it against the orderId held by
     * ReturnGoodsBean.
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
