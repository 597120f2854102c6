/*
 * Loads every topic for the plate overview screen. After confirming a view is attached it shows
 * loading, sends the caller's map to channelList and passes the unwrapped data to the view's
 * getTopic, or the error message to Fail.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IStarCommunityPlateAllPresenter;
import com.solbetro.exeedlife.home.interfaces.IStarCommunityPlateAllView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class StarCommunityPlateAllPresenter extends BasePresenter<IStarCommunityPlateAllView> implements IStarCommunityPlateAllPresenter {
    @Override
    public void getTopic(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        // The caller's map alone selects which channels channelList returns; this class adds or
        // changes no entry.
        addDisposable(RetrofitUtil.Api().channelList(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().getTopic(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }
}
