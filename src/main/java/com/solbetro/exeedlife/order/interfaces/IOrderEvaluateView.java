/*
 * Declares the callbacks that receive a comment-result message or a failure message.
 */
package com.solbetro.exeedlife.order.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface IOrderEvaluateView extends IView {
    void reComment(String msg);
    void Fail(String msg);
}
