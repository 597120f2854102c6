/*
 * Holds one dealer's shop images, addresses, contact numbers, code and status as a plain mutable
 * record with getter and setter pairs. It extends the banner library's SimpleBannerInfo and
 * implements the adapter library's MultiItemEntity, so the same object can go to an XBanner
 * carousel or a multi-type RecyclerView adapter without conversion. No field is validated or
 * defaulted: string fields start null and status starts at 0 until set.
 */
package com.solbetro.exeedlife.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class DealerInfoBean extends SimpleBannerInfo implements MultiItemEntity {

    private String shopHeadImg;
    private String dealerId;
    private String dealerName;
    private String saleAddr;
    private String serverAddr;
    /**
     * Sale and service locations are each kept as one unparsed string; nothing here splits or
     * checks them.
     */
    private String saleLngLat;
    private String serverLngLat;
    private String shopInImg;
    private String contactPhone;
    private String hotline;
    private String dealerCode;
    /**
     * Status starts at 0 when never set, and this class gives no meaning to any value.
     */
    private int status;

    public String getShopHeadImg() {
        return shopHeadImg;
    }

    public void setShopHeadImg(String shopHeadImg) {
        this.shopHeadImg = shopHeadImg;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getSaleAddr() {
        return saleAddr;
    }

    public void setSaleAddr(String saleAddr) {
        this.saleAddr = saleAddr;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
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

    public String getShopInImg() {
        return shopInImg;
    }

    public void setShopInImg(String shopInImg) {
        this.shopInImg = shopInImg;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Always 0, so every dealer maps to the same layout type in a multi-type adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Returns null, so this object gives the banner no URL of its own to load.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
