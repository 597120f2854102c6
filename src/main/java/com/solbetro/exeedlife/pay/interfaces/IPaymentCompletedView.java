/*
 * View contract for the payment-completed screen; it adds no methods to IView.
 */
package com.solbetro.exeedlife.pay.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface IPaymentCompletedView extends IView {
}
