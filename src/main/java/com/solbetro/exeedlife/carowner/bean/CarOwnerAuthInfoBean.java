/*
 * Holds two lists, dealers and vehicles, and each element is a nested Serializable class of plain
 * private fields with getter and setter pairs. Both outer getters create an empty ArrayList when
 * the field is null, so callers never get null back from them and can add to the returned list
 * directly. Setters store the caller's list reference as it is, so later changes made through
 * either side are shared. The nested classes do no parsing or checking: times, coordinates and
 * codes stay as the Strings they were set with.
 */
package com.solbetro.exeedlife.carowner.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing
 * fields changes it, and forms serialized before the change will not read back.
 */
public class CarOwnerAuthInfoBean implements Serializable {
    /**
     * Stays null until a setter runs or getDealerList creates an empty list; only the getter hides
     * the null.
     */
    private List<DealerListBean> dealerList;
    /**
     * Follows the same lazy rule as dealerList, through getVehicleList.
     */
    private List<VehicleListBean> vehicleList;

    /**
     * Once the list exists, each call returns that same instance, so items added to the result
     * persist in this bean.
     */
    public List<DealerListBean> getDealerList() {
        if (dealerList == null) {
            dealerList = new ArrayList<>();
        }
        return dealerList;
    }

    /**
     * Passing null is allowed; the next getDealerList call then replaces it with a new empty
     * ArrayList.
     */
    public void setDealerList(List<DealerListBean> dealerList) {
        this.dealerList = dealerList;
    }

    /**
     * Works the same way as getDealerList: a null field is replaced by a new empty ArrayList
     * before it is returned.
     */
    public List<VehicleListBean> getVehicleList() {
        if (vehicleList == null) {
            vehicleList = new ArrayList<>();
        }
        return vehicleList;
    }

    /**
     * Keeps the caller's list without copying, so later edits to it are visible through
     * getVehicleList.
     */
    public void setVehicleList(List<VehicleListBean> vehicleList) {
        this.vehicleList = vehicleList;
    }

    /**
     * Plain holder whose fields are read and written only through the matching accessors, and no
     * method derives or validates a value. Serializing it also serializes the Object-typed fields,
     * so a value stored there that is not Serializable makes writing fail with
     * NotSerializableException.
     */
    public static class DealerListBean implements Serializable {
        private String licenseNo;
        private String dealerCode;
        private String city;
        private String saleAddr;
        private String hotline;
        /**
         * Uses Integer rather than int, so an unset value is null, and unboxing it into an int
         * throws NullPointerException.
         */
        private Integer dealerFrom;
        private String county;
        /**
         * Time fields in this class are Strings whose format is whatever was set, because no
         * parsing happens here.
         */
        private String subscriptionTime;
        /**
         * Typed as Object, so any value can be stored and readers must check its type before
         * casting.
         */
        private Object contactPerson;
        private String shopHeadImg;
        private String shopProperty;
        /**
         * Kept as one unparsed String, like serverLngLat; this class never splits or converts it.
         */
        private String saleLngLat;
        private String serverLngLat;
        private String buildShopTime;
        private String province;
        private String areaName;
        private String updateBy;
        private String parentCode;
        /**
         * Object-typed like contactPerson, createBy and relateDealerList, so it can hold a
         * Boolean, a number or anything else without a type check.
         */
        private Object checked;
        /**
         * This id is an Integer while VehicleListBean.id is a String, so equals between the two is
         * always false without a conversion.
         */
        private Integer id;
        /**
         * Nullable Integer; no default is applied when it was never set.
         */
        private Integer optionalDealer;
        private String dealerName;
        private String shopLevel;
        private String shopInImg;
        private String updateTime;
        private String areaCode;
        private String groupName;
        private String parentName;
        private Object createBy;
        private String serverAddr;
        private String createTime;
        private Integer shopType;
        private String shortName;
        private String contactPhone;
        /**
         * Typed as Object, not as a List, so a caller that expects a list must check instanceof
         * before casting.
         */
        private Object relateDealerList;
        private String ordIdNumber;
        /**
         * Nullable Integer with no default, and the code attaches no meaning to any particular
         * value.
         */
        private Integer status;

        /**
         * Each getter in this class returns its field directly and each setter overwrites it, with
         * no validation or side effects.
         */
        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSaleAddr() {
            return saleAddr;
        }

        public void setSaleAddr(String saleAddr) {
            this.saleAddr = saleAddr;
        }

        public String getHotline() {
            return hotline;
        }

        public void setHotline(String hotline) {
            this.hotline = hotline;
        }

        public Integer getDealerFrom() {
            return dealerFrom;
        }

