/*
 * Presenter contract for the payment-completed screen; it declares no methods.
 */
package com.solbetro.exeedlife.pay.interfaces;

public interface IPaymentCompletedPresenter {
}
