/*
 * Loads dynamic-feed entries and city filter options for an event screen. Each method returns
 * early without an attached view, signals loading, registers the request's subscription and
 * forwards the payload to the view or the error message to Fail.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IEventPresenter;
import com.solbetro.exeedlife.home.interfaces.IEventView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class EventPresenter extends BasePresenter<IEventView> implements IEventPresenter {
    /**
     * 获取体验官的动态数据
     *
     * @param map
     */
    @Override
    public void getEventInfo(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();
        // The event data comes from the dynamicList call, the same one the search and popular
        // presenters use for topic lists.
        addDisposable(
                RetrofitUtil.Api().dynamicList(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            // The view may detach while the request runs, hence the second check.
                            getView().getEventInfo(data.getData());
                        }, (e) -> {
                            // Errors are dropped when no view remains.
                            if (getView() != null) {
                                getView().Fail(e.getMessage());
                            }
                        })
        );
    }

    /**
     * 获取AT筛选城市
     *
     * @param map
     */
    @Override
    public void getCityInfo(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();
        addDisposable(
                RetrofitUtil.Api().cityList(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            // The city payload goes to getCityInfo unchanged.
                            getView().getCityInfo(data.getData());
                        }, (e) -> getView().Fail(e.getMessage()))
        );
    }
}
