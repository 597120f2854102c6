/*
 * View callbacks extending IView, one for each kind of result: a message string for
 * ResultSetTrade, a list of MerchantBean, a list of CardVoucherCoreBean, and a failure message.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.mine.bean.CardVoucherCoreBean;
import com.solbetro.exeedlife.mine.bean.MerchantBean;

import java.util.List;

public interface ICardVoucherCoreView extends IView {

    void ResultSetTrade(String msg);

    void ResultMerchant(List<MerchantBean> merchantLimits);

    void ResultCard(List<CardVoucherCoreBean> cardVoucherBeans);

    void Fail(String msg);

}
