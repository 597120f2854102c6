/*
 * Wraps a list of CarOwnerDefaultCarItem objects in a public field, copied at construction.
 */
package com.solbetro.exeedlife.carowner.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarOwnerDefaultListBean implements Serializable {
    public List<CarOwnerDefaultCarItem> dataList;

    public CarOwnerDefaultListBean(List<CarOwnerDefaultCarItem> dataList) {
        this.dataList = new ArrayList<>();
        // A null argument is skipped and leaves an empty list, so getDataList returns non-null
        // until setDataList stores null.
        if(dataList != null) {
            this.dataList.addAll(dataList);
        }
    }

    public List<CarOwnerDefaultCarItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<CarOwnerDefaultCarItem> dataList) {
        this.dataList = dataList;
    }
}
