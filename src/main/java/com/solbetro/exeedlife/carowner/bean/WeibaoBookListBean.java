/*
 * Wraps a list of WeibaoBookItemBean objects in a public field, copied into a new ArrayList at
 * construction.
 */
package com.solbetro.exeedlife.carowner.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeibaoBookListBean implements Serializable {
    public List<WeibaoBookItemBean> dataList;

    public WeibaoBookListBean(List<WeibaoBookItemBean> dataList) {
        this.dataList = new ArrayList<>();
        // The copy keeps later changes to the caller's list out of this bean; a null argument
        // makes addAll throw NullPointerException.
        this.dataList.addAll(dataList);
    }

    public List<WeibaoBookItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<WeibaoBookItemBean> dataList) {
        this.dataList = dataList;
    }
}
