/*
 * Fetches one page of collected goods and hands that page's list to ResultGoods, or passes the
 * error message to Fail.
 */
package com.solbetro.exeedlife.mine;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.interfaces.IGoodsCollectionPresenter;
import com.solbetro.exeedlife.mine.interfaces.IGoodsCollectionView;
import com.solbetro.exeedlife.shop.bean.HomeGoodsBean;

import io.reactivex.functions.Consumer;

public class GoodsCollectionPresenter extends BasePresenter<IGoodsCollectionView> implements IGoodsCollectionPresenter {
    @Override
    public void getGoodsCollection(int pageNo, String pageSize) {
        if (getView()==null)return;
        // Only the first page raises the loading dialog, so load-more requests triggered by
        // scrolling run without covering the list.
        if (pageNo==1){
            getView().onDataLoading();
        }
        addDisposable(RetrofitUtil.Api().getGoodsCollection(pageNo,pageSize)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<PageInfo<HomeGoodsBean>>>() {
                    @Override
                    public void accept(HttpData<PageInfo<HomeGoodsBean>> data) throws Exception {
                        // The view may detach while the request is in flight, so it is checked
                        // again in each callback before use.
                        if (getView()==null)return;
                        getView().ResultGoods(data.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getView()==null)return;
                        getView().Fail(e.getMessage());
                    }
                }));
    }
}
