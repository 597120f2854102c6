package com.solbetro.exeedlife.order.bean;

/**
 * The answer to an after-sale request or its cancelling: the after-sale request's id.
 */
public class ResultRefundBean {
    private String afterSaleId;

    public String getAfterSaleId() {
        return afterSaleId;
    }

    public void setAfterSaleId(String afterSaleId) {
        this.afterSaleId = afterSaleId;
    }
}
