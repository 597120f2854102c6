/*
 * Drives a vote event detail screen: loads its detail and comments and submits likes, comments,
 * shares and votes. All six methods follow one pattern: return early when no view is attached,
 * call onDataLoading, start a single API call, register its subscription with the base presenter,
 * and send the payload or error message to the view. The comment list, like, comment and share
 * requests use the same API calls as EventApplyDetailPresenter, with view callbacks named alike.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IEventVoteDetailPresenter;
import com.solbetro.exeedlife.home.interfaces.IEventVoteDetailView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;

import java.util.Map;

public class EventVoteDetailPresenter extends BasePresenter<IEventVoteDetailView> implements IEventVoteDetailPresenter {
    @Override
    public void getDetail(Map<String, String> map) {
        // Skipping the request without a view avoids calling onDataLoading on null.
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().eventVoteDetail(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            // Checked again because the answer can arrive after the view has gone.
                            if (getView() == null) {
                                return;
                            }
                            getView().getDetail(data.getData());
                        }, (e) -> {
                            if (getView() != null) {
                                getView().Fail(e.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getCommentInfo(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        // Comments come from the shared commentList call, with the caller's map passed unchanged.
        addDisposable(
                RetrofitUtil.Api().commentList(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            getView().getComment(data.getData());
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
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            // The like response is not used; the view gets back the request map it
                            // supplied.
                            getView().setLikeSuccess(map);
                        }, (e) -> getView().Fail(e.getMessage()))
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
                            // The view receives the submitted parameters alongside the comment
                            // payload from the response.
                            getView().setCommentSuccess(map, data.getData());
                        }, (e) -> getView().Fail(e.getMessage()))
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
                            // shareChannel is read from the request map, so a missing key passes
                            // null as the channel.
                            getView().getShare(map.get("shareChannel"), data.getData());
                        }, (e) -> getView().Fail(e.getMessage()))
        );
    }

    /**
     * Voting mirrors liking: the response body is ignored and setVoteSuccess gets the request map,
     * so the view learns from its own parameters what was voted on.
     */
    @Override
    public void setVote(Map<String, String> map) {
        if (getView() == null) {
            return;
        }

        getView().onDataLoading();

        addDisposable(
                RetrofitUtil.Api().voteSubmit(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(data -> {
                            if (getView() == null) {
                                return;
                            }
                            getView().setVoteSuccess(map);
                        }, (e) -> getView().Fail(e.getMessage()))
        );
    }
}
