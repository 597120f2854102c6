/*
 * Presenter contract: a paged list call with an int page number and string size and status, a call
 * keyed by order number, and a dialog call.
 */
package com.solbetro.exeedlife.mine.interfaces;

import android.content.Context;

public interface IOrderListPresenter {

    void getOrderList(int pageNum,String pageSize,String orderStatus);

    void ConfirmReceiving(String orderNo);

    void showConfirmDialog(Context context,int type,String orderNo,String title,String content);
}
