/*
 * Holds one dealer or merchant record: codes, names, region, contacts, sales and service addresses
 * with coordinates, shop images and attributes, and a few integer flags. Fields only have getters
 * and setters, with no logic or validation. RvRuleMdAdapter reads dealerName from this bean to
 * label each merchant row.
 */
package com.solbetro.exeedlife.mine.bean;

public class MerchantBean {

    /**
     * The area code and area name come as a pair, and nothing checks that they agree.
     */
    private String areaCode;
    private String areaName;
    /**
     * The build and subscription times are strings in the source's format.
     */
    private String buildShopTime;
    private String city;
    private String contactPerson;
    /**
     * Both contact person and contact phone are free text.
     */
    private String contactPhone;
    private String county;
    /**
     * dealerCode is a string key separate from the numeric id, and either one may be used to find
     * the dealer.
     */
    private String dealerCode;
    /**
     * This is the text RvRuleMdAdapter puts into tv_md.
     */
    private String dealerName;
    private String groupName;
    /**
     * The hotline is stored separately from the contact phone.
     */
    private String hotline;
    /**
     * id, optionalDealer and status are ints, so they default to 0 when the source omits them and
     * cannot tell missing from zero.
     */
    private int id;
    private String licenseNo;
    /**
     * Stored as a number. This class gives no meaning to its values.
     */
    private int optionalDealer;
    private String ordIdNumber;
    /**
     * The parent code and name point to a higher-level record by value only, with no object link.
     */
    private String parentCode;
    private String parentName;
    private String province;
    private String saleAddr;
    /**
     * Each coordinate pair is one combined string, so callers must split it themselves. The sales
     * and service locations have separate pairs.
     */
    private String saleLngLat;
    /**
     * The service address is kept apart from the sales address, so a dealer can have two
     * locations.
     */
    private String serverAddr;
    private String serverLngLat;
    /**
     * Both shop image fields hold strings as received, for example for an image loader.
     */
    private String shopHeadImg;
    private String shopInImg;
    private String shopLevel;
    private String shopProperty;
    private String shortName;
    /**
     * The status is a raw int. No constants or checks here restrict its range.
     */
    private int status;
    private String subscriptionTime;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setBuildShopTime(String buildShopTime) {
        this.buildShopTime = buildShopTime;
    }

    public String getBuildShopTime() {
        return buildShopTime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCounty() {
        return county;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public String getHotline() {
        return hotline;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setOptionalDealer(int optionalDealer) {
        this.optionalDealer = optionalDealer;
    }

    public int getOptionalDealer() {
        return optionalDealer;
    }

    public void setOrdIdNumber(String ordIdNumber) {
        this.ordIdNumber = ordIdNumber;
    }

    public String getOrdIdNumber() {
        return ordIdNumber;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentName() {
        return parentName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setSaleAddr(String saleAddr) {
        this.saleAddr = saleAddr;
    }

    public String getSaleAddr() {
        return saleAddr;
    }

    public void setSaleLngLat(String saleLngLat) {
        this.saleLngLat = saleLngLat;
    }

    public String getSaleLngLat() {
        return saleLngLat;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public void setServerLngLat(String serverLngLat) {
        this.serverLngLat = serverLngLat;
    }

    public String getServerLngLat() {
        return serverLngLat;
    }

    public void setShopHeadImg(String shopHeadImg) {
        this.shopHeadImg = shopHeadImg;
    }

    public String getShopHeadImg() {
        return shopHeadImg;
    }

    public void setShopInImg(String shopInImg) {
        this.shopInImg = shopInImg;
    }

    public String getShopInImg() {
        return shopInImg;
    }

    public void setShopLevel(String shopLevel) {
        this.shopLevel = shopLevel;
    }

    public String getShopLevel() {
        return shopLevel;
    }

    public void setShopProperty(String shopProperty) {
        this.shopProperty = shopProperty;
    }

    public String getShopProperty() {
        return shopProperty;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setSubscriptionTime(String subscriptionTime) {
        this.subscriptionTime = subscriptionTime;
    }

    public String getSubscriptionTime() {
        return subscriptionTime;
    }
}
