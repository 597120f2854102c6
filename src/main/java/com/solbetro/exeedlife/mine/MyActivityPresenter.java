/*
 * Fetches one page of the user's activity list using the caller's parameter map, then hands the
 * page to the view's listSuccess or an error message to listFail.
 */
package com.solbetro.exeedlife.mine;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.ApiException;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.interfaces.IMyActivityPresenter;
import com.solbetro.exeedlife.mine.interfaces.IMyActivityView;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class MyActivityPresenter extends BasePresenter<IMyActivityView> implements IMyActivityPresenter {
    @Override
    public void getMyActivityList(Map<String, Object> param) {
        // The map is passed to the API unchanged, and MyActivityActivity fills it with pageNumber,
        // pageSize and id. The subscription is registered with addDisposable, and both callbacks
        // drop the result when getView() is null.
        addDisposable(RetrofitUtil.Api().getActivityList(param)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<PageInfo<DynamicModel>>>() {
                    @Override
                    public void accept(HttpData<PageInfo<DynamicModel>> pageDataHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().listSuccess(pageDataHttpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // ApiException errors give the view getDisplayMessage(); any other error
                        // gives getMessage(), which may be null.
                        if (throwable instanceof ApiException) {
                            getView().listFail(((ApiException) throwable).getDisplayMessage());
                        } else {
                            getView().listFail(throwable.getMessage());
                        }
                    }
                }));
    }
}
