/*
 * Drives the topic detail screen: each method asks the attached view to show loading, sends the
 * request map to one API endpoint, passes the result through ResponseDataTransformer.transformHttp
 * and hands the payload to a view callback. Each method checks for a view before starting and
 * again when the response arrives, because the view can go away while the request is in flight.
 * Errors go to Fail with the exception message, and each subscription is registered through
 * addDisposable.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.ITopicDetailPresenter;
import com.solbetro.exeedlife.home.interfaces.ITopicDetailView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;

import java.util.Map;

public class TopicDetailPresenter extends BasePresenter<ITopicDetailView> implements ITopicDetailPresenter {
    @Override
    public void getDynamicDetailInfo(Map<String, String> map) {
        if(getView()==null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().dynamicDetail(map).compose(ResponseDataTransformer.transformHttp()).subscribe(data -> {
            // The response arrives asynchronously, so the view is checked again here; it may have
            // detached after the request was sent.
            if(getView()==null)return;
            getView().getDynamicDetailInfo(data.getData());
        }, e -> getView().Fail(e.getMessage())));
    }

    @Override
    public void getNewsDetailInfo(Map<String, String> map) {
        if(getView()==null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().newDetail(map).compose(ResponseDataTransformer.transformHttp()).subscribe(data -> {
            if(getView()==null)return;
            // News detail goes to the same getDynamicDetailInfo callback as dynamic detail, so the
            // view receives both through one method.
            getView().getDynamicDetailInfo(data.getData());
        }, e -> getView().Fail(e.getMessage())));
    }

    @Override
    public void getComment(Map<String, String> map) {
        if(getView()==null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().commentList(map).compose(ResponseDataTransformer.transformHttp()).subscribe(data -> {
            if(getView()==null)return;
            getView().getCommentSuccess(data.getData());
        }, e -> getView().Fail(e.getMessage())));
    }

    @Override
    public void setLike(Map<String, String> map) {
        if(getView()==null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().likeSubmit(map).compose(ResponseDataTransformer.transformHttp()).subscribe(data -> {
            if(getView()==null)return;
            // The response body is not used; the view gets back the request map, so it can see
            // which parameters the confirmed like was sent with.
            getView().setLikeSuccess(map);
        }, e -> getView().Fail(e.getMessage())));
    }

    @Override
    public void setComment(Map<String, String> map) {
        if(getView()==null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().commentSubmit(map).compose(ResponseDataTransformer.transformHttp()).subscribe(data -> {
            if(getView()==null)return;
            // Both the submitted parameters and the returned payload are passed on, letting the
            // view pair the new comment with the request that created it.
            getView().setCommentSuccess(map,data.getData());
        }, e -> getView().Fail(e.getMessage())));
    }

    @Override
    public void getShare(Map<String, String> map) {
        if(getView()==null)return;
        getView().onDataLoading();
        // The explicit type argument fixes the payload type of transformHttp to Map<String,
        // String>.
        addDisposable(RetrofitUtil.Api().shareSubmit(map).compose(ResponseDataTransformer.<Map<String, String>>transformHttp()).subscribe(data -> {
            if(getView()==null)return;
            // Only the shareChannel entry of the request is forwarded with the payload; if the map
            // has no such key, null is passed.
            getView().getShare(map.get("shareChannel"),data.getData());
        }, e -> getView().Fail(e.getMessage())));
    }
}
