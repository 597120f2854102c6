/*
 * Backs the club listing screen. It loads club lists from channelList, applies to join a club,
 * loads areas from clubAreaList and loads car models from driveChannel. Each method checks for a
 * view, shows loading, sends one request through RetrofitUtil.Api() registered with addDisposable,
 * and routes reply data or the error message to the view. The club list is split between the
 * joined and not-joined callbacks by the isJoinClub entry of the caller's map. A join refused with
 * API code 412 gets applyJoinFail before the general Fail.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IStarSharePresenter;
import com.solbetro.exeedlife.home.interfaces.IStarShareView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.ApiException;

import java.util.Map;

public class StarSharePresenter extends BasePresenter<IStarShareView> implements IStarSharePresenter {
    @Override
    public void getChannel(Map<String, String> map) {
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
                    // "isJoinClub" of "1" means the list of joined clubs was requested
                    if ("1".equals(map.get("isJoinClub"))) {
                        getView().getJoin(data.getData());
                    } else {
                        getView().getNoJoin(data.getData());
                    }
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
                    // The reply data is ignored here; the view is only told that the join
                    // succeeded.
                    getView().applyJoinSuccess();
                }, e -> {
                    // an API error with code 412 is also reported as a failed join
                    if (e instanceof ApiException) {
                        if (((ApiException) e).getCode() == 412){
                            getView().applyJoinFail();
                        }
                    }
                    // Reached for every error, so code 412 yields applyJoinFail followed by Fail,
                    // and anything else yields Fail alone.
                    getView().Fail(e.getMessage());
                }));
    }

    @Override
    public void getCity(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        // The area list comes from its own endpoint, clubAreaList, and its data reaches the view
        // through cityList.
        addDisposable(RetrofitUtil.Api().clubAreaList(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().cityList(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }

    @Override
    public void getCarModel() {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        // No parameters are sent, so the car model list does not depend on any filter the screen
        // holds.
        addDisposable(RetrofitUtil.Api().driveChannel()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    // Checked again because the view may have been detached before the reply came
                    // back.
                    if (getView() == null) {
                        return;
                    }
                    getView().carModelList(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }
}
