/*
 * View callbacks with the same members as ICarBookView: loaded data or an error message, a chosen
 * date string, and the index and name of a chosen service or business.
 */
package com.solbetro.exeedlife.carowner.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface ICarManagerView extends IView {
    void Success(Object data);

    void Fail(String errMsg);

    void updateSelectDate(String time);

    void updateSelectService(int pos, String name);

    void updateSelectBusiness(int pos, String name);
}
