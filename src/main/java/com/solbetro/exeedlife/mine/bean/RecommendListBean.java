package com.solbetro.exeedlife.mine.bean;

import java.util.List;

/**
 * The recommend channels, wrapped so that a view's Success(Object) can tell them apart by type.
 */
public class RecommendListBean {
    private List<RecommendItemBean> dataList;

    public RecommendListBean(List<RecommendItemBean> dataList) {
        this.dataList = dataList;
    }

    public List<RecommendItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<RecommendItemBean> dataList) {
        this.dataList = dataList;
    }
}
