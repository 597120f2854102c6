/*
 * Presenter contract mixing calls keyed by a shopId or a merchantLimitId with calls that need a
 * Context or an Activity. getCardVoucherCore takes an int flag before the id. showPopRule takes an
 * Activity, a View and a list of MerchantBean.
 */
package com.solbetro.exeedlife.mine.interfaces;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.solbetro.exeedlife.mine.bean.MerchantBean;

import java.util.List;

public interface ICardVoucherCorePresenter {

    void getMerchantLimits(String shopId);

    void getCardVoucherCore(int receiveCardVoucherFlag, String merchantLimitId);

    void showSettingDialog(Context context, String type, String title);

    void initPopRule(Activity activity);

    void setTrade(String shopId);

    void showPopRule(Activity context, View view, List<MerchantBean> merchantBeans);

}
