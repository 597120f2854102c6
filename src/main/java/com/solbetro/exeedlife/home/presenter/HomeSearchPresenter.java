/*
 * Supplies a search screen with hot words, hot topics and dynamic-list results. Each method
 * returns early if no view is attached, signals loading, registers one API subscription and sends
 * the payload or error message to the view.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IHomeSearchPresenter;
import com.solbetro.exeedlife.home.interfaces.IHomeSearchView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class HomeSearchPresenter extends BasePresenter<IHomeSearchView> implements IHomeSearchPresenter {

    /**
     * Needs no parameters; the hotWords call is made with none.
     */
    @Override
    public void getHotWords() {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().hotWords()
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            // Re-checked because the view can detach before the response arrives.
                            if (getView() == null) {
                                return;
                            }
                            getView().hotWordsSuccess(data.getData());
                        }, (e) -> getView().Fail(e.getMessage()))
        );
    }

    /**
     * Hot topics are loaded through the channelList call with the caller's parameters.
     */
    @Override
    public void getHotTopic(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().channelList(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            // The channel payload is handed to hotTopicSuccess unchanged.
                            getView().hotTopicSuccess(data.getData());
                        }, (e) -> getView().Fail(e.getMessage()))
        );
    }

    /**
     * Search results come from the dynamicList call.
     */
    @Override
    public void getDynamicList(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().dynamicList(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(datas -> {
                            if (getView() == null) {
                                return;
                            }
                            // The request map travels back with the list, so the view receives the
                            // parameters that produced these results alongside them.
                            getView().getTopicList(map, datas.getData());

                        }, (e) -> getView().Fail(e.getMessage()))
        );
    }
}
