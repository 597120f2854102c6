package com.solbetro.exeedlife.shop.bean;

/**
 * A points-shop banner: its picture and where a tap leads (detailUrl: a goods id, or a page url
 * starting with http).
 */
public class GoodsBannerBean {
    private String imgUrl;
    private String detailUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
