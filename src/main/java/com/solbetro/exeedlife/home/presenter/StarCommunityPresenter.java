/*
 * Backs the community screen with three requests. Each is guarded by a view check and a loading
 * call, sent through RetrofitUtil.Api() and registered with addDisposable. Channel lists come from
 * channelList and are split between the plate and topic callbacks by the type entry of the map the
 * caller passed. Dynamic posts come from dynamicList, and likes are sent to likeSubmit.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IStarCommunityPresenter;
import com.solbetro.exeedlife.home.interfaces.IStarCommunityView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class StarCommunityPresenter extends BasePresenter<IStarCommunityView> implements IStarCommunityPresenter {
    @Override
    public void getChannelList(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().channelList(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    if (getView() == null) {
                        return;
                    }
                    // type "2" requests plates, any other type topics
                    String type = map.get("type");
                    if ("2".equals(type)) {
                        getView().getPlateList(data.getData());
                    } else {
                        getView().getTopicList(data.getData());
                    }
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }

    @Override
    public void getDynamicList(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().dynamicList(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().getDynamicListSuccess(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }

    @Override
    public void setLike(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().likeSubmit(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    if (getView() == null) {
                        return;
                    }
                    // The request map is handed back instead of the reply data, so the view learns
                    // which item was liked from the fields it sent itself.
                    getView().setLikeSuccess(map);
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }
}
