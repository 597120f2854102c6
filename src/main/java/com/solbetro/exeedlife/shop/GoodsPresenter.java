/*
 * Loads the banner carousel and the paged product list for GoodsFragment through the shared
 * Retrofit API. Each request is composed with ResponseDataTransformer.transformHttp(). Its
 * subscription is registered through addDisposable. Results go to the view's getGoodsBanner or
 * getHomeGoodsList, and errors to the shared Fail method with the throwable's message. The two
 * requests are independent, and the fragment decides how to merge each result using its own
 * pageNo.
 */
package com.solbetro.exeedlife.shop;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.shop.bean.GoodsBannerBean;
import com.solbetro.exeedlife.shop.bean.HomeGoodsListBean;
import com.solbetro.exeedlife.shop.interfaces.IGoodsPresenter;
import com.solbetro.exeedlife.shop.interfaces.IGoodsView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 商品
 */
public class GoodsPresenter extends BasePresenter<IGoodsView> implements IGoodsPresenter {
    /**
     * 获取顶部轮播图
     *
     * @param id
     */
    @Override
    public void goodsBanner(String id) {
        // Unlike homeGoodsList's callbacks and GoodsEvaluateListPresenter, there is no view check
        // before sending; only the callbacks check for a detached view.
        addDisposable(RetrofitUtil.Api().goodsBanner(id)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<GoodsBannerBean>>>() {
                               @Override
                               public void accept(HttpData<List<GoodsBannerBean>> listHttpData) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   // The banner list is handed over as is; the fragment copies it
                                   // into its own list for click lookups.
                                   getView().getGoodsBanner(listHttpData.getData());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   getView().Fail(throwable.getMessage());
                               }
                           }
                ));
    }

    /**
     * 商品列表
     *
     * @param pageNo
     */
    @Override
    public void homeGoodsList(String id, int pageNo) {
        Map<String, String> params = new HashMap<>();
        // Paging is sent as form fields: the page number as a string and a fixed page size of
        // "10", plus the category id.
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");
        params.put("id", id);
        addDisposable(RetrofitUtil.Api().homeGoodsList(params)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<PageInfo<HomeGoodsListBean>>>() {
                               @Override
                               public void accept(HttpData<PageInfo<HomeGoodsListBean>> pageInfoHttpData) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   // The whole page wrapper is passed on, and the fragment reads
                                   // the list out of it.
                                   getView().getHomeGoodsList(pageInfoHttpData.getData());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   // Banner and list errors both reach the same Fail method.
                                   getView().Fail(throwable.getMessage());
                               }
                           }
                ));
    }
}
