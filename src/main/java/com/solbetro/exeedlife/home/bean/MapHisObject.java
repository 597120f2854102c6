/*
 * Holds a list of MapHisBean rows that starts empty, so getList returns non-null unless setList
 * stores null.
 */
package com.solbetro.exeedlife.home.bean;

import java.util.ArrayList;

public class MapHisObject {
    private ArrayList<MapHisBean> list = new ArrayList<>();

    public ArrayList<MapHisBean> getList() {
        return list;
    }

    public void setList(ArrayList<MapHisBean> list) {
        this.list = list;
    }
}
