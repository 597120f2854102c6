/*
 * Presenter contract that opens the city and business pickers and loads area lists and business
 * lists, the latter by area code.
 */
package com.solbetro.exeedlife.carowner.interfaces;

import android.app.Activity;

public interface ICarBookDriverPresenter {
    void showSelectCity(Activity activity);

    void showSelectBusiness(Activity activity);

    void getBusinessList(String areaCode);

    void getAreaList();
}
