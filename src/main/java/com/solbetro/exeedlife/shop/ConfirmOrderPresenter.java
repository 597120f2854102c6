/*
 * Presenter for the order confirmation screen: each method starts one network request through
 * RetrofitUtil, passes it through ResponseDataTransformer and registers the subscription with
 * addDisposable. Results go back to the IConfirmOrderView callbacks, and failures usually reach
 * Fail. Submitting is a two-step chain: getOrderNo first fetches a fresh order number, then builds
 * the full order from the address, goods and total, and hands it to createOrder. showSubmitDialog
 * asks the user to confirm before the view starts that chain.
 */
package com.solbetro.exeedlife.shop;

import android.content.Context;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.bean.AddressBean;
import com.solbetro.exeedlife.shop.bean.ConfirmOrderBean;
import com.solbetro.exeedlife.shop.bean.ConsigneeAddressBean;
import com.solbetro.exeedlife.shop.bean.IntegralBean;
import com.solbetro.exeedlife.shop.bean.IntegralExchangeBean;
import com.solbetro.exeedlife.shop.bean.OrderAmountsBean;
import com.solbetro.exeedlife.shop.bean.OrderIdBean;
import com.solbetro.exeedlife.shop.bean.OrderItemsBean;
import com.solbetro.exeedlife.shop.bean.OrderNoBean;
import com.solbetro.exeedlife.shop.bean.ShopCarBean;
import com.solbetro.exeedlife.shop.interfaces.IConfirmOrderPresenter;
import com.solbetro.exeedlife.shop.interfaces.IConfirmOrderView;
import com.solbetro.exeedlife.widget.CommonDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfirmOrderPresenter extends BasePresenter<IConfirmOrderView> implements IConfirmOrderPresenter {

    /**
     * addressBean and effectiveGoodsList are read only after the order number arrives, so they
     * must stay non-null and unchanged until then.
     */
    @Override
    public void getOrderNo(int type, AddressBean addressBean, int all_price, List<ShopCarBean> effectiveGoodsList, String remarks) {
        //获取订单号
        if (getView() == null) {
            return;
        }
        // The loading dialog stays up across both requests; submitOrder or Fail on the view hides
        // it.
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().getOrderNo().compose(ResponseDataTransformer.transformHttp()).subscribe(new Consumer<HttpData<OrderNoBean>>() {
                    @Override
                    public void accept(HttpData<OrderNoBean> bean) throws Exception {


                        //创建订单开始
                        ConfirmOrderBean confirmOrderBean = new ConfirmOrderBean();
                        // The server-issued number ties the order built below to this request;
                        // without it createOrder has no order number to send.
                        confirmOrderBean.setOrderNo(bean.getData().getOrderNo());
                        // Pay model "2" is set both on the order and on each item below.
                        confirmOrderBean.setPayModel("2");
                        confirmOrderBean.setRemarks(remarks);

                        ConsigneeAddressBean consigneeAddressBean = new ConsigneeAddressBean();
                        consigneeAddressBean.setConsignee(addressBean.getContact());
                        consigneeAddressBean.setConsigneeAddress(addressBean.getAddress());
                        consigneeAddressBean.setConsigneePhone(addressBean.getPhone());
                        consigneeAddressBean.setConsigneeCity(addressBean.getCity());
                        consigneeAddressBean.setConsigneeProvince(addressBean.getProvince());
                        consigneeAddressBean.setConsigneeDistrict(addressBean.getDistrict());

                        confirmOrderBean.setConsigneeAddress(consigneeAddressBean);

                        // Three amount entries are sent: types "1" and "3" both carry the same
                        // truncated total, e.g. 300 and 300, and type "6" is always "0".
                        List<OrderAmountsBean> amounts = new ArrayList<>();

                        OrderAmountsBean amount = new OrderAmountsBean();
                        amount.setAmount(all_price + "");
                        amount.setAmountType("1");
                        amounts.add(amount);

                        amount = new OrderAmountsBean();
                        amount.setAmount(all_price + "");
                        amount.setAmountType("3");
                        amounts.add(amount);

                        amount = new OrderAmountsBean();
                        amount.setAmount("0");
                        amount.setAmountType("6");
                        amounts.add(amount);

                        confirmOrderBean.setOrderAmounts(amounts);

                        List<OrderItemsBean> orderItemsBeans = new ArrayList<>();
                        List<String> cartItemsId = new ArrayList<>();
                        // Each goods entry gives one order item and one cart item id, in list
                        // order; an empty list sends no items.
                        for (int i = 0; i < effectiveGoodsList.size(); i++) {
                            OrderItemsBean itemsBean = new OrderItemsBean();
                            itemsBean.setGoodsId(effectiveGoodsList.get(i).getGoodsId());
                            itemsBean.setGoodsSkuId(effectiveGoodsList.get(i).getGoodsSkuId());
                            itemsBean.setPayModel("2");
                            itemsBean.setPurchaseQuantity(effectiveGoodsList.get(i).getPurchaseQuantity());
                            // The item's sale price is taken from getPrice(), not getSalePrice().
                            itemsBean.setSalePrice(effectiveGoodsList.get(i).getPrice());
                            orderItemsBeans.add(itemsBean);

                            cartItemsId.add(effectiveGoodsList.get(i).getId());
                        }

                        confirmOrderBean.setOrderItems(orderItemsBeans);

                        //订单提交类型
                        if (type == 1) {
                            // Cart ids are attached only for type 1; for other types they are
                            // collected but not sent.
                            confirmOrderBean.setCartItemIds(cartItemsId);
                        }

                        // The order is created only after the order number succeeds; if either
                        // request fails, the error message goes to Fail.
                        createOrder(confirmOrderBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view may already be gone when the reply arrives, so every callback
                        // checks it before use.
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                })
        );

    }

    /**
     * No loading dialog is shown for this request.
     */
    @Override
    public void getExchange() {
        //查询积分汇率
        addDisposable(RetrofitUtil.Api().getExchange().compose(ResponseDataTransformer.transformHttp()).subscribe(new Consumer<HttpData<IntegralExchangeBean>>() {
            @Override
            public void accept(HttpData<IntegralExchangeBean> bean) throws Exception {
                if (getView() == null) {
                    return;
                }

                getView().ResultExChange(bean.getData());

            }
        }, new Consumer<Throwable>() {
            // A failure is dropped without notifying the view, so the payment amount and deduction
            // text stay unset.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));

    }

    public void prePay(Map<String, String> parms) {
    }

    //获取默认地址
    @Override
    public void getDefaultAddress(String type) {
        // Without a view nothing is requested, and the loading dialog is shown only once a view is
        // attached.
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().defaultAddress()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<AddressBean>>() {
                    @Override
                    public void accept(HttpData<AddressBean> addressBeanHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }

                        // Only "1" goes to haveAddress; any other string, such as "0", goes to
                        // defaultAddress.
                        if (type.equals("1"))
                            getView().haveAddress(addressBeanHttpData.getData());
                        else
                            getView().defaultAddress(addressBeanHttpData.getData());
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
    public void showSubmitDialog(Context context, String title, String message) {
        // The title may be null, as the activity passes it; there are two buttons because
        // setSingle is false.
        CommonDialog commonDialog = new CommonDialog(context, R.layout.common_dialog_other_layout);
        commonDialog.setMessage(message)
                .setTitle(title)
                .setPositive("确定")
                .setNegtive("取消")
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // The dialog is dismissed before the view check, so it closes even when
                        // the screen is gone.
                        commonDialog.dismiss();
                        if (getView() == null) {
                            return;
                        }
                        getView().SubmitDialog();
                    }

                    @Override
                    public void onNegtiveClick() {
                        commonDialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void getIntegral() {
        //查询用户积分
        addDisposable(RetrofitUtil.Api().getIntegral().compose(ResponseDataTransformer.transformHttp()).subscribe(new Consumer<HttpData<IntegralBean>>() {
            @Override
            public void accept(HttpData<IntegralBean> integralBeanHttpData) throws Exception {
                if (getView() == null) {
                    return;
                }
                getView().userIntegral(integralBeanHttpData.getData());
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

    /**
     * This is the second step of getOrderNo; success passes the order id, number, time and pay
     * model to submitOrder.
     */
    public void createOrder(ConfirmOrderBean confirmOrderBean) {
        //创建订单
        addDisposable(RetrofitUtil.Api().createOrder(confirmOrderBean).compose(ResponseDataTransformer.transformHttp()).subscribe(new Consumer<HttpData<OrderIdBean>>() {
            @Override
            public void accept(HttpData<OrderIdBean> orderIdBeanHttpData) throws Exception {
                if (getView() == null) {
                    return;
                }
                getView().submitOrder(orderIdBeanHttpData.getData());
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

}
