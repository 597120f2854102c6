/*
 * Receives popular information as a HomeModel, or a failure message string.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.HomeModel;

public interface ISearchAddressView extends IView {
    void getPopularInfo(HomeModel modelList);
    void Fail(String msg);

}
