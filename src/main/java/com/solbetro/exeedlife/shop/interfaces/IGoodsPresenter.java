/*
 * Declares loading shop banners by type and paged goods lists by class id.
 */
package com.solbetro.exeedlife.shop.interfaces;

public interface IGoodsPresenter {
    void goodsBanner(String type);

    void homeGoodsList(String goodsClassId, int page);
}
