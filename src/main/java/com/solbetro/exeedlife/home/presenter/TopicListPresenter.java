/*
 * Loads channel detail for the topic list view: if a view is attached, it shows loading, calls the
 * channelDetail endpoint with the given map, and sends the unwrapped payload to getInfo or the
 * error message to Fail.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.ITopicListPresenter;
import com.solbetro.exeedlife.home.interfaces.ITopicListView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class TopicListPresenter extends BasePresenter<ITopicListView> implements ITopicListPresenter {
    @Override
    public void getInfo(Map<String, String> map) {
        if(getView()==null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().channelDetail(map).compose(ResponseDataTransformer.transformHttp()).subscribe(data -> {
            if(getView()==null)return;
            getView().getInfo(data.getData());
        }, e -> getView().Fail(e.getMessage())));
    }
}
