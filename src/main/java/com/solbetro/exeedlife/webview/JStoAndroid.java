/*
 * Object exposed to page JavaScript, where each method marked JavascriptInterface can be called by
 * scripts. The held activity is used to open login or to close the page.
 */
package com.solbetro.exeedlife.webview;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.utils.ActivityCollector;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.utils.TextUtils;

public class JStoAndroid {
    private Activity content;
    public JStoAndroid(Activity content) {
        this.content = content;
    }
    @JavascriptInterface
    public boolean getIsApp(){
        // Always true, so a page can tell that it runs inside the app.
        return true;
    }

    @JavascriptInterface
    public String getAppToken() {
        // With no stored token, login is opened and null is returned to the page. Otherwise the
        // token stored under "token_key" is returned.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("token_key"))) {
            LoginExeed.LoginUI(content);
        }else{
            return SharedPreferencesUtils.getInstance().getString("token_key");
        }
        return null;
    }

    @JavascriptInterface
    public void h5Back() {
        // Lets the page close its screen, opening the main screen first when this is the only
        // tracked activity.
        if (ActivityCollector.activities.size() <= 1) {
            ARouter.getInstance().build("/solbetro/exeedlife/MainActivity").navigation();
        }
        content.finish();

    }

}
