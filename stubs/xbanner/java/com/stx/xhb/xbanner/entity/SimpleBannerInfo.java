/*
 * Working replacement for XBanner (not served by any registry):
 * base class for banner items; subclasses give getXBannerUrl().
 */
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
}
