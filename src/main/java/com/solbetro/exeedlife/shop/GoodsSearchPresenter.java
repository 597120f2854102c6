/*
 * Fetches the hot search terms and hands the result to the view through ResultWords, or the error
 * message through Fail.
 */
package com.solbetro.exeedlife.shop;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.shop.bean.SearchWordBean;
import com.solbetro.exeedlife.shop.interfaces.IGoodsSearchPresenter;
import com.solbetro.exeedlife.shop.interfaces.IGoodsSearchView;

import io.reactivex.functions.Consumer;

public class GoodsSearchPresenter extends BasePresenter<IGoodsSearchView> implements IGoodsSearchPresenter{

    /**
     * Returns at once if there is no view. Otherwise it always asks the view to show loading,
     * because this single request has no paging. Each callback checks getView() again before using
     * the view, because the answer comes back later.
     */
    @Override
    public void getGoodsWords() {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().getGoodsWords()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<SearchWordBean>>() {
                    @Override
                    public void accept(HttpData<SearchWordBean> searchWordBeanHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().ResultWords(searchWordBeanHttpData.getData());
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
