/*
 * Loads the topic list for the community topic screen. Once a view is attached it shows loading,
 * sends the caller's map to channelList and hands the unwrapped data to the view's getTopic, or
 * the error message to Fail.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IStarCommunityTopicPresenter;
import com.solbetro.exeedlife.home.interfaces.IStarCommunityTopicView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class StarCommunityTopicPresenter extends BasePresenter<IStarCommunityTopicView> implements IStarCommunityTopicPresenter {
    @Override
    public void getTopic(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().channelList(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    // Checked again because the view may have gone away while the request was in
                    // flight.
                    if (getView() == null) {
                        return;
                    }
                    getView().getTopic(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }
}
