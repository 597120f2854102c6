/*
 * Bridges a web page to the recommend screen: an instance is exposed to JavaScript in a WebView,
 * and each @JavascriptInterface method runs when the page calls it, on the WebView's bridge thread
 * rather than the UI thread. Most calls forward to the held XingRecommendActivity (push token,
 * push user info, show the share popup, close the screen). Share codes 0 to 2 instead navigate
 * through ARouter to the category screen with an int extra.
 */
package com.solbetro.exeedlife.mine.js;

import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.mine.XingRecommendActivity;
import com.solbetro.exeedlife.mine.XingRecommendCategoryActivity;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

/**
 * @描述 Web 和 native 交互
 */

public class RecommentJsObject {

    private XingRecommendActivity activity;

    /**
     * The activity is held for the object's whole life and never replaced; the bridge calls that
     * touch it go through this reference.
     */
    public RecommentJsObject(XingRecommendActivity activity) {
        this.activity = activity;
    }

    // 获取token
    @JavascriptInterface
    public void getUserToken(String Type) {
        // The Type argument is ignored; the activity pushes the token to the page itself, unlike
        // the no-argument overload below, which returns it.
        LogUtil.d("js 获取token");
        activity.setUserToken();
    }


    //分享
    //0、1、2：打开推荐分类页面
    //3：显示分享弹窗
    @JavascriptInterface
    public void appShare(String Type) {

        LogUtil.d("Type ====" + Type);

        // Maps the page's string code to an action. "0", "1" and "2" open the category page with
        // the poster, video or article constant in the "DATA" extra. "3" shows the activity's
        // share popup, and any other string does nothing, since there is no default branch.
        switch (Type) {

            case "0":
                ARouter.getInstance().build("/solbetro/exeedlife/mine/XingRecommendCategoryActivity")
                        .withInt("DATA", XingRecommendCategoryActivity.CATEGROY_HAIBAO).navigation();
                break;
            case "1":
                ARouter.getInstance().build("/solbetro/exeedlife/mine/XingRecommendCategoryActivity")
                        .withInt("DATA", XingRecommendCategoryActivity.CATEGROY_VIDEO).navigation();
                break;
            case "2":
                ARouter.getInstance().build("/solbetro/exeedlife/mine/XingRecommendCategoryActivity")
                        .withInt("DATA", XingRecommendCategoryActivity.CATEGROY_ARTICLE).navigation();
                break;
            case "3":

                activity.showShareAction();
                break;
        }
    }

    //返回
    @JavascriptInterface
    public void appGoBack(String Type) {
        // Type is not read; finishing the activity closes the page.
        activity.finish();
    }

    //获取token
    @JavascriptInterface
    public String getUserToken() {
        LogUtil.d("js 获取token");
        // The token saved under "token_key" goes straight back to the page as the call's return
        // value, with no call into the activity.
        return SharedPreferencesUtils.getInstance().getString("token_key");
    }

    // 获取用户信息
    @JavascriptInterface
    public void getUserInfo(String Type) {
        // Type is unused; the activity decides how the user info reaches the page.
        activity.setUserInfo();
    }


}
