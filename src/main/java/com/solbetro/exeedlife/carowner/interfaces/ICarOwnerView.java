/*
 * Minimal view contract that delivers loaded data or an error message.
 */
package com.solbetro.exeedlife.carowner.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface ICarOwnerView extends IView {
    void Success(Object data);

    void Fail(String errMsg);
}
