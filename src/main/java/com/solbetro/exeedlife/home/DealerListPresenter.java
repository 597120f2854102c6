/*
 * Fetches a page of dealers from the remote API with the given query parameters and reports the
 * result to the attached view. The request passes through ResponseDataTransformer before the two
 * consumers. The success consumer hands the page data to listSuccess, and the error consumer turns
 * the failure into a message for listFail. The subscription is registered through addDisposable
 * from the base presenter.
 */
package com.solbetro.exeedlife.home;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.bean.DealerInfoBean;
import com.solbetro.exeedlife.home.interfaces.IDealerListPresenter;
import com.solbetro.exeedlife.home.interfaces.IDealerListView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.ApiException;
import com.solbetro.exeedlife.http.bean.HttpData;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class DealerListPresenter extends BasePresenter<IDealerListView> implements IDealerListPresenter {
    @Override
    public void getDealerList(Map<String, Object> params) {
        addDisposable(RetrofitUtil.Api().getDealerList(params)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<PageInfo<DealerInfoBean>>>() {
                               @Override
                               public void accept(HttpData<PageInfo<DealerInfoBean>> listHttpData) throws Exception {
                                   // Both consumers return early while getView() is null, so a
                                   // response that arrives with no view attached is dropped.
                                   if (getView() == null) return;
                                   getView().listSuccess(listHttpData.getData());
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (getView() == null) return;
                                // ApiException failures show their display message. Any other
                                // throwable shows getMessage(), which Throwable allows to be null.
                                if (throwable instanceof ApiException) {
                                    getView().listFail(((ApiException) throwable).getDisplayMessage());
                                } else {
                                    getView().listFail(throwable.getMessage());
                                }
                            }
                        }));
    }
}
