/*
 * View callbacks extending IView: one takes a GoodsOrderDetailsBean, ResultConfirmReceiving and
 * Fail take a message string, and ConfirmDialog and copySuccess take no arguments.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.mine.bean.GoodsOrderDetailsBean;

public interface IGoodsOrderDetailsView extends IView {
    void OrderInfoResult(GoodsOrderDetailsBean orderDetails);

    void ResultConfirmReceiving(String msg);

    void ConfirmDialog();

    void Fail(String msg);

    void copySuccess();

}
