/*
 * Callbacks delivering banners, a paged goods list wrapped in PageInfo, or a failure message.
 */
package com.solbetro.exeedlife.shop.interfaces;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.shop.bean.GoodsBannerBean;
import com.solbetro.exeedlife.shop.bean.HomeGoodsListBean;

import java.util.List;

public interface IGoodsView extends IView {
    void getGoodsBanner(List<GoodsBannerBean> goodsBannerData);

    void getHomeGoodsList(PageInfo<HomeGoodsListBean> data);

    void Fail(String msg);
}
