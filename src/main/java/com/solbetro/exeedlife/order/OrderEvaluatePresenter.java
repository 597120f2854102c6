/*
 * Presenter that submits a review: CommentInsert posts the CommentInsertBean and reports the
 * server's message to reComment on success, or the error text to Fail. The view is checked before
 * the request and in each callback, and the subscription is kept through addDisposable.
 */
package com.solbetro.exeedlife.order;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.order.bean.CommentInsertBean;
import com.solbetro.exeedlife.order.interfaces.IOrderEvaluatePresenter;
import com.solbetro.exeedlife.order.interfaces.IOrderEvaluateView;

import io.reactivex.functions.Consumer;

public class OrderEvaluatePresenter extends BasePresenter<IOrderEvaluateView>implements IOrderEvaluatePresenter {
    @Override
    public void CommentInsert(CommentInsertBean commentInsertBean) {
        if (getView() == null) {
            return;
        }
        // onDataLoading runs before the request; the view's reComment and Fail handlers hide the
        // dialog again.
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().CommentInsert(commentInsertBean)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> stringHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // The message field, not getData(), is passed on, so the view shows the
                        // server's own result text.
                        getView().reComment(stringHttpData.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                })
        );
    }
}
