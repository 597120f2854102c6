/*
 * Runs the requests and dialogs behind the order details screen and reports back through the
 * attached view. Each network call shows the view's loading state, registers its subscription with
 * the base presenter, and routes success to a result callback and errors to Fail. Every callback
 * first checks that a view is still attached, since a response can arrive after the screen is
 * gone. Confirming receipt takes two steps: showConfirmDialog calls the view's ConfirmDialog,
 * which then calls ConfirmReceiving.
 */
package com.solbetro.exeedlife.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.bean.GoodsOrderDetailsBean;
import com.solbetro.exeedlife.mine.interfaces.IGoodsOrderDetailsPresenter;
import com.solbetro.exeedlife.mine.interfaces.IGoodsOrderDetailsView;
import com.solbetro.exeedlife.widget.CommonDialog;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * desc   :商品的订单详情
 */
public class GoodsOrderDetailsPresenter extends BasePresenter<IGoodsOrderDetailsView> implements IGoodsOrderDetailsPresenter {
    /**
     * Does nothing when no view is attached, so no loading dialog is left open without a receiver.
     */
    @Override
    public void getGoodsOrderInfo(String id) {
        if (getView() == null)
            return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().getGoodsOrderInfo(id)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<GoodsOrderDetailsBean>>() {
                    @Override
                    public void accept(HttpData<GoodsOrderDetailsBean> data) throws Exception {
                        if (getView() == null)
                            return;
                        // The unwrapped order goes to OrderInfoResult, which hides the loading
                        // dialog the earlier onDataLoading opened.
                        getView().OrderInfoResult(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null)
                            return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void ConfirmReceiving(String orderId) {
        if (getView() == null)
            return;
        getView().onDataLoading();
        // The order id is sent as a single "orderId" entry in a map.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        addDisposable(RetrofitUtil.Api().ConfirmReceiving(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> data) throws Exception {
                        if (getView() == null)
                            return;
                        getView().ResultConfirmReceiving(data.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null)
                            return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    /**
     * The passed string is placed on the system clipboard as plain text even when no view is
     * attached; only the success notice needs the view.
     */
    @Override
    public void copyOrderNo(String orderId, Context context) {
        //获取剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", orderId);
        // 将ClipData内容放到系统剪贴板里。
        cmb.setPrimaryClip(mClipData);
        if (getView() == null)
            return;
        getView().copySuccess();
    }

    /**
     * The dialog is shown with a cancel button. Cancel only dismisses it, and confirm dismisses it
     * and then forwards to the view's ConfirmDialog.
     */
    @Override
    public void showConfirmDialog(Context context, String titleMsg, String msg, String confirm) {
        CommonDialog commonDialog = new CommonDialog(context, R.layout.common_dialog_other_layout);
        commonDialog.setMessage(msg)
                .setTitle(titleMsg)
                .setPositive(confirm)
                .setNegtive("取消")
                .setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                        if (getView() != null)
                            getView().ConfirmDialog();
                    }

                    @Override
                    public void onNegtiveClick() {
                        commonDialog.dismiss();
                    }
                }).show();
    }
}
