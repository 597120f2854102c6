/*
 * Declares the presenter calls for a refund-request screen: fetching dictionary entries by type
 * and parent id, submitting a ResultRefundBody, and opening pickers for reasons and goods states.
 */
package com.solbetro.exeedlife.order.interfaces;

import android.content.Context;

import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;
import com.solbetro.exeedlife.order.bean.ResultRefundBody;

import java.util.List;

public interface IRefundReasonPresenter {
    void DictListType(String type, String pid);
    void RefundApply(ResultRefundBody body);
    void selectReason(Context context, List<ReasonForReturnBean> ReturnType);
    void selectGoodsStates(Context context, List<ReasonForReturnBean> ReturnGoods);
}
