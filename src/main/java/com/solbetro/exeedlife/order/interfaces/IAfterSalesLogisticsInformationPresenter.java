/*
 * Declares the presenter calls for an after-sales logistics screen: submitting logistics details
 * as a key-value map, fetching a dictionary list by type, and opening a picker over
 * ReasonForReturnBean entries.
 */
package com.solbetro.exeedlife.order.interfaces;

import android.content.Context;

import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;

import java.util.List;
import java.util.Map;

public interface IAfterSalesLogisticsInformationPresenter {
    void insertLogistics(Map<String, Object> params);
    void DictListType(String DictType);
    void selectLogistics(Context context, List<ReasonForReturnBean> ReturnType);

}
