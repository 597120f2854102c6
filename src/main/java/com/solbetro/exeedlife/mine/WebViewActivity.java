/*
 * Hosts a web page, given by the "url" intent extra, in a WebView and exposes this activity to the
 * page's JavaScript under two names, EFInterface and android. The page calls the annotated methods
 * to close or step back, open the address screen, open a logistics page or request the login
 * token. Answers go back by loading javascript: URLs that call the page functions getAppToken and
 * getAddressInfo. Bridge calls arrive off the UI thread, so methods that touch the WebView post to
 * it first. The system back key is ignored, so leaving is driven by the rlBack button or the page,
 * and onDestroy tears the WebView down.
 */
package com.solbetro.exeedlife.mine;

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
import com.solbetro.exeedlife.databinding.ActivityWebViewBinding;
import com.solbetro.exeedlife.http.NetContent;
import com.solbetro.exeedlife.utils.JSONUtils;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

import org.json.JSONObject;

import java.net.URLEncoder;

public class WebViewActivity extends BaseActivity {

    private ActivityWebViewBinding mBinding;

    /**
     * Page to open, read from the intent in initData; a null or empty value makes the activity
     * finish at once.
     */
    private String mUrl;

    @JavascriptInterface
    public void pageBack() {
        finish();
    }


    @JavascriptInterface
    public void pageClose() {
        // JavaScript bridge methods run on a background thread, while WebView methods must run on
        // the UI thread, so the history check and navigation are posted to the view.
        mBinding.webView.post(new Runnable() {
            @Override
            public void run() {
                // Steps one entry back in the page history when possible, and finishes only when
                // there is none.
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
        // Opens the address screen with type 1; the chosen address comes back through
        // onActivityResult.
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 10001);
    }

    //物流信息
    @JavascriptInterface
    public void getPrizeInfo(String params) {
        try {
            // Expects prizeImg, logisticCompany, logisticCompanyCode and waybillNo. A missing key
            // or malformed JSON throws JSONException, which is caught below, so nothing opens.
            JSONObject jsonObject = new JSONObject(params);
            String goodsPicture = jsonObject.getString("prizeImg");
            String logisticCompany = jsonObject.getString("logisticCompany");
            String logisticCompanyCode = jsonObject.getString("logisticCompanyCode");
            String waybillNo = jsonObject.getString("waybillNo");
            // Each of the four page values is URL-encoded as UTF-8, so spaces, ampersands or
            // non-Latin text cannot break the query string.
            String url = "https://h5-manage.example/app/viewlogistics.html" +
                    "?token=" + SharedPreferencesUtils.getInstance().getString("token_key") + "&goodsPicture=" + URLEncoder.encode(goodsPicture, "UTF-8") + "&logisticCompany=" + URLEncoder.encode(logisticCompany, "UTF-8") + "&logisticCompanyCode=" + URLEncoder.encode(logisticCompanyCode, "UTF-8") + "&waybillNo=" + URLEncoder.encode(waybillNo, "UTF-8");
            // Opens the logistics page in the web view screen routed by ARouter, passing the built
            // URL and a title.
            ARouter.getInstance().build("/solbetro/exeedlife/webview/CurrencyWebViewActivity")
                    .withString("url", url)
                    .withString("title", "查看物流")
                    .navigation();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * js 获取token
     */
    @JavascriptInterface
    public void getUserToken(String obj) {
        LogUtil.d("js 获取token");
        mBinding.webView.post(new Runnable() {
            @Override
            public void run() {
                // The token is handed over only when the current page's URL passes
                // NetContent.isAppHost. getUrl must be read on the UI thread, which is why the
                // check sits inside the posted Runnable; the obj argument is not used.
                if (!NetContent.isAppHost(mBinding.webView.getUrl())) {
                    return;
                }
                // Calls the page's getAppToken with the token wrapped in single quotes as a
                // JavaScript string literal.
                mBinding.webView.loadUrl("javascript:getAppToken('" + SharedPreferencesUtils.getInstance().getString("token_key") + "')");
            }
        });
    }


    private void loadUrl(String url) {
        if (mBinding.webView != null) {
            mBinding.webView.loadUrl(url);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mBinding.webView != null) {
            // Resumes this WebView. resumeTimers restarts the JavaScript timers, which WebView
            // shares across every WebView in the process.
            mBinding.webView.onResume();
            mBinding.webView.resumeTimers();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mBinding.webView != null) {
                // Loading a blank page and stopping the load first ends any script still running.
                // The WebView is then detached from its parent before destroy, so no layout still
                // references it.
                mBinding.webView.loadUrl("about:blank");
                mBinding.webView.stopLoading();
                mBinding.webView.removeAllViews();
                mBinding.webView.removeAllViewsInLayout();
                ViewGroup parent = (ViewGroup) mBinding.webView.getParent();
                if (parent != null) {
                    parent.removeView(mBinding.webView);
                }
                // Turning JavaScript off and clearing the clients and tag stops callbacks into
                // this activity after teardown.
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
    public BasePresenter createP() {
        return null;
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
    public View getLayoutView() {
        mBinding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with history, and an original URL containing both acceptDetail and
                // receive=, the goBack below plus the one after it step back two pages. Otherwise
                // only one page is stepped back, and with no history the activity finishes.
                if (mBinding.webView.canGoBack()) {
                    if (mBinding.webView.getOriginalUrl().contains("acceptDetail") && mBinding.webView.getOriginalUrl().contains("receive=")) {
                        mBinding.webView.goBack();//返回上一页面
                    }
                    mBinding.webView.goBack();//返回上一页面
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        Intent intent = getIntent();
        if (intent.hasExtra("url")) {
            mUrl = intent.getStringExtra("url");
        }
        // A missing or empty URL ends the activity before any WebView setup, so the code below can
        // assume mUrl is non-empty.
        if (TextUtils.isEmpty(mUrl)) {
            showToast("网址不能为空");
            finish();
            return;
        }
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        //这个WebView是否支持scale()
        webSettings.setSupportZoom(false);
        //设置WebView是否展示zoom control
        webSettings.setBuiltInZoomControls(false);
        //设置是否要像桌面浏览器一样内容一行宽度不变
        webSettings.setUseWideViewPort(false);
        //内容宽度超出视图时缩小内容以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        //是否加载缓存
        webSettings.setAppCacheEnabled(true);
        //是否存储dom元素
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // LOAD_DEFAULT uses cached responses while they are valid and the network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, a secure page may load some insecure content in compatibility mode;
            // older versions have no such setting.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false);
        webSettings.setUserAgentString(webSettings.getUserAgentString());

        // Both names point at this same activity, so pages written for either name reach the same
        // annotated methods. They are added before loadUrl so the first page already sees them.
        mBinding.webView.addJavascriptInterface(this, "EFInterface");
        mBinding.webView.addJavascriptInterface(this, "android");
        loadUrl(mUrl);
        // Colour 0 is fully transparent, letting the layout behind show until the page paints.
        mBinding.webView.setBackgroundColor(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address reply is recognised by its result code, not by the 10001 request code used
        // in getAddressList, so AddressActivity must return 10001 as its result code.
        if (resultCode == 10001) {
            mBinding.webView.post(new Runnable() {
                @Override
                public void run() {
                    // The address parcelable is turned into JSON text, and JSONObject.quote makes
                    // it a quoted, escaped JavaScript string, so getAddressInfo receives a string
                    // it must parse itself.
                    mBinding.webView.loadUrl("javascript:getAddressInfo(" + JSONObject.quote(JSONUtils.Object2Json(data.getParcelableExtra("address"))) + ")");
                }
            });
        }
    }

    /**
     * Left empty so the system back key does nothing; only rlBack or a bridge call leaves this
     * screen.
     */
    @Override
    public void onBackPressed() {
        //屏蔽系统返回键
    }

    @Override
    public void onDataLoading() {

    }

}
