/*
 * Submits an event application and loads car-model and city lists for the same view. Each method
 * checks for an attached view, signals loading, starts one API call, registers the subscription
 * and forwards the outcome to the view.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IEventApplyPresenter;
import com.solbetro.exeedlife.home.interfaces.IEventApplyView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class EventApplyPresenter extends BasePresenter<IEventApplyView> implements IEventApplyPresenter {
    /**
     * Takes an Object-valued map, unlike the other requests here, so values need not be strings;
     * the success callback receives no data, only the signal that the submission succeeded.
     */
    @Override
    public void eventApply(Map<String, Object> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().eventApply(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            // Re-checked because the view may have detached while the submission
                            // was in flight.
                            if (getView() == null) {
                                return;
                            }
                            getView().eventApply();
                        }, (e) -> getView().Fail(e.getMessage()))
        );
    }

    /**
     * Car models come from the carList call, with the caller's parameters passed unchanged.
     */
    @Override
    public void getCarModel(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().carList(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            getView().carModelSuccess(data.getData());
                        }, (e) -> getView().Fail(e.getMessage()))
        );
    }

    /**
     * Cities come from cityList; EventPresenter uses the same call for its city filter.
     */
    @Override
    public void getCity(Map<String, String> map) {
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
                            getView().citySuccess(data.getData());
                        }, (e) -> getView().Fail(e.getMessage()))
        );
    }
}
