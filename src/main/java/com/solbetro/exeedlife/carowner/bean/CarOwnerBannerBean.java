/*
 * Banner entry for the XBanner library that hands back its stored url String from getXBannerUrl.
 */
package com.solbetro.exeedlife.carowner.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class CarOwnerBannerBean extends SimpleBannerInfo {

    String url;

    public CarOwnerBannerBean(String url){
        this.url = url;
    }
    @Override
    public Object getXBannerUrl() {
        return url;
    }
}
