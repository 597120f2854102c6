/*
 * Wraps a list of BusinessItemBean objects in a public field, copied into a fresh ArrayList at
 * construction.
 */
package com.solbetro.exeedlife.carowner.bean;

import java.util.ArrayList;
import java.util.List;

public class BusinessListBean{
    public List<BusinessItemBean> dataList;

    public BusinessListBean(List<BusinessItemBean> dataList) {
        // Because of the copy, later changes to the caller's list don't show here; a null argument
        // makes addAll throw NullPointerException.
        this.dataList = new ArrayList<>();
        this.dataList.addAll(dataList);
    }

    public List<BusinessItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<BusinessItemBean> dataList) {
        this.dataList = dataList;
    }
}
