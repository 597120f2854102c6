/*
 * Receives event entries as BaseHomeModel of DynamicModel, city names as BaseHomeModel of strings,
 * or a failure message.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.DynamicModel;

public interface IEventView extends IView {
    void getEventInfo(BaseHomeModel<DynamicModel> model);

    void getCityInfo(BaseHomeModel<String> model);

    void Fail(String msg);
}
