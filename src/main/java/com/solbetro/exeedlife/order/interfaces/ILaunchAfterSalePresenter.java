/*
 * Declares the presenter call that starts an after-sales application for one order id.
 */
package com.solbetro.exeedlife.order.interfaces;

public interface ILaunchAfterSalePresenter {
    void AfterSaleApply(String orderId);

}
