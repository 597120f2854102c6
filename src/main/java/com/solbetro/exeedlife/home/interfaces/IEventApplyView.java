/*
 * Receives city and car-model lists as BaseHomeModel of strings, a no-argument apply confirmation,
 * or a failure message.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;

public interface IEventApplyView extends IView {
    void citySuccess(BaseHomeModel<String> model);

    void carModelSuccess(BaseHomeModel<String> model);

    void eventApply();

    void Fail(String msg);
}
