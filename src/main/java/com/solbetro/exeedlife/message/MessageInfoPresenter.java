/*
 * Carries out the message-detail screen's network requests and reports each outcome to an
 * IMessageInfoView. Every method follows one pattern: call the endpoint on RetrofitUtil.Api(),
 * pass the stream through ResponseDataTransformer.transformHttp(), subscribe with a success
 * consumer and an error consumer, and register the subscription with addDisposable. Both consumers
 * return early when getView() is null, so a response that arrives with no attached view is
 * dropped. An ApiException reports its display message, and any other throwable reports its own
 * message, which may be null.
 */
package com.solbetro.exeedlife.message;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.ApiException;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.message.bean.MessageItemBean;
import com.solbetro.exeedlife.message.interfaces.IMessageInfoPresenter;
import com.solbetro.exeedlife.message.interfaces.IMessageInfoView;
import com.solbetro.exeedlife.mine.bean.SignBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class MessageInfoPresenter extends BasePresenter<IMessageInfoView> implements IMessageInfoPresenter {
    /**
     * Requests one page of the given category with a fixed page size of 20. pageNo is passed
     * through as given, so the caller owns the numbering, which MessageInfoActivity starts at 1.
     */
    @Override
    public void getMessageInfoList(int type, int pageNo) {
        Disposable disposable = RetrofitUtil.Api()
                .getMessageInfoList(type, pageNo, 20)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<PageInfo<MessageItemBean>>>() {
                               @Override
                               public void accept(HttpData<PageInfo<MessageItemBean>> data) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   // Hands over the PageInfo payload as it is; the view decides
                                   // whether to replace or append the rows.
                                   getView().listSuccess(data.getData());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   if (throwable instanceof ApiException) {
                                       getView().listFail(((ApiException) throwable).getDisplayMessage());
                                   } else {
                                       getView().listFail(throwable.getMessage());
                                   }
                               }
                           }
                );
        addDisposable(disposable);
    }

    @Override
    public void readMessage(Map<String, Object> map, int index) {
        Disposable disposable = RetrofitUtil.Api()
                .readMessage(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<Object>>() {
                               @Override
                               public void accept(HttpData<Object> data) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   getView().readSuccess(index);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   if (throwable instanceof ApiException) {
                                       getView().readFail(((ApiException) throwable).getDisplayMessage());
                                   } else {
                                       getView().readFail(throwable.getMessage());
                                   }
                               }
                           }
                );
        addDisposable(disposable);
    }

    @Override
    public void deleteMessage(Map<String, Object> map, int index) {
        Disposable disposable = RetrofitUtil.Api()
                .deleteMessageInfo(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<Object>>() {
                               @Override
                               public void accept(HttpData<Object> data) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   getView().deleteSuccess(index);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   if (throwable instanceof ApiException) {
                                       getView().readFail(((ApiException) throwable).getDisplayMessage());
                                   } else {
                                       getView().readFail(throwable.getMessage());
                                   }
                               }
                           }
                );
        addDisposable(disposable);
    }

    @Override
    public void readAllMessage(Map<String, Object> map) {
        Disposable disposable = RetrofitUtil.Api()
                .readMessageList(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<Object>>() {
                               @Override
                               public void accept(HttpData<Object> data) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   getView().readAllSuccess();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   if (throwable instanceof ApiException) {
                                       getView().readFail(((ApiException) throwable).getDisplayMessage());
                                   } else {
                                       getView().readFail(throwable.getMessage());
                                   }
                               }
                           }
                );
        addDisposable(disposable);
    }

    @Override
    public void notShowMessage(Map<String, Object> map, int index) {
        Disposable disposable = RetrofitUtil.Api()
                .notShowMessageInfo(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<Object>>() {
                               @Override
                               public void accept(HttpData<Object> data) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   getView().notShowSuccess(index);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   if (throwable instanceof ApiException) {
                                       getView().readFail(((ApiException) throwable).getDisplayMessage());
                                   } else {
                                       getView().readFail(throwable.getMessage());
                                   }
                               }
                           }
                );
        addDisposable(disposable);
    }

    @Override
    public void getIntegralUrl() {
        Disposable disposable = RetrofitUtil.Api()
                .integralUrl()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<SignBean>>() {
                               @Override
                               public void accept(HttpData<SignBean> data) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   getView().integralUrl(data.getData());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView() == null) {
                                       return;
                                   }
                                   if (throwable instanceof ApiException) {
                                       getView().integralFail(((ApiException) throwable).getDisplayMessage());
                                   } else {
                                       getView().integralFail(throwable.getMessage());
                                   }
                               }
                           }
                );
        addDisposable(disposable);
    }
}
