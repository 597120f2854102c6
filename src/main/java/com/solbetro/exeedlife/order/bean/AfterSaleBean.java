/*
 * Pairs one order line with the list of after-sale types offered for it. The list's element type
 * is the one RvAfterSaleTypeAdapter renders by name.
 */
package com.solbetro.exeedlife.order.bean;

import java.util.List;

public class AfterSaleBean {
    private List<ApplyTypesBean> applyTypes;
    private OrderItemBean orderItem;

    public void setApplyTypes(List<ApplyTypesBean> applyTypes) {
        this.applyTypes = applyTypes;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<ApplyTypesBean> getApplyTypes() {
        return applyTypes;
    }

    public void setOrderItem(OrderItemBean orderItem) {
        this.orderItem = orderItem;
    }

    public OrderItemBean getOrderItem() {
        return orderItem;
    }
}
