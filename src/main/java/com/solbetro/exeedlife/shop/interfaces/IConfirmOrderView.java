/*
 * Callbacks the confirm-order presenter uses to hand results back to the screen: address, points,
 * exchange result, the created order id, a submit dialog and failures.
 */
package com.solbetro.exeedlife.shop.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.mine.bean.AddressBean;
import com.solbetro.exeedlife.shop.bean.IntegralBean;
import com.solbetro.exeedlife.shop.bean.IntegralExchangeBean;
import com.solbetro.exeedlife.shop.bean.OrderIdBean;

public interface IConfirmOrderView extends IView {

    void defaultAddress(AddressBean addressBean);

    /**
     * Receives the failure message as text.
     */
    void Fail(String msg);

    void userIntegral(IntegralBean data);

    void haveAddress(AddressBean data);

    void ResultExChange(IntegralExchangeBean exchangeBean);

    void submitOrder(OrderIdBean orderIdBean);

    void SubmitDialog();
}
