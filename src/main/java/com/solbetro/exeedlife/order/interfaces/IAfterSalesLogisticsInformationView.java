/*
 * Declares the callbacks an after-sales logistics view implements: a saved LogisticsBean, a
 * failure message, a list of ReasonForReturnBean choices, and the chosen entry as name plus code.
 */
package com.solbetro.exeedlife.order.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.order.bean.LogisticsBean;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;

import java.util.List;

public interface IAfterSalesLogisticsInformationView extends IView {
    void ResultLogistics(LogisticsBean bean);
    void Fail(String msg);
    void ResultCompany(List<ReasonForReturnBean> datas);
    void selectCompany(String name,String code);
}
