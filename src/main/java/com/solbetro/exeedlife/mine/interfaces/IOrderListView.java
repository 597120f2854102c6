/*
 * View callbacks extending IView: a list of OrderItemBean, a message for ResultConfirmReceiving,
 * an int type for ConfirmDialog, and a failure message.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.mine.bean.OrderItemBean;

import java.util.List;

public interface IOrderListView extends IView {

    void orderList(List<OrderItemBean> orderList);

    void ResultConfirmReceiving(String msg);

    /**
     * The int type has the same type as the int type passed to
     * IOrderListPresenter.showConfirmDialog.
     */
    void ConfirmDialog(int type);

    void Fail(String msg);
}
