/*
 * Fetches one page of all goods and passes that page's list to the view through ResultGoods, or
 * the error message through Fail.
 */
package com.solbetro.exeedlife.shop;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.shop.bean.HomeGoodsBean;
import com.solbetro.exeedlife.shop.interfaces.IInvalidGoodsPresenter;
import com.solbetro.exeedlife.shop.interfaces.IInvalidGoodsView;

import io.reactivex.functions.Consumer;

public class InvalidGoodsPresenter extends BasePresenter<IInvalidGoodsView> implements IInvalidGoodsPresenter{
    /**
     * Returns early when there is no view. Loading is shown only for page 1; InvalidGoodsActivity
     * asks only for page 1, so it always gets the dialog. Each callback checks getView() again
     * before use, and a response is unwrapped to its data and then to that data's list.
     */
    @Override
    public void getGoodsAll(int pageNo, String pageSize) {
        if (getView() == null) {
            return;
        }
        if (pageNo == 1) {
            getView().onDataLoading();
        }
        addDisposable(RetrofitUtil.Api().getGoodsAll(pageNo, pageSize)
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
