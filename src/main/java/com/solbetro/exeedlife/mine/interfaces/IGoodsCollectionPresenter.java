/*
 * Presenter contract with one paged call, where pageNum is an int but pageSize is a String.
 */
package com.solbetro.exeedlife.mine.interfaces;

public interface IGoodsCollectionPresenter {

    void getGoodsCollection(int pageNum, String pageSize);
}
