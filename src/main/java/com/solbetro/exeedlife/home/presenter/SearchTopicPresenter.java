/*
 * Fetches the topic list for topic search. Once a view is attached it shows loading, sends the
 * caller's map to the channelList endpoint and hands the unwrapped data to the view's getTopic, or
 * the error message to Fail.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.ISearchTopicPresenter;
import com.solbetro.exeedlife.home.interfaces.ISearchTopicView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class SearchTopicPresenter extends BasePresenter<ISearchTopicView> implements ISearchTopicPresenter {
    @Override
    public void getTopic(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().channelList(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    // The reply comes back asynchronously, so the view is checked again before it
                    // is used.
                    if (getView() == null) {
                        return;
                    }
                    getView().getTopic(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }
}
