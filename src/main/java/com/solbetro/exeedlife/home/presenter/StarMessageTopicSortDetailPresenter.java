/*
 * Serves the sorted topic detail screen with two requests. channelDetail, driven by the caller's
 * map, sends its data to getChannelInfo. driveChannel takes no parameters and sends its data to
 * getCarModel. Each method first checks for an attached view and shows loading, and both send
 * errors to Fail.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IStarMessageTopicSortDetailPresenter;
import com.solbetro.exeedlife.home.interfaces.IStarMessageTopicSortDetailView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class StarMessageTopicSortDetailPresenter  extends BasePresenter<IStarMessageTopicSortDetailView> implements IStarMessageTopicSortDetailPresenter {
    @Override
    public void getChannelInfo(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().channelDetail(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().getChannelInfo(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }

    @Override
    public void getCarInfo() {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        // getCarInfo sends no map, so the result is the same whatever channel is shown; only the
        // view callback's name differs from the method's.
        addDisposable(RetrofitUtil.Api().driveChannel()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    // Checked again because the reply arrives after the view may have been
                    // detached.
                    if (getView() == null) {
                        return;
                    }
                    getView().getCarModel(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }
}
