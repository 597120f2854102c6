package com.solbetro.exeedlife.carowner.bean;

import com.solbetro.exeedlife.Base.bean.PageInfo;

/**
 * Wraps one page of a list so that a view's Success(Object) can tell it apart by type.
 */
public class PageObjectBean<T> {
    private PageInfo<T> data;

    public PageObjectBean(PageInfo<T> data) {
        this.data = data;
    }

    public PageInfo<T> getData() {
        return data;
    }

    public void setData(PageInfo<T> data) {
        this.data = data;
    }
}
