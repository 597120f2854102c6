package com.solbetro.exeedlife.carowner.bean;

/**
 * A banner picture of the owner's own car: the banner item of CarOwnerBannerBean, which also
 * hands its url back to the fragment that loads it.
 */
public class CarOwnerBannerItem extends CarOwnerBannerBean {

    public CarOwnerBannerItem(String url) {
        super(url);
    }

    public String getUrl() {
        return url;
    }
}
