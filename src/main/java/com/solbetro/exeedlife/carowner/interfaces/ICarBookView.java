/*
 * View callbacks for loaded data or an error message, plus picker results: a chosen date string,
 * and the index and name of a chosen service or business.
 */
package com.solbetro.exeedlife.carowner.interfaces;

import com.solbetro.exeedlife.Base.view.IView;

public interface ICarBookView extends IView {
    void Success(Object data);

    void Fail(String errMsg);

    void updateSelectDate(String time);

    void updateSelectService(int pos, String name);

    void updateSelectBusiness(int pos, String name);
}
