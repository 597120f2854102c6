package com.solbetro.exeedlife.Base.bean;

import java.util.List;

/**
 * One page of a paged list. total is kept as text: callers compare it with the loaded count
 * turned into text.
 */
public class PageInfo<T> {
    private List<T> list;
    private String total;
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
