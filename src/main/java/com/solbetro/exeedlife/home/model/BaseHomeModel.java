/*
 * Generic holder for one page of results; T is the row type, for example a list of CommentModel
 * for a comment page.
 */
package com.solbetro.exeedlife.home.model;

import java.util.List;

/**
 * One page of a community list (posts, topics, comments, answers, applicants).
 */
public class BaseHomeModel<T> {
    private List<T> list;
    /**
     * Count kept apart from list, so it can differ from list.size() on a partial page; zero until
     * set.
     */
    private int total;
    /**
     * A boolean field named hasNextPage makes the getter isHasNextPage, following the is-prefix
     * rule for boolean accessors.
     */
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
