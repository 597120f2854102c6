/*
 * Presenter for the payment-completed screen; it adds nothing to BasePresenter bound to
 * IPaymentCompletedView.
 */
package com.solbetro.exeedlife.pay;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.pay.interfaces.IPaymentCompletedPresenter;
import com.solbetro.exeedlife.pay.interfaces.IPaymentCompletedView;

public class PaymentCompletedPresenter extends BasePresenter<IPaymentCompletedView> implements IPaymentCompletedPresenter {
}
