/*
 * Declares the callbacks for a refund-request screen: lists of reasons and goods states, the
 * ResultRefundBean from an application, the chosen reason or goods state as name plus code, and
 * failures.
 */
package com.solbetro.exeedlife.order.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;
import com.solbetro.exeedlife.order.bean.ResultRefundBean;

import java.util.List;

public interface IRefundReasonView extends IView {
    void ResultReason(List<ReasonForReturnBean> datas);
    void ResultGoodsStatus(List<ReasonForReturnBean> datas);
    void getRefundApply(ResultRefundBean bean);
    void selectReason(String name,String code);
    void selectGoodsState(String name,String code);
    void Fail(String msg);
}
