/*
 * View callbacks extending IView: a failure message, a list of MerchantBean and a list of
 * MyCardVoucherBean, the same bean types that the presenter's popup calls take.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.mine.bean.MerchantBean;
import com.solbetro.exeedlife.mine.bean.MyCardVoucherBean;

import java.util.List;

public interface IMyCardVoucherView extends IView {

    void Fail(String msg);

    void ResultMerchant(List<MerchantBean> merchantLimits);

    void ResultMyCard(List<MyCardVoucherBean> data);
}
