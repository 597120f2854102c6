package com.solbetro.exeedlife.carowner.bean;

import java.util.List;

/**
 * The service entries, wrapped so that a view's Success(Object) can tell them apart by type.
 */
public class ServiceListBean {
    private List<ServiceItemBean> dataList;

    public ServiceListBean(List<ServiceItemBean> dataList) {
        this.dataList = dataList;
    }

    public List<ServiceItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ServiceItemBean> dataList) {
        this.dataList = dataList;
    }
}
