/*
 * Declares the callbacks that receive the AfterSaleBean from an after-sales application, or a
 * failure message.
 */
package com.solbetro.exeedlife.order.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.order.bean.AfterSaleBean;

public interface ILaunchAfterSaleView extends IView {
    void ResultAfterSaleApply(AfterSaleBean bean);
    void Fail(String msg);
}
