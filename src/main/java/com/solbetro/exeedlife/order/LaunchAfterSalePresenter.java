/*
 * Presenter behind the launch-after-sale screen: it requests the after-sale options for an order
 * and hands the unwrapped AfterSaleBean to ResultAfterSaleApply, or the error message to Fail. The
 * view is checked before the request and again in each callback, since it may detach while the
 * call runs. The subscription goes to addDisposable.
 */
package com.solbetro.exeedlife.order;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.order.bean.AfterSaleBean;
import com.solbetro.exeedlife.order.interfaces.ILaunchAfterSalePresenter;
import com.solbetro.exeedlife.order.interfaces.ILaunchAfterSaleView;

import io.reactivex.functions.Consumer;

public class LaunchAfterSalePresenter extends BasePresenter<ILaunchAfterSaleView>implements ILaunchAfterSalePresenter {
    @Override
    public void AfterSaleApply(String orderId) {
        if (getView() == null) {
            return;
        }
        // The loading call comes first; the view's result and Fail handlers are where it is hidden
        // again.
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().AfterSaleApply(orderId)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<AfterSaleBean>>() {
                    @Override
                    public void accept(HttpData<AfterSaleBean> afterSaleBeanHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // getData() strips the HttpData wrapper, so the view receives only the
                        // AfterSaleBean.
                        getView().ResultAfterSaleApply(afterSaleBeanHttpData.getData());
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
