/*
 * JavaScript bridge for CarDetailWebActivity. A share call navigates through ARouter to the
 * recommendation category screen, with the category picked from a type code. The other calls
 * forward to the activity so that it can supply the token or user info, open a mini program, or
 * show the share action.
 */
package com.solbetro.exeedlife.carowner.js;

import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.carowner.CarDetailWebActivity;
import com.solbetro.exeedlife.mine.XingRecommendCategoryActivity;

public class CarDetailJsObject {
    /**
     * Held for the bridge's lifetime; WebView invokes these methods on a background thread rather
     * than the main thread.
     */
    private CarDetailWebActivity activity;

    public CarDetailJsObject(CarDetailWebActivity mContext) {
        activity = mContext;
    }


    @JavascriptInterface
    public void jumpUrl(String str) {
    }


    @JavascriptInterface
    public void appShare(String type) {
        // The codes "0", "1" and "2" pass the three category constants, in that order, as the DATA
        // extra. Any other code, such as "4", matches no case and nothing happens.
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
        // The argument is ignored; the activity decides what token to hand back.
        activity.setUserToken();
    }

    @JavascriptInterface
    public void getUserInfo(String str) {
        activity.setUserInfo();
    }

    @JavascriptInterface
    public void goMiniProgram(String str) {
        // Unlike the token and info calls, the argument is used here: it is passed on unchanged as
        // the mini program target.
        activity.jumpmini(str);
    }

    @JavascriptInterface
    public void showShareAction(String str) {
        // The page's string goes straight to the activity's share action.
        activity.showShare(str);
    }

}
