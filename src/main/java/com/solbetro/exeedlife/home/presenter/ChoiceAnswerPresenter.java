/*
 * Fetches a detail record through the qaaDetail API call and passes the response payload to the
 * view's getDetailInfo, or the error message to Fail. The view is checked before the request and
 * again when the result arrives, because it can be detached in between.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IChoiceAnswerPresenter;
import com.solbetro.exeedlife.home.interfaces.IChoiceAnswerView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class ChoiceAnswerPresenter extends BasePresenter<IChoiceAnswerView> implements IChoiceAnswerPresenter {
    @Override
    public void getDetailInfo(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        // Loading is signalled only once a view is known to be attached.
        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().qaaDetail(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            getView().getDetailInfo(data.getData());
                        }, (e) -> {
                            if (getView() == null) {
                                return;
                            }
                            getView().Fail(e.getMessage());
                        })
        );

    }
}
