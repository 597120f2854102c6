/*
 * Declares the confirm-order presenter actions: submitting an order, loading the default address,
 * points and exchange data, and showing a submit dialog.
 */
package com.solbetro.exeedlife.shop.interfaces;

import android.content.Context;

import com.solbetro.exeedlife.mine.bean.AddressBean;
import com.solbetro.exeedlife.shop.bean.ShopCarBean;

import java.util.List;

public interface IConfirmOrderPresenter {
    /**
     * payType and invoice are passed as ints, together with the address, the cart lines and
     * remarks.
     */
    void getOrderNo(int payType, AddressBean addressBean, int invoice, List<ShopCarBean> shopCar, String remarks);
    void getDefaultAddress(String phone);
    void getIntegral();
    void getExchange();
    void showSubmitDialog(Context context,String integral,String order);
}
