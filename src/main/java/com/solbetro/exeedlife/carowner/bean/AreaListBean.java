/*
 * Holds a list of AreaItemBean objects, keeping whatever list reference the constructor or setter
 * is given, without copying.
 */
package com.solbetro.exeedlife.carowner.bean;

import java.util.List;

public class AreaListBean {
    private List<AreaItemBean> data;

    public AreaListBean(List<AreaItemBean> data) {
        this.data = data;
    }

    public List<AreaItemBean> getData() {
        return data;
    }

    public void setData(List<AreaItemBean> data) {
        this.data = data;
    }
}
