/*
 * View callbacks that a presenter uses to deliver loaded data or an error message, the chosen
 * province, city and county, and the chosen business.
 */
package com.solbetro.exeedlife.carowner.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.carowner.bean.BusinessItemBean;

public interface ICarBookDriverView extends IView {
    void Success(Object data);

    void Fail(String errMsg);

    /**
     * BookDriverPresenter passes the three columns of its picker selection in this order.
     */
    void updateSelectCity(AreaItemBean provinceBean, AreaItemBean cityBean, AreaItemBean countyBean);

    void updateSelectBusiness(BusinessItemBean businessItemBean);

    void setUserToken();
}
