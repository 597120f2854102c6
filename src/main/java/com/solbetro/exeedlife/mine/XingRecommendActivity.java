/*
 * Shows a fixed recommendation page in a full-screen WebView and lets that page reach the app
 * through a RecommentJsObject registered as android. setUserToken, setUserInfo and showShareAction
 * post their work to the WebView, so they can be called from a bridge thread. They answer by
 * loading a javascript: URL or by asking the RecommendPresenter from createP to share. The
 * IRecommendView callbacks shareLink and shareLink2 hand links to JShareUtils, while Fail hides
 * the progress dialog and shows the message.
 */
package com.solbetro.exeedlife.mine;

import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityXingRecommendBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.interfaces.IRecommendView;
import com.solbetro.exeedlife.mine.js.RecommentJsObject;
import com.solbetro.exeedlife.mine.presenter.RecommendPresenter;
import com.solbetro.exeedlife.utils.JShareUtils;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.utils.StringUtils;

import java.util.HashMap;

public class XingRecommendActivity extends BaseActivity<RecommendPresenter> implements IRecommendView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private ActivityXingRecommendBinding mBinding;

    @Override
    public RecommendPresenter createP() {
        return new RecommendPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityXingRecommendBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        WebSettings webSettings = mBinding.fullWebView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        //设置是否允许WebView使用File协议
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        //是否显示缩放按钮
        webSettings.setBuiltInZoomControls(false);
        //是否支持通过JavaScript打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        //支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // Turning off the app cache and using LOAD_NO_CACHE keep the page from being served from
        // cache, so every load fetches fresh content.
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(false);
        int version = Build.VERSION.SDK_INT;
        /*       开发者通过此方法设置一个 JavaScript 对象的接口到 WebView 中，使 WebView 中的前端界面可以调用该对象中的方法，来完成一些本地独有的逻辑与操作。*/
        mBinding.fullWebView.addJavascriptInterface(new RecommentJsObject(XingRecommendActivity.this), "android");
        mBinding.fullWebView.loadUrl("https://h5-manage.example/car-h5/index.html#/recommend?from=app");

    }

    @Override
    public void initEvent() {
        mBinding.fullWebView.setWebChromeClient(new WebChromeClient() {

        });

        mBinding.fullWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so a page with an invalid certificate is
                // not shown.
                handler.cancel();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // From API 21, insecure resources are then also blocked on secure pages in
                    // this WebView.
                    view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }

            }



            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets this WebView load every link itself instead of handing it
                // to another app.
                return false;
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void onDataLoading() {

        // Shows the progress dialog; Fail hides it again.
        showDialog();
    }

    @Override
    public void onClick(View v) {
        int view_id = v.getId();

        // Only the iv_back view reacts, closing the screen.
        if (view_id == R.id.iv_back) { //返回

            finish();

        }
    }

    @Override
    public void shareType(String type, View v, String userId) {

    }

    @Override
    public void shareLink(String url, String text, String des) {
        // Share results are ignored, since all three listener callbacks are empty.
        JShareUtils.ShareLink(url, text, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
    }

    @Override
    public void downImage(View v) {

    }

    @Override
    public void Fail(String info) {
        // Hides the dialog opened by onDataLoading before showing the error text.
        hideDialog();
        showToast(info);
    }

    @Override
    public void Success(Object o) {

    }

    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void setUserToken() {
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                // Passes the stored token to the page's getAppToken as a single-quoted JavaScript
                // string.
                mBinding.fullWebView.loadUrl("javascript:getAppToken('" + SharedPreferencesUtils.getInstance().getString("token_key") + "')");
            }
        });
    }

    /**
     * js 调取分享
     */
    public void showShareAction() {
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                // Reads the saved profile for the nickname used in the invitation title. It then
                // asks the presenter to share the fixed information page with empty content and
                // image, a fresh UUID and the RECOMMEND_INVITE type.
                UserBean user = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                getPresenter().shareLink2(XingRecommendActivity.this, "https://h5-manage.example/car-h5/index.html#/information", user.getNickName() + "邀请您体验星途汽车", "", "", StringUtils.getUUID(), RecommendPresenter.RECOMMEND_INVITE);

            }
        });


    }


    /***
     * js 获取用户信息
     * */
    public void setUserInfo() {
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                UserBean user = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                String userJson = JSON.toJSONString(JSON.toJSONString(user)).replace("%", "\\u0025").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
                mBinding.fullWebView.loadUrl("javascript:handleGetUserInfo(" + userJson + ")");
            }
        });

    }


    @Override
    public void shareLink2(String platformName, String shareUrl, String title, String content, String imageUrl, String uuid) {
        // The image is the app launcher icon; imageUrl and uuid are not used here, and all share
        // results are ignored.
        JShareUtils.ShareLink(getContext(), platformName, shareUrl, title, content, R.mipmap.ic_launcher, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
    }
}
