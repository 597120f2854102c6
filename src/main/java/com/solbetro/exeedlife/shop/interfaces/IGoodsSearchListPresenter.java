/*
 * Declares paged goods search by keywords with a sort value.
 */
package com.solbetro.exeedlife.shop.interfaces;

public interface IGoodsSearchListPresenter {
    void  getGoodsByWords(int page,String words,String sort);
}
