/*
 * Declares the presenter calls for an after-sales order detail screen: loading by id, cancelling
 * with string parameters, showing a cancel dialog, and copying an order number.
 */
package com.solbetro.exeedlife.order.interfaces;

import android.content.Context;

import java.util.Map;

public interface IAfterSalesOrderInfoPresenter {
    void AfterSaleDetail(String id);
    void AfterSaleCancel(Map<String, String> params);
    void showCancelDialog(Context context, String id, String accountId, String operator);
    void copyOrderNo(String txt, Context context);

}
