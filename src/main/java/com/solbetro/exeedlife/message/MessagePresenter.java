/*
 * Loads the top-level message list for a business scenario and deletes messages, reporting the
 * results to an IMessageView. Both methods call an endpoint on RetrofitUtil.Api(), pass it through
 * ResponseDataTransformer.transformHttp(), drop the outcome when getView() is null, and register
 * the subscription with addDisposable. An error reports an ApiException's display message, or
 * otherwise the throwable's own message.
 */
package com.solbetro.exeedlife.message;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.ApiException;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.message.bean.MessageItemBean;
import com.solbetro.exeedlife.message.interfaces.IMessagePresenter;
import com.solbetro.exeedlife.message.interfaces.IMessageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class MessagePresenter extends BasePresenter<IMessageView> implements IMessagePresenter {

    @Override
    public void getMessageList(int businessScenario) {
        Disposable disposable = RetrofitUtil.Api()
                .getMessageList(businessScenario)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<MessageItemBean>>>() {
                               @Override
                               public void accept(HttpData<List<MessageItemBean>> data) throws Exception {
                                   if (getView()==null){
                                       return;
                                   }
                                   getView().listSuccess(data.getData());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView()==null){
                                       return;
                                   }
                                   if (throwable instanceof ApiException){
                                       getView().listFail(((ApiException) throwable).getDisplayMessage());
                                   }else {
                                       getView().listFail(throwable.getMessage());
                                   }
                               }
                           }
                );
        addDisposable(disposable);
    }

    @Override
    public void deleteMessage(Map<String, Object> map, int index) {
        Disposable disposable = RetrofitUtil.Api()
                .deleteMessage(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<Object>>() {
                               @Override
                               public void accept(HttpData<Object> data) throws Exception {
                                   if (getView()==null){
                                       return;
                                   }
                                   getView().deleteSuccess(index);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView()==null){
                                       return;
                                   }
                                   if (throwable instanceof ApiException){
                                       getView().deleteFail(((ApiException) throwable).getDisplayMessage());
                                   }else {
                                       getView().deleteFail(throwable.getMessage());
                                   }
                               }
                           }
                );
        addDisposable(disposable);
    }
}
