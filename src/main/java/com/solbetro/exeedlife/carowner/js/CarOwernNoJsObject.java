/*
 * JavaScript bridge for CarOwnerNoWebActivity. A share call routes through ARouter to the
 * recommendation category screen, with the category chosen by type code. The other calls ignore
 * their string and ask the activity to supply the token or user info, or to finish the page. Both
 * approval success and going back finish the page.
 */
package com.solbetro.exeedlife.carowner.js;

import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.carowner.CarOwnerNoWebActivity;
import com.solbetro.exeedlife.mine.XingRecommendCategoryActivity;

public class CarOwernNoJsObject {
    /**
     * Kept for the bridge's lifetime; bridge methods arrive on a WebView background thread instead
     * of the main thread.
     */
    private CarOwnerNoWebActivity activity;

    public CarOwernNoJsObject(CarOwnerNoWebActivity mContext) {
        activity = mContext;
    }


    @JavascriptInterface
    public void appShare(String type) {
        // Type "0", "1" or "2" selects the matching category constant for the DATA extra. An
        // unlisted code, say "7", falls through every case and does nothing.
        switch (type) {
            case "0":
                ARouter.getInstance()
                        .build("/solbetro/exeedlife/mine/XingRecommendCategoryActivity").withInt("DATA", XingRecommendCategoryActivity.CATEGROY_HAIBAO)
                        .navigation();
                break;
            case "1":
                ARouter.getInstance()
                        .build("/solbetro/exeedlife/mine/XingRecommendCategoryActivity").withInt("DATA", XingRecommendCategoryActivity.CATEGROY_VIDEO)
                        .navigation();
                break;
            case "2":
                ARouter.getInstance()
                        .build("/solbetro/exeedlife/mine/XingRecommendCategoryActivity").withInt("DATA", XingRecommendCategoryActivity.CATEGROY_ARTICLE)
                        .navigation();
                break;
        }
    }


    @JavascriptInterface
    public void getUserToken(String str) {
        activity.setUserToken();
    }


    @JavascriptInterface
    public void approveSuccess(String str) {
        // Approval success ends the page exactly like appGoBack does.
        activity.finishback();
    }

    @JavascriptInterface
    public void appGoBack(String str) {
        activity.finishback();
    }

    @JavascriptInterface
    public void getUserInfo(String str) {
        activity.setUserInfo();
    }
}
