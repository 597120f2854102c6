/*
 * Carries the fields of an after-sale application: the type, the order, the reason, a
 * supplementary comment and a list of picture references. Values are filled one by one through
 * setters. No method checks that any of them is present or non-empty.
 */
package com.solbetro.exeedlife.order.bean;

import java.util.List;

public class ResultRefundBody {
    private String afterSaleType;//售后类型
    private String orderId;//订单id
    private String returnGoodsComment;//退货补充说明信息
    private String returnGoodsReason;//退货原因
    /**
     * The getter and setter pass the same list instance through. Pictures added to that list after
     * setPictures still appear in this body.
     */
    private List<String> pictures;//图片

    public String getAfterSaleType() {
        return afterSaleType;
    }

    public void setAfterSaleType(String afterSaleType) {
        this.afterSaleType = afterSaleType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReturnGoodsComment() {
        return returnGoodsComment;
    }

    public void setReturnGoodsComment(String returnGoodsComment) {
        this.returnGoodsComment = returnGoodsComment;
    }

    public String getReturnGoodsReason() {
        return returnGoodsReason;
    }

    public void setReturnGoodsReason(String returnGoodsReason) {
        this.returnGoodsReason = returnGoodsReason;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
