/*
 * Declares one action: loading the search words.
 */
package com.solbetro.exeedlife.shop.interfaces;

public interface IGoodsSearchPresenter {
    void  getGoodsWords();
}
