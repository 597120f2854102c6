/*
 * Presenter contract made of no-argument calls, plus two popup calls that need an Activity;
 * showOrderPopupWindow also takes a content View.
 */
package com.solbetro.exeedlife.mine.interfaces;

import android.app.Activity;
import android.view.View;

public interface IMinePresenter {

    void getMenu();

    void getUserinfo();

    void usefulCount();

    void getIntegral();

    void beginSign();

    void getIntegralUrl();

    void getAttendanceState();

    //首次进入展示弹框
    void initOrderPopupWindow(Activity activity);
    //展示更多订单弹框
    void showOrderPopupWindow(View contentView, Activity context);
}
