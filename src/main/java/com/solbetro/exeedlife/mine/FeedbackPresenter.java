/*
 * Posts feedback text to the server for IFeedbackView. It raises the loading state first, then
 * reports a fixed thank-you message on success or the error message on failure.
 */
package com.solbetro.exeedlife.mine;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.interfaces.IFeedbackPresenter;
import com.solbetro.exeedlife.mine.interfaces.IFeedbackView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class FeedbackPresenter extends BasePresenter<IFeedbackView> implements IFeedbackPresenter {
    @Override
    public void submitFeedback(String content) {
        if (getView() == null) return;
        getView().onDataLoading();
        Map<String, String> map = new HashMap<>();
        // The text is sent as the single form entry "content", with no trimming or length check
        // here.
        map.put("content", content);
        addDisposable(RetrofitUtil.Api().submitFeedback(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> data) throws Exception {
                        if (getView() == null) return;
                        // The server's response body is ignored, and the view always receives the
                        // same fixed message.
                        getView().Result("感谢您的反馈!");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().Fail(e.getMessage());
                    }
                }));
    }
}
