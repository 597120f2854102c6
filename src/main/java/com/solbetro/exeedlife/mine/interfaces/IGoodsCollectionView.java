/*
 * View callbacks extending IView: ResultGoods receives a list of HomeGoodsBean from the shop bean
 * package, and Fail receives a message.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.shop.bean.HomeGoodsBean;

import java.util.List;

public interface IGoodsCollectionView extends IView {
    void ResultGoods(List<HomeGoodsBean> goods);

    void Fail(String msg);
}
