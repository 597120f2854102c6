/*
 * Holds one default car series as banner data. The XBanner library asks each item for its picture
 * through getXBannerUrl. The whole object can be serialized, since every field is a String.
 */
package com.solbetro.exeedlife.carowner.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

/**
 * A default car series shown in the car-owner banner: its picture (imgUrl), ids, and the H5 page
 * it opens (jumpUrl, may be empty).
 */
public class CarOwnerDefaultCarItem extends SimpleBannerInfo implements Serializable {
    /**
     * None of these ids and names is read inside this class; they travel with the item so the page
     * that handles a tap can read them.
     */
    private String id;
    private String seriesId;
    private String seriesCode;
    private String seriesName;
    private String imgUrl;
    private String jumpUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * The banner loads exactly what this returns, which is imgUrl unchanged, so a null or empty
     * imgUrl reaches the image loader as it is.
     */
    @Override
    public Object getXBannerUrl() {
        return imgUrl;
    }
}
