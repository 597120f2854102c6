/*
 * Loads popular-page data and a dynamic list, and submits likes, for a popular view. Each method
 * returns early without an attached view, signals loading, starts one API call registered with the
 * base presenter, and passes the payload or error message to the view.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IPopularPresenter;
import com.solbetro.exeedlife.home.interfaces.IPopularView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class PopularPresenter extends BasePresenter<IPopularView> implements IPopularPresenter {

    /**
     * Takes no parameters; the getPopularInfo call carries none.
     */
    @Override
    public void getPopularInfo() {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().getPopularInfo()
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            // The view may have been detached while waiting, so it is checked
                            // before use.
                            if (getView() == null) {
                                return;
                            }
                            getView().getPopularInfo(data.getData());
                        }, (e) -> getView().Fail(e.getMessage()))
        );
    }

    /**
     * Same dynamicList call and getTopicList callback as the search fragment presenter, without
     * the request map.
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
                            getView().getTopicList(datas.getData());

                        }, (e) -> getView().Fail(e.getMessage()))
        );

    }

    /**
     * Liking ignores the response body and returns the request map, leaving it to the view to work
     * out which item was liked.
     */
    @Override
    public void setLike(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().likeSubmit(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            getView().setLikeSuccess(map);
                        }, (e) -> getView().Fail(e.getMessage()))
        );
    }
}
