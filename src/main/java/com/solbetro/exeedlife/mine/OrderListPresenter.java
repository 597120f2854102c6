/*
 * Backs OrderListFragment: it loads a page of orders, posts a confirm-receipt request, and shows
 * the confirm dialog that leads to that request. Each request is a Retrofit call passed through
 * ResponseDataTransformer.transformHttp and registered with addDisposable. Each callback returns
 * early when no view is attached, and otherwise calls orderList, ResultConfirmReceiving or Fail.
 * The confirm path runs showConfirmDialog, then the view's ConfirmDialog, then ConfirmReceiving.
 */
package com.solbetro.exeedlife.mine;

import android.content.Context;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.bean.OrderItemBean;
import com.solbetro.exeedlife.mine.interfaces.IOrderListPresenter;
import com.solbetro.exeedlife.mine.interfaces.IOrderListView;
import com.solbetro.exeedlife.widget.CommonDialog;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class OrderListPresenter extends BasePresenter<IOrderListView> implements IOrderListPresenter {
    @Override
    public void getOrderList(int pageNo, String pageSize, String orderStatus) {
        // Unlike ConfirmReceiving, this neither checks the view first nor calls onDataLoading, so
        // any loading dialog is left to the caller.
        addDisposable(RetrofitUtil.Api().orderList(pageNo, pageSize, orderStatus).compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<PageInfo<OrderItemBean>>>() {
                    @Override
                    public void accept(HttpData<PageInfo<OrderItemBean>> orderItemBeanHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // Passes on only the page's row list; the other PageInfo fields are
                        // dropped.
                        getView().orderList(orderItemBeanHttpData.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // The throwable's message can be null, and Fail receives it unchanged.
                        getView().Fail(throwable.getMessage());
                    }
                }));

    }

    @Override
    public void ConfirmReceiving(String orderId) {
        if (getView() == null) {
            return;
        }
        // Shows the loading dialog before the request; the view hides it when the follow-up list
        // response or a failure arrives.
        getView().onDataLoading();
        Map<String, String> map = new HashMap<>();
        // The order id goes into a single-entry body map under orderId.
        map.put("orderId", orderId);
        addDisposable(RetrofitUtil.Api().ConfirmReceiving(map).compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> orderItemBeanHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // Hands over the server's message; the fragment's ResultConfirmReceiving
                        // does not read it and reloads the list instead.
                        getView().ResultConfirmReceiving(orderItemBeanHttpData.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void showConfirmDialog(Context context, int position, String title, String content, String okBt) {
        final CommonDialog commonDialog = new CommonDialog(context, R.layout.common_dialog_other_layout);
        // content may be null, as the fragment passes it; the cancel label and the two-button mode
        // are fixed here.
        commonDialog.setMessage(content).setTitle(title).setPositive(okBt).setNegtive("取消").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                commonDialog.dismiss();
                // The dialog can outlive the view, so the callback is skipped once the view is
                // detached.
                if (getView() != null) {
                    getView().ConfirmDialog(position);
                }
            }

            @Override
            public void onNegtiveClick() {
                commonDialog.dismiss();
            }
        }).show();
    }

}
