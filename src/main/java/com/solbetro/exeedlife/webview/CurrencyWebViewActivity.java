/*
 * Shows a web page in a WebView under a title bar, taking the address from a deep-link query
 * parameter or from an intent extra. initData resolves the URL, configures WebSettings, exposes a
 * JStoAndroid bridge to page scripts under the name "android", and loads the page. The back arrow
 * and the back key both close the screen. The back key first walks the WebView's history. Before
 * closing, the main screen is opened if ActivityCollector holds at most one activity. onResume
 * resumes the WebView and its timers, and onDestroy blanks, detaches and destroys it.
 */
package com.solbetro.exeedlife.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.databinding.ActivityCurrencyWebViewBinding;
import com.solbetro.exeedlife.utils.ActivityCollector;
import com.solbetro.exeedlife.webview.interfaces.ICurrencyWebViewView;

public class CurrencyWebViewActivity extends BaseActivity<CurrencyWebViewPresenter> implements ICurrencyWebViewView, View.OnClickListener {
    private ActivityCurrencyWebViewBinding mBinding;

    @Override
    public void onDataLoading() {

    }

    @Override
    public CurrencyWebViewPresenter createP() {
        return new CurrencyWebViewPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityCurrencyWebViewBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
    }
    private String mUrl;

    /**
     * Guards against a null WebView binding before loading.
     */
    private void loadUrl(String url) {
        if (null != mBinding.webView) {
            mBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        if (data != null) {
            // For a deep link, the target page travels as the "url" query parameter. It is null
            // when the parameter is absent.
            mUrl = data.getQueryParameter("url");
        }
        ARouter.getInstance().inject(this);
        intent = getIntent();
        // An intent extra overrides the query parameter. For example, a Uri ending in ?url=a plus
        // an extra url=b loads b.
        if (intent.hasExtra("url")) {
            mUrl = intent.getStringExtra("url");
        }
        // A null or empty address shows a toast saying the address cannot be empty and closes the
        // screen. The return skips all WebView setup.
        if (TextUtils.isEmpty(mUrl)) {
            showToast("网址不能为空");
            finish();
            return;
        }
        // A missing "title" extra leaves the bar text empty, so onReceivedTitle later fills it
        // with the page's own title.
        mBinding.icTop.tvTitle.setText(getIntent().getStringExtra("title"));

        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //让JavaScript可用
        settings.setJavaScriptEnabled(true);
        //不支持缩放
        settings.setSupportZoom(false);
        //不显示缩放按钮
        settings.setBuiltInZoomControls(false);

        // With the wide viewport off and overview mode on, the page lays out at the device width
        // without zoom.
        settings.setUseWideViewPort(false);
        //以概览模式加载页面
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setLoadsImagesAutomatically(true); // 加载图片
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置是否允许https和http混用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed http and https content uses compatibility mode, and only on API 21 and above,
            // where the setting exists.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);

        String userAgentString = settings.getUserAgentString();
        settings.setUserAgentString(userAgentString);


        //h5调用android
        mBinding.webView.addJavascriptInterface(new JStoAndroid(this), "android");

        // Receives page titles while the page loads.
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, final String tmpTitle) {
                super.onReceivedTitle(view, tmpTitle);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The page title is applied only while the bar is still empty, so a title
                        // passed as an extra always wins.
                        if (mBinding.icTop.tvTitle.getText().equals("")) {
                            mBinding.icTop.tvTitle.setText(tmpTitle);
                        }
                    }
                });
            }
        });
        loadUrl(mUrl);
        // A color value of 0 is fully transparent, so the layout behind shows through until the
        // page paints.
        mBinding.webView.setBackgroundColor(0);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the WebView's paused work and its JavaScript timers when the screen returns.
        if (null != mBinding.webView) {
            mBinding.webView.onResume();
            mBinding.webView.resumeTimers();
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (null != mBinding.webView) {
                // Teardown loads a blank page and stops loading, then detaches the view from its
                // parent and clears its clients, history and cache before destroy. Any exception
                // is caught and printed, so closing the screen continues.
                mBinding.webView.loadUrl("about:blank");
                mBinding.webView.stopLoading();
                mBinding.webView.removeAllViews();
                mBinding.webView.removeAllViewsInLayout();
                ViewGroup viewGroup = (ViewGroup) mBinding.webView.getParent();
                if (viewGroup != null) {
                    (viewGroup).removeView(mBinding.webView);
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
    public void onClick(View v) {
        if (v == mBinding.icTop.ivBack) {
            // When this is the only tracked activity, the main screen is started first, so closing
            // does not leave the app with nothing open.
            if (ActivityCollector.activities.size() <= 1) {
                ARouter.getInstance().build("/solbetro/exeedlife/MainActivity").navigation();
            }
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back first goes to the previous page in the WebView's history and consumes the key.
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return true;
            } else {
                if (ActivityCollector.activities.size() <= 1) {
                    ARouter.getInstance().build("/solbetro/exeedlife/MainActivity").navigation();
                }
                finish();
            }
        }
        // Other keys still reach the default handling, and so does back once the page history is
        // exhausted.
        return super.onKeyDown(keyCode, event);
    }


}
