/*
 * Groups six named lists of dictionary entries, all typed as ReasonForReturnBean whatever their
 * category. One entry class therefore serves return reasons, order and goods statuses, logistics,
 * hobbies and professions. Each getter returns the stored list unchanged. A list never set stays
 * null, so callers must null-check before iterating.
 */
package com.solbetro.exeedlife.order.bean;

import java.util.List;

public class DictionariesBean {

    private List<ReasonForReturnBean> hobbies;
    private List<ReasonForReturnBean> professional;
    private List<ReasonForReturnBean> saleReturnGoodsReason;
    private List<ReasonForReturnBean> infoOrderStatus;
    private List<ReasonForReturnBean> logistic;
    private List<ReasonForReturnBean> orderGoodsStatus;

    public List<ReasonForReturnBean> getSaleReturnGoodsReason() {
        return saleReturnGoodsReason;
    }

    public void setSaleReturnGoodsReason(List<ReasonForReturnBean> saleReturnGoodsReason) {
        this.saleReturnGoodsReason = saleReturnGoodsReason;
    }

    public List<ReasonForReturnBean> getInfoOrderStatus() {
        return infoOrderStatus;
    }

    public void setInfoOrderStatus(List<ReasonForReturnBean> infoOrderStatus) {
        this.infoOrderStatus = infoOrderStatus;
    }

    public List<ReasonForReturnBean> getLogistic() {
        return logistic;
    }

    public void setLogistic(List<ReasonForReturnBean> logistic) {
        this.logistic = logistic;
    }

    public List<ReasonForReturnBean> getOrderGoodsStatus() {
        return orderGoodsStatus;
    }

    public void setOrderGoodsStatus(List<ReasonForReturnBean> orderGoodsStatus) {
        this.orderGoodsStatus = orderGoodsStatus;
    }

    public void setHobbies(List<ReasonForReturnBean> hobbies) {
        this.hobbies = hobbies;
    }

    public void setProfessional(List<ReasonForReturnBean> professional) {
        this.professional = professional;
    }

    public List<ReasonForReturnBean> getHobbies() {
        return hobbies;
    }

    public List<ReasonForReturnBean> getProfessional() {
        return professional;
    }

}
