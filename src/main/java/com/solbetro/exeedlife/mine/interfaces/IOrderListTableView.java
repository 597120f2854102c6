/*
 * View callbacks extending IView: ResultOrderState receives a list of ReasonForReturnBean, the
 * same type IHobbyView uses, and Fail receives a message.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;

import java.util.List;

public interface IOrderListTableView extends IView {

    void ResultOrderState(List<ReasonForReturnBean> dictBeans);

    void Fail(String msg);
}
