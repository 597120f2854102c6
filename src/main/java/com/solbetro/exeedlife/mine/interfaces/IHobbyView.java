/*
 * View callbacks extending IView: ResultHobby receives a list of ReasonForReturnBean from the
 * order bean package, and Fail receives a message.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;

import java.util.List;

public interface IHobbyView extends IView {
    void ResultHobby(List<ReasonForReturnBean> dictBeans);
    void Fail(String msg);
}
