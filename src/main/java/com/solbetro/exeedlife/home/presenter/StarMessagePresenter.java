/*
 * Loads two lists for the message screen: topics from the channelList endpoint and items from the
 * qaaList endpoint. Each method checks for a view, shows loading, sends the caller's map and
 * passes the unwrapped data to the matching view callback, or the error message to Fail. The two
 * requests share no state and can run in either order.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IStarMessagePresenter;
import com.solbetro.exeedlife.home.interfaces.IStarMessageView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class StarMessagePresenter extends BasePresenter<IStarMessageView> implements IStarMessagePresenter {
    @Override
    public void getTopicInfo(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        // The map is passed unchanged, so whatever filters it holds decide which channels come
        // back.
        addDisposable(RetrofitUtil.Api().channelList(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().getTopicInfo(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }

    @Override
    public void getAnswerInfo(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().qaaList(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    // The check is repeated because the reply may arrive after the view has been
                    // detached.
                    if (getView() == null) {
                        return;
                    }
                    getView().getAnswerInfo(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }
}
