/*
 * Presenter contract whose calls are keyed by an order number string, and the dialog and copy
 * calls also take an Android Context.
 */
package com.solbetro.exeedlife.mine.interfaces;

import android.content.Context;

public interface IGoodsOrderDetailsPresenter {

    void getGoodsOrderInfo(String orderNo);

    void ConfirmReceiving(String orderNo);

    void showConfirmDialog(Context context, String title, String content, String orderNo);

    /**
     * copyOrderNo takes the Context last, while showConfirmDialog takes it first.
     */
    void copyOrderNo(String orderNo, Context context);
}
