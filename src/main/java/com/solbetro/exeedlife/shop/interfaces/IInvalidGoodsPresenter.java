/*
 * Declares paged loading of all goods with a sort value.
 */
package com.solbetro.exeedlife.shop.interfaces;

public interface IInvalidGoodsPresenter {
    void getGoodsAll(int page,String sort);
}
