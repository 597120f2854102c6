/*
 * Loads a dynamic list for a search fragment view and submits likes on its items. Both methods
 * return early without a view, signal loading, start one API call, register the subscription and
 * deliver the outcome to the view.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IHomeSearchFragmentPresenter;
import com.solbetro.exeedlife.home.interfaces.IHomeSearchFragmentView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class HomeSearchFragmentPresenter extends BasePresenter<IHomeSearchFragmentView> implements IHomeSearchFragmentPresenter {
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
                            // Repeated check: the fragment's view may be gone when the response
                            // lands.
                            if (getView() == null) {
                                return;
                            }
                            // Only the payload is passed; unlike HomeSearchPresenter, the request
                            // map is not handed back with the list.
                            getView().getTopicList(datas.getData());

                        }, (e) -> getView().Fail(e.getMessage()))
        );
    }

    @Override
    public void setLike(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().likeSubmit(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(datas -> {
                            if (getView() == null) {
                                return;
                            }
                            // The like response body is dropped and the request map goes back to
                            // the view instead.
                            getView().setLikeSuccess(map);

                        }, (e) -> getView().Fail(e.getMessage()))
        );

    }
}
