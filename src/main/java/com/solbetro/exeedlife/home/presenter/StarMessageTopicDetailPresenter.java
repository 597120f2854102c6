/*
 * Loads a topic detail screen from two endpoints. channelDetail supplies the channel itself, which
 * goes to getChannelInfo, and dynamicList supplies its posts, which go to the view's getTopic.
 * Both methods check for a view, show loading and report errors through Fail, and neither depends
 * on the other having run first.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IStarMessageTopicDetailPresenter;
import com.solbetro.exeedlife.home.interfaces.IStarMessageTopicDetailView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class StarMessageTopicDetailPresenter extends BasePresenter<IStarMessageTopicDetailView> implements IStarMessageTopicDetailPresenter {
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
    public void getTopicInfo(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        // getTopicInfo reads dynamicList rather than channelList, so the map it is given must
        // carry the fields that endpoint expects.
        addDisposable(RetrofitUtil.Api().dynamicList(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    // Checked again because the view may have detached while the request was
                    // running.
                    if (getView() == null) {
                        return;
                    }
                    getView().getTopic(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }
}
