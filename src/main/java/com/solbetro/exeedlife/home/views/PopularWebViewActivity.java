/*
 * Hosts a WebView that loads the url extra and exposes this activity to page scripts under both
 * the names EFInterface and android. Page scripts call the @JavascriptInterface methods to close
 * the screen, step back, pick an address, open logistics or request the login token. Results go
 * back to the page by loading javascript: URLs that call getAppToken and getAddressInfo. initData
 * needs the binding that getLayoutView inflates, and it finishes right away when no url is given;
 * onDestroy takes the WebView apart.
 */
package com.solbetro.exeedlife.home.views;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.databinding.ActivityPopularWebViewBinding;
import com.solbetro.exeedlife.http.NetContent;
import com.solbetro.exeedlife.mine.AddressActivity;
import com.solbetro.exeedlife.utils.JSONUtils;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

public class PopularWebViewActivity extends BaseActivity {

    private ActivityPopularWebViewBinding mBinding;

    /**
     * Called from page script; closes the whole screen, whatever the WebView history holds.
     */
    @JavascriptInterface
    public void pageBack() {
        finish();
    }

    @JavascriptInterface
    public void pageClose() {
        // Bridge methods are called on a WebView background thread, while WebView methods must run
        // on the UI thread, so the work is posted to the view.
        mBinding.webView.post(new Runnable() {
            @Override
            public void run() {
                if (mBinding.webView.canGoBack()) {
                    mBinding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void getAddressList() {
        final Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra("type", 1);
        // The chosen address comes back through onActivityResult, which acts when the result code
        // is 10001.
        startActivityForResult(intent, 10001);
    }

    @JavascriptInterface
    public void getPrizeInfo(String orderId) {
        // Opens the logistics page in a separate web activity, with the stored token and the given
        // orderId in the query string.
        ARouter.getInstance().build("/solbetro/exeedlife/webview/CurrencyWebViewActivity")
                .withString("url", "https://portal.example/viewlogistics.html?token=" + SharedPreferencesUtils.getInstance().getString("token_key") + "&orderId=" + orderId)
                .withString("title", "查看物流").navigation();
    }

    @JavascriptInterface
    public void getUserToken(String url) {
        LogUtil.d("js 获取token");
        mBinding.webView.post(new Runnable() {
            @Override
            public void run() {
                // The token is only handed to the page when its current URL passes
                // NetContent.isAppHost; pages on other hosts get no reply. The url argument is not
                // used.
                if (!NetContent.isAppHost(mBinding.webView.getUrl())) {
                    return;
                }
                // Calls the page's getAppToken function with the token as a single-quoted string.
                mBinding.webView.loadUrl("javascript:getAppToken('" + SharedPreferencesUtils.getInstance().getString("token_key") + "')");
            }
        });
    }

    private String mUrl;

    private void loadUrl(String url) {
        if (mBinding.webView != null) {
            mBinding.webView.loadUrl(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding.webView != null) {
            // Undoes a paused WebView state; resumeTimers acts on the JavaScript timers of every
            // WebView in the process, not only this one.
            mBinding.webView.onResume();
            //恢复暂停状态
            mBinding.webView.resumeTimers();
        }
    }

    /**
     * Left empty, so the hardware back key does nothing; the screen is left through the toolbar
     * back button or the pageBack and pageClose bridge calls.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mBinding.webView != null) {
                // A blank page is loaded first to stop the current page's scripts and media, and
                // the view is detached from its parent before it is destroyed. Any exception
                // during teardown is caught and only printed, so leaving the screen does not
                // crash.
                mBinding.webView.loadUrl("about:blank");
                mBinding.webView.stopLoading();
                mBinding.webView.removeAllViews();
                mBinding.webView.removeAllViewsInLayout();
                ViewGroup parent = (ViewGroup) mBinding.webView.getParent();
                if (parent != null) {
                    parent.removeView(mBinding.webView);
                }
                mBinding.webView.getSettings().setJavaScriptEnabled(false);
                mBinding.webView.setWebChromeClient(null);
                mBinding.webView.setWebViewClient(null);
                mBinding.webView.setTag(null);
                mBinding.webView.clearHistory();
                mBinding.webView.clearCache(true);
                mBinding.webView.destroy();
                mBinding.webView.setWebChromeClient(null);
                mBinding.webView.setWebViewClient(null);
                mBinding.webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityPopularWebViewBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.webView.canGoBack()) {
                    // When the entry being left has an original URL containing both acceptDetail
                    // and receive=, two history steps are taken instead of one.
                    if (mBinding.webView.getOriginalUrl().contains("acceptDetail") && mBinding.webView.getOriginalUrl().contains("receive=")) {
                        mBinding.webView.goBack();
                    }
                    mBinding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Injects routed fields first; the title and url are then read straight from the intent
        // extras.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        final Intent intent = getIntent();
        if (intent.hasExtra("title")) {
            mBinding.icTop.tvTitle.setText(intent.getStringExtra("title"));
        }
        if (intent.hasExtra("url")) {
            mUrl = intent.getStringExtra("url");
        }
        // A missing or empty url shows a toast and closes the screen before any WebView setup.
        if (TextUtils.isEmpty(mUrl)) {
            showToast("网址不能为空");
            finish();
            return;
        }
        final WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setJavaScriptEnabled(true);            //设置webview支持javascript脚本
        settings.setSupportZoom(false);                    //设置webview是否支持缩放
        settings.setBuiltInZoomControls(false);            //是否使用内置的缩放机制，启用后，可以使用屏幕缩放控件和手势缩放
        settings.setUseWideViewPort(false);        //是否使用webview推荐的窗口，默认false。该属性需要结合“loadWithOverviewMode”属性使用
        settings.setLoadWithOverviewMode(true);            //是否缩放至屏幕的大小

        //缓存
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setLoadsImagesAutomatically(true);        //是否自动加载图片
        settings.setMediaPlaybackRequiresUserGesture(false);        //在video.play时，是否需要用户手动接触

        // 影响缓存
        settings.setCacheMode(settings.LOAD_DEFAULT);

        // On API 21 and above, pages may load a mix of secure and insecure resources in
        // compatibility mode.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mBinding.webView.getSettings().setBlockNetworkImage(false);
        settings.setUserAgentString(settings.getUserAgentString());
        // The same object is bound under both names, so either name on the page reaches these
        // bridge methods.
        mBinding.webView.addJavascriptInterface(this, "EFInterface");
        mBinding.webView.addJavascriptInterface(this, "android");

        loadUrl(mUrl);
        // Color 0 makes the WebView background fully transparent.
        mBinding.webView.setBackgroundColor(0);
    }

    @Override
    public BasePresenter createP() {
        return null;
    }

    @Override
    public void onDataLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backslashes are escaped before quotes; done the other way round, the backslash added for
        // each quote would be doubled and end the string. For example a'b becomes a\'b inside
        // getAddressInfo('...').
        if (resultCode == 10001) {
            mBinding.webView.post(new Runnable() {
                @Override
                public void run() {
                    // escape for use inside a single-quoted JS string literal
                    final String addressJson = String.valueOf(JSONUtils.Object2Json(data.getParcelableExtra("address")))
                            .replace("\\", "\\\\").replace("'", "\\'");
                    mBinding.webView.loadUrl("javascript:getAddressInfo('" + addressJson + "')");
                }
            });
        }
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }
}
