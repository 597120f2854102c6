/*
 * Declares the callbacks for an after-sales order detail screen: the loaded ReturnGoodsBean, a
 * cancel-dialog event, the cancel result, a copy confirmation, and failure messages.
 */
package com.solbetro.exeedlife.order.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.order.bean.ResultRefundBean;
import com.solbetro.exeedlife.order.bean.ReturnGoodsBean;

public interface IAfterSalesOrderInfoView extends IView {
    void ResultAfterSaleDetail(ReturnGoodsBean bean);
    void cancelDialog();
    void ResultAfterSaleCancel(ResultRefundBean bean);
    void copySuccess();
    void Fail(String msg);

}
