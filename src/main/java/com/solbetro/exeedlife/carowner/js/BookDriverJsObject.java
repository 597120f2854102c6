/*
 * JavaScript bridge for BookDriverWebActivity. Each annotated method ignores its string argument
 * and forwards to the activity, which then supplies the token or user info, opens the business or
 * city dialog, or finishes the page. Both approval success and going back finish the page in the
 * same way.
 */
package com.solbetro.exeedlife.carowner.js;

import android.webkit.JavascriptInterface;

import com.solbetro.exeedlife.carowner.BookDriverWebActivity;
import com.solbetro.exeedlife.utils.LogUtil;

public class BookDriverJsObject {
    /**
     * Held for the bridge's whole lifetime. WebView calls interface methods on a background
     * thread, not the main thread, so the activity methods called here run off the UI thread.
     */
    private BookDriverWebActivity activity;

    public BookDriverJsObject(BookDriverWebActivity mContext) {
        activity = mContext;
    }

    @JavascriptInterface
    public void getUserToken(String str) {
        // Only the token request is logged before it is forwarded.
        LogUtil.d("js 获取token");
        activity.setUserToken();
    }

    @JavascriptInterface
    public void orderTestSelectDealer(String str) {
        activity.showSelectBusinessDialog();
    }

    @JavascriptInterface
    public void orderTestSelectCity(String str) {
        activity.showSelectCityDialog();
    }


    @JavascriptInterface
    public void approveSuccess(String str) {
        // Approval success closes the page in exactly the same way as appGoBack.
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
