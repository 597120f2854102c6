/*
 * Fetches the two paged feeds for MyPublishFragment from the Retrofit API. Both methods run the
 * same response transform and report through the same view callbacks, listSuccess and listFail, so
 * the fragment does not know which endpoint answered. Each subscription goes to addDisposable.
 * Every callback returns early when getView() is null, so a result that arrives after the view has
 * detached is dropped.
 */
package com.solbetro.exeedlife.mine;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.ApiException;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.interfaces.IMyPublishPresenter;
import com.solbetro.exeedlife.mine.interfaces.IMyPublishView;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class MyPublishPresenter extends BasePresenter<IMyPublishView> implements IMyPublishPresenter {

    @Override
    public void getMyPublishList(Map<String, Object> data) {
        // The map passed in carries pageNumber and pageSize exactly as the fragment built it.
        addDisposable(RetrofitUtil.Api().getMyPublishList(data).
                compose(ResponseDataTransformer.transformHttp()).
                subscribe(new Consumer<HttpData<PageInfo<DynamicModel>>>() {
                    @Override
                    public void accept(HttpData<PageInfo<DynamicModel>> pageInfoHttpData) throws Exception {
                        // The view can be gone by the time the response arrives, so the result is
                        // discarded then.
                        if (getView() == null) return;
                        getView().listSuccess(pageInfoHttpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) return;
                        // An ApiException supplies a display message; any other throwable falls
                        // back to its raw message, which may be null.
                        if (throwable instanceof ApiException) {
                            getView().listFail(((ApiException) throwable).getDisplayMessage());
                        } else {
                            getView().listFail(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getLikeList(Map<String, Object> data) {
        // Same flow as getMyPublishList against the liked-list endpoint.
        addDisposable(RetrofitUtil.Api().getLikeList(data).
                compose(ResponseDataTransformer.transformHttp()).
                subscribe(new Consumer<HttpData<PageInfo<DynamicModel>>>() {
                    @Override
                    public void accept(HttpData<PageInfo<DynamicModel>> pageInfoHttpData) throws Exception {
                        if (getView() == null) return;
                        getView().listSuccess(pageInfoHttpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) return;
                        if (throwable instanceof ApiException) {
                            getView().listFail(((ApiException) throwable).getDisplayMessage());
                        } else {
                            getView().listFail(throwable.getMessage());
                        }
                    }
                }));

    }

}
