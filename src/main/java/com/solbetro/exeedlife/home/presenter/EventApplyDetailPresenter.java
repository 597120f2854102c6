/*
 * Drives an event detail screen: loads the event detail, its applicant list and its comments, and
 * submits likes, comments and shares. Every method checks for an attached view, signals loading,
 * starts one API call and registers the subscription, then hands the result to a matching view
 * callback. Both the success and the error handlers re-check the view, so a result or error that
 * arrives after the view detaches is dropped.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IEventApplyDetailPresenter;
import com.solbetro.exeedlife.home.interfaces.IEventApplyDetailView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class EventApplyDetailPresenter extends BasePresenter<IEventApplyDetailView> implements IEventApplyDetailPresenter {

    @Override
    public void getDetail(Map<String, String> map) {
        // No view means no request: nothing would be shown, and onDataLoading could not be called.
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().eventApplyDetail(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            // Only the payload inside the response is passed on, not the response
                            // object itself.
                            getView().getDetail(data.getData());
                        }, (e) -> { if (getView() != null) getView().Fail(e.getMessage()); })
        );
    }

    @Override
    public void getApplyUserInfo(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().applyUserList(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            // Applicant users come from the same applyUserList call that
                            // ApplyUserPresenter uses, with the caller's map as its parameters.
                            getView().getUsersInfo(data.getData());
                        }, (e) -> { if (getView() != null) getView().Fail(e.getMessage()); })
        );
    }

    @Override
    public void getCommentInfo(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().commentList(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            getView().getComment(data.getData());
                        }, (e) -> { if (getView() != null) getView().Fail(e.getMessage()); })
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
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            // The response body is not used; the view receives the same request
                            // map, so it must work out from its own parameters what was liked.
                            getView().setLikeSuccess(map);
                        }, (e) -> { if (getView() != null) getView().Fail(e.getMessage()); })
        );
    }

    @Override
    public void setComment(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().commentSubmit(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            // Both the request map and the response payload are passed, letting
                            // the view pair its submitted parameters with the returned comment
                            // data.
                            getView().setCommentSuccess(map, data.getData());
                        }, (e) -> { if (getView() != null) getView().Fail(e.getMessage()); })
        );
    }

    @Override
    public void getShare(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().shareSubmit(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            // The channel is read back from the request map under the key
                            // shareChannel; if the caller left that key out, null is passed as the
                            // channel.
                            getView().getShare(map.get("shareChannel"), data.getData());
                        }, (e) -> { if (getView() != null) getView().Fail(e.getMessage()); })
        );
    }
}
