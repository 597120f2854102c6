/*
 * Presenter for an after-sales order detail screen: it fetches one after-sale record by id,
 * submits a cancellation, shows a confirm-cancel dialog and copies an order number to the
 * clipboard. Both network calls follow the same path. The view is told loading has started, the
 * Retrofit call runs through ResponseDataTransformer.transformHttp(), and the unwrapped data or
 * the error message goes back to the view. Subscriptions are registered with addDisposable so
 * BasePresenter holds them. Each callback re-checks getView() because the view may detach while a
 * request is in flight.
 */
package com.solbetro.exeedlife.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.order.bean.ResultRefundBean;
import com.solbetro.exeedlife.order.bean.ReturnGoodsBean;
import com.solbetro.exeedlife.order.interfaces.IAfterSalesOrderInfoPresenter;
import com.solbetro.exeedlife.order.interfaces.IAfterSalesOrderInfoView;
import com.solbetro.exeedlife.widget.CommonDialog;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class AfterSalesOrderInfoPresenter extends BasePresenter<IAfterSalesOrderInfoView>implements IAfterSalesOrderInfoPresenter {
    @Override
    public void AfterSaleDetail(String afterSaleId) {
        // Without an attached view there is nobody to show the loading state or the result, so no
        // request is made.
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().AfterSaleDetail(afterSaleId)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<ReturnGoodsBean>>() {
                    @Override
                    public void accept(HttpData<ReturnGoodsBean> returnGoodsBeanHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // Only the payload from getData() is passed on; the HttpData wrapper and
                        // its message are dropped here.
                        getView().ResultAfterSaleDetail(returnGoodsBeanHttpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // Errors, including any raised inside the composed response transformer,
                        // reach the view only as the throwable's message text.
                        getView().Fail(throwable.getMessage());
                    }
                })
        );
    }
    /**
     *  取消售后申请
     * */
    @Override
    public void AfterSaleCancel(Map<String, String> map) {
        // The map goes to the API unchanged, so the caller decides which request fields it
        // carries.
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().AfterSaleCancel(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<ResultRefundBean>>() {
                    @Override
                    public void accept(HttpData<ResultRefundBean> resultRefundBeanHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().ResultAfterSaleCancel(resultRefundBeanHttpData.getData());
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

    @Override
    public void showCancelDialog(Context context,String title,String message,String positive) {
        // A new dialog is built on each call from common_dialog_other_layout, with
        // setSingle(false) and a fixed negative label meaning cancel.
        CommonDialog commonDialog = new CommonDialog(context, R.layout.common_dialog_other_layout);
        commonDialog.setMessage(message)
                .setTitle(title)
                .setPositive(positive)
                .setNegtive("取消")
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // The dialog is dismissed before the view check, so it closes even if the
                        // view has gone. Nothing is cancelled here; only cancelDialog is told that
                        // the user confirmed.
                        commonDialog.dismiss();
                        if (getView() == null) {
                            return;
                        }
                        getView().cancelDialog();
                    }

                    @Override
                    public void onNegtiveClick() {
                        commonDialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void copyOrderNo(String orderNo,Context context) {
        // The number is written to the primary clip under the label "text" before the view check,
        // so the copy happens even with no view attached; only the copySuccess notice depends on
        // the view.
        ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", orderNo);
        cm.setPrimaryClip(mClipData);
        if (getView() == null) {
            return;
        }
        getView().copySuccess();
    }
}