        public void setDealerFrom(Integer dealerFrom) {
            this.dealerFrom = dealerFrom;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getSubscriptionTime() {
            return subscriptionTime;
        }

        public void setSubscriptionTime(String subscriptionTime) {
            this.subscriptionTime = subscriptionTime;
        }

        /**
         * Returns the raw stored reference, with no cast or copy.
         */
        public Object getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(Object contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getShopHeadImg() {
            return shopHeadImg;
        }

        public void setShopHeadImg(String shopHeadImg) {
            this.shopHeadImg = shopHeadImg;
        }

        public String getShopProperty() {
            return shopProperty;
        }

        public void setShopProperty(String shopProperty) {
            this.shopProperty = shopProperty;
        }

        public String getSaleLngLat() {
            return saleLngLat;
        }

        public void setSaleLngLat(String saleLngLat) {
            this.saleLngLat = saleLngLat;
        }

        public String getServerLngLat() {
            return serverLngLat;
        }

        public void setServerLngLat(String serverLngLat) {
            this.serverLngLat = serverLngLat;
        }

        public String getBuildShopTime() {
            return buildShopTime;
        }

        public void setBuildShopTime(String buildShopTime) {
            this.buildShopTime = buildShopTime;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getParentCode() {
            return parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public Object getChecked() {
            return checked;
        }

        public void setChecked(Object checked) {
            this.checked = checked;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getOptionalDealer() {
            return optionalDealer;
        }

        public void setOptionalDealer(Integer optionalDealer) {
            this.optionalDealer = optionalDealer;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public String getShopLevel() {
            return shopLevel;
        }

        public void setShopLevel(String shopLevel) {
            this.shopLevel = shopLevel;
        }

        public String getShopInImg() {
            return shopInImg;
        }

        public void setShopInImg(String shopInImg) {
            this.shopInImg = shopInImg;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getServerAddr() {
            return serverAddr;
        }

        public void setServerAddr(String serverAddr) {
            this.serverAddr = serverAddr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getShopType() {
            return shopType;
        }

        public void setShopType(Integer shopType) {
            this.shopType = shopType;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        /**
         * Returns whatever was stored, which may be null or of any type.
         */
        public Object getRelateDealerList() {
            return relateDealerList;
        }

        public void setRelateDealerList(Object relateDealerList) {
            this.relateDealerList = relateDealerList;
        }

        public String getOrdIdNumber() {
            return ordIdNumber;
        }

        public void setOrdIdNumber(String ordIdNumber) {
            this.ordIdNumber = ordIdNumber;
        }

        /**
         * May return null, so unbox it or compare it only after a null check.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    /**
     * Second plain holder with the same accessor-only design as DealerListBean and its own set of
     * fields; it is Serializable so the outer bean's vehicle list can be serialized with it.
     */
    public static class VehicleListBean implements Serializable {
        /**
         * String id, unlike the Integer id of DealerListBean.
         */
        private String id;
        private String createTime;
        private String updateTime;
        private String userName;
        private String userPhone;
        /**
         * Nullable Integer; the class puts no range or meaning on it.
         */
        private Integer carDefault;
        private String province;
        private String city;
        /**
         * Same String type as DealerListBean.dealerCode, so the two can be compared directly with
         * equals.
         */
        private String dealerCode;
        /**
         * Object here, although DealerListBean.dealerName is a String, so callers must check the
         * type before treating it as text.
         */
        private Object dealerName;
        private String seriesName;
        private String modelName;
        private String carYear;
        private String powerTrain;
        private String pattern;
        private String interior;
        private String carColor;
        private String imgUrl;
        private String licensePlateNumber;
        private String vinNo;
        private String engineSerialNumber;
        /**
         * Time fields in this class are Strings, kept exactly as set.
         */
        private String actualSalesTime;

        /**
         * The accessors below map one to one onto the fields, with no checks, conversions or
         * defaults.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        /**
         * Returns the boxed value, or null when it was never set.
         */
        public Integer getCarDefault() {
            return carDefault;
        }

        public void setCarDefault(Integer carDefault) {
            this.carDefault = carDefault;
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

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        /**
         * Returns Object, so cast it only after an instanceof check.
         */
        public Object getDealerName() {
            return dealerName;
        }

        public void setDealerName(Object dealerName) {
            this.dealerName = dealerName;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getCarYear() {
            return carYear;
        }

        public void setCarYear(String carYear) {
            this.carYear = carYear;
        }

        public String getPowerTrain() {
            return powerTrain;
        }

        public void setPowerTrain(String powerTrain) {
            this.powerTrain = powerTrain;
        }

        public String getPattern() {
            return pattern;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }

        public String getInterior() {
            return interior;
        }

        public void setInterior(String interior) {
            this.interior = interior;
        }

        public String getCarColor() {
            return carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLicensePlateNumber() {
            return licensePlateNumber;
        }

        public void setLicensePlateNumber(String licensePlateNumber) {
            this.licensePlateNumber = licensePlateNumber;
        }

        public String getVinNo() {
            return vinNo;
        }

        public void setVinNo(String vinNo) {
            this.vinNo = vinNo;
        }

        public String getEngineSerialNumber() {
            return engineSerialNumber;
        }

        public void setEngineSerialNumber(String engineSerialNumber) {
            this.engineSerialNumber = engineSerialNumber;
        }

        public String getActualSalesTime() {
            return actualSalesTime;
        }

        public void setActualSalesTime(String actualSalesTime) {
            this.actualSalesTime = actualSalesTime;
        }
    }
}
