/*
 * Hosts a car detail web page in a WebView and links it to native features through a
 * CarDetailJsObject that is given this activity and registered under the JavaScript name
 * "android". The page URL comes from the "DATA" extra and a series id from "DATA2". The public
 * methods setUserToken, setUserInfo, showShare and jumpmini each post their work onto the
 * WebView's queue. They either inject the stored token or profile into the page through
 * javascript: URLs, or pass work to the presenter for sharing and for opening a mini program. The
 * right title-bar text triggers the presenter's share flow when tapped.
 */
package com.solbetro.exeedlife.carowner;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.interfaces.ICarDetailView;
import com.solbetro.exeedlife.carowner.js.CarDetailJsObject;
import com.solbetro.exeedlife.carowner.presenter.CarDetialPresenter;
import com.solbetro.exeedlife.databinding.ActivityCarownerAuthBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.JShareUtils;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

import java.util.HashMap;

public class CarDetailWebActivity extends BaseActivity<CarDetialPresenter> implements ICarDetailView {

    private ActivityCarownerAuthBinding mBinding;
    private String seriesId;

    @Override
    public CarDetialPresenter createP() {
        return new CarDetialPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityCarownerAuthBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.icTop.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().showShare(CarDetailWebActivity.this);
            }
        });

        // Every link navigation stays inside this WebView: the URL is loaded here, and returning
        // true stops the system from handling it some other way.
        mBinding.fullWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i("url" + url);
                view.loadUrl(url);
                return true;
            }

        });

    }


    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText(getString(R.string.str_cardetail_title));
        WebSettings webSettings = mBinding.fullWebView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        // Together with the disabled app cache, this makes each load come from the network instead
        // of a cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(false);
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Callers must supply the page URL under "DATA" and a series id under "DATA2"; the series
        // id is kept for jumpmini.
        String url = getIntent().getExtras().getString("DATA");
        seriesId = getIntent().getExtras().getString("DATA2");
        // The bridge is registered before loadUrl so that it is already present for the first
        // page, where scripts reach it as "android".
        mBinding.fullWebView.addJavascriptInterface(new CarDetailJsObject(this), "android");
        UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        LogUtil.i("url" + url);
        mBinding.fullWebView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    public void Success(Object data) {

    }


    @Override
    public void onDataLoading() {
        showDialog();
    }


    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }


    public void setUserToken() {
        // post queues the injection on the UI thread, where WebView calls must run, so this method
        // can be called from other threads.
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                // Calls the page's global getAppToken function with the stored token as a
                // single-quoted JavaScript string argument.
                mBinding.fullWebView.loadUrl("javascript:getAppToken('" +
                        SharedPreferencesUtils.getInstance().getString("token_key") + "')");

            }
        });
    }

    public void setUserInfo() {
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                // escape so the JSON stays intact inside the single-quoted JS string
                String userJson = JSON.toJSONString(userBean).replace("\\", "\\\\").replace("'", "\\'");
                // Calls the page's global getUserInfo function with the stored profile as JSON.
                // For example, a name O'Neil reaches the page as O\'Neil inside the string
                // literal.
                mBinding.fullWebView.loadUrl("javascript:getUserInfo('" + userJson + "')");

            }
        });
    }


    /**
     * Sets the right title-bar text to the share label and gives the page-supplied JSON to the
     * presenter to prepare share content. The tap handler in initEvent then starts the share.
     */
    public void showShare(String json) {
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.icTop.tvRight.setText("分享");
                getPresenter().initShareDetail(CarDetailWebActivity.this,json);
            }
        });
    }

    /**
     * The json argument is not used; only the series id from the "DATA2" extra is passed to the
     * presenter.
     */
    public void jumpmini(String json) {
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                getPresenter().jumpToMiniProgram(getContext(),seriesId);
            }
        });
    }

    /**
     * Passes the image URL and view to JShareUtils. All three callbacks are empty, so this screen
     * does not react to completion, error or cancellation.
     */
    @Override
    public void shareImage(String url, View view) {
        JShareUtils.ShareViewImage(url,view, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {


            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {


            }

            @Override
            public void onCancel(Platform platform, int action) {

            }
        });
    }

}
