/*
 * Wraps one history string as a list row for the adapter library; the constructor sets it and the
 * setter may replace it.
 */
package com.solbetro.exeedlife.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MapHisBean implements MultiItemEntity {
    private String hisString;

    public MapHisBean(String hisString) {
        this.hisString = hisString;
    }

    public String getHisString() {
        return hisString;
    }

    public void setHisString(String hisString) {
        this.hisString = hisString;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
