/*
 * Drives a club detail screen: it loads the club with channelDetail, leaves it with clubQuit and
 * asks to join with applyJoin. Each method checks for a view, shows loading, sends the caller's
 * map and registers the subscription with addDisposable. On success each calls a view method, and
 * only getInfo passes reply data along. A join refused with API code 412 gets a dedicated callback
 * before the general failure message.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IStarShareListPresenter;
import com.solbetro.exeedlife.home.interfaces.IStarShareListView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.ApiException;

import java.util.Map;

public class StarShareListPresenter extends BasePresenter<IStarShareListView> implements IStarShareListPresenter {
    @Override
    public void getInfo(Map<String, String> map) {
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
                    getView().getInfo(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }

    @Override
    public void exitClub(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().clubQuit(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    if (getView() == null) {
                        return;
                    }
                    // The quit reply's data is not read; reaching the success handler alone counts
                    // as success.
                    getView().exitClub();
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }

    @Override
    public void applyJoin(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().applyJoin(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().applyJoinSuccess();
                }, e -> {
                    // an API error with code 412 is also reported as a failed join
                    if (e instanceof ApiException) {
                        if (((ApiException) e).getCode() == 412){
                            getView().applyJoinFail();
                        }
                    }
                    // Runs for every error, so a code of 412 produces two callbacks: applyJoinFail
                    // first, then Fail with the same exception's message. Any other code or
                    // exception type produces only this one.
                    getView().Fail(e.getMessage());
                }));
    }
}
