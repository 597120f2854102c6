/*
 * Callbacks delivering goods classes, the cart count as an int, or failures.
 */
package com.solbetro.exeedlife.shop.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.shop.bean.GoodsClassBean;

import java.util.List;

public interface IShopView  extends IView {
    void getGoodsClass(List<GoodsClassBean>list);
    void Fail(String msg);
    void ResultGoodsCartCount(int count);
}
