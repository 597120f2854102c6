/*
 * Presenter contract with init and show calls for two popups. showPopWriteOff takes a single
 * MyCardVoucherBean, and showPopRule takes a list of MerchantBean; both also take an Activity and
 * a View.
 */
package com.solbetro.exeedlife.mine.interfaces;

import android.app.Activity;
import android.view.View;

import com.solbetro.exeedlife.mine.bean.MerchantBean;
import com.solbetro.exeedlife.mine.bean.MyCardVoucherBean;

import java.util.List;

public interface IMyCardVoucherPresenter {
    /**
     * count is a String here, while ICardVoucherCorePresenter.getCardVoucherCore takes the same
     * first two parameters without it.
     */
    void getMyCardVoucher(int receiveCardVoucherFlag,String merchantLimitId,String count);

    //初始化使用弹框
    void initPopWriteOff(Activity activity);

    void showPopWriteOff(Activity context, View view, MyCardVoucherBean myCardVoucher);

    void getMerchantLimits(String shopId);

    void initPopRule(Activity activity);

    void showPopRule(Activity context, View view, List<MerchantBean> merchantBeans);

}
