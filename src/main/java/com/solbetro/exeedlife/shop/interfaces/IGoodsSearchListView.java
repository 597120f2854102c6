/*
 * Callbacks delivering the found goods list or a failure message.
 */
package com.solbetro.exeedlife.shop.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.shop.bean.HomeGoodsBean;

import java.util.List;

public interface IGoodsSearchListView extends IView {
    void ResultGoods(List<HomeGoodsBean> data);
    void Fail(String msg);
}
