/*
 * Declares loading goods classes and reading the cart count.
 */
package com.solbetro.exeedlife.shop.interfaces;

public interface IShopPresenter {
    void goodsClass();
    void  getGoodsCartCount();
}
