/*
 * Fetches one page of goods that match a term and passes that page's list to the view through
 * ResultGoods, or the error message through Fail.
 */
package com.solbetro.exeedlife.shop;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.shop.bean.HomeGoodsBean;
import com.solbetro.exeedlife.shop.interfaces.IGoodsSearchListPresenter;
import com.solbetro.exeedlife.shop.interfaces.IGoodsSearchListView;

import io.reactivex.functions.Consumer;

public class GoodsSearchListPresenter extends BasePresenter<IGoodsSearchListView> implements IGoodsSearchListPresenter {
    /**
     * Does nothing when there is no view. The loading dialog is requested only for page 1, so
     * load-more pages do not show it. The subscription is passed to addDisposable. Each callback
     * checks getView() again before using it, because the response arrives later.
     */
    @Override
    public void getGoodsByWords(int pageNo, String pageSize, String words) {
        if (getView() == null) {
            return;
        }
        if (pageNo == 1) {
            getView().onDataLoading();
        }
        addDisposable(RetrofitUtil.Api().getGoodsByWords(pageNo, pageSize, words)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<PageInfo<HomeGoodsBean>>>() {
                    @Override
                    public void accept(HttpData<PageInfo<HomeGoodsBean>> pageInfoHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().ResultGoods(pageInfoHttpData.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                })
        );
    }
}
