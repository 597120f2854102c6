/*
 * Working replacement for XBanner (not served by any registry):
 * one banner item: what its page shows.
 */
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();
}
