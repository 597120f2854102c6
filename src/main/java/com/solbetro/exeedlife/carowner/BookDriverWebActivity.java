/*
 * Hosts a WebView page for booking a drive and links it to native pickers. initData reads the page
 * URL from the intent extra DATA, registers a BookDriverJsObject under the name android, loads the
 * page and asks the presenter for the area list. Results go back to the page by running
 * JavaScript: picked regions or a dealer are sent as JSON to handleGetAppInfo, and the stored
 * token and user profile go to getAppToken and getUserInfo. Each WebView call, dialog request and
 * finish is posted through the WebView so it runs on the UI thread.
 */
package com.solbetro.exeedlife.carowner;

import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.carowner.bean.BusinessItemBean;
import com.solbetro.exeedlife.carowner.interfaces.ICarBookDriverView;
import com.solbetro.exeedlife.carowner.js.BookDriverJsObject;
import com.solbetro.exeedlife.carowner.presenter.BookDriverPresenter;
import com.solbetro.exeedlife.databinding.ActivityCarownerAuthBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.utils.ToastUtils;

public class BookDriverWebActivity extends BaseActivity<BookDriverPresenter> implements ICarBookDriverView{

    private ActivityCarownerAuthBinding mBinding;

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

        mBinding.fullWebView.setWebChromeClient(new WebChromeClient() {
        });

        mBinding.fullWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView load each link itself instead of passing it to
                // another app.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops the load that hit the certificate error; on API 21 and up,
                // mixed HTTP content is then never allowed in this WebView.
                sslErrorHandler.cancel();
                if(Build.VERSION.SDK_INT >= 21){
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }

            }

        });
    }

    @Override
    public void initData() {

        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText(getString(R.string.str_book_drive_title));
        WebSettings mWebSettings = mBinding.fullWebView.getSettings();
        mWebSettings.setSupportZoom(true);


        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.supportMultipleWindows();
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setNeedInitialFocus(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        // JavaScript must be on for the javascript: URLs below and the android interface to work.
        mWebSettings.setJavaScriptEnabled(true);
        // App cache is off and the cache mode below is LOAD_NO_CACHE, so each load goes to the
        // network.
        mWebSettings.setAppCacheEnabled(false);

        /****************Set the Cache Mode********************/
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        mWebSettings.setUseWideViewPort(false);

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        try {

            // A missing extras Bundle throws a NullPointerException, which the catch turns into a
            // toast and closes the screen.
            String url = getIntent().getExtras().getString("DATA");
            // The interface is added before loadUrl so the page sees window.android from its first
            // load.
            mBinding.fullWebView.addJavascriptInterface(new BookDriverJsObject(this), "android");
            mBinding.fullWebView.loadUrl(url);
            getPresenter().getAreaList();

        }catch (RuntimeException e){
            ToastUtils.showToast(getContext(), "参数异常");
            finish();
        }


    }

    @Override
    public BookDriverPresenter createP() {
        return new BookDriverPresenter();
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
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void Success(Object data) {

    }

    @Override
    public void Fail(String failMessage) {

    }

    /** 转义后放入单引号包围的JS字符串参数 **/
    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped so the backslashes added for quotes
        // are not doubled again; for example a'b\c becomes a\'b\\c. A null value becomes the text
        // null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public void updateSelectCity(AreaItemBean province, AreaItemBean city, AreaItemBean area) {
        JSONObject obj = new JSONObject();
        // A null province, city or area throws here before anything is sent to the page.
        obj.put("provinceCode", province.getRegionId());
        obj.put("province", province.getRegionName());
        obj.put("city", city.getRegionName());
        obj.put("cityCode", city.getRegionId());

        obj.put("area", area.getRegionName());
        obj.put("areaCode", area.getRegionId());
        String json = obj.toString();
        LogUtil.d(json);

        // post queues the call on the WebView's UI thread, which WebView methods require, so this
        // works even when called from another thread.
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                // The second argument '1' marks the payload as a region selection;
                // updateSelectBusiness sends '2' for a dealer.
                mBinding.fullWebView.loadUrl("javascript:handleGetAppInfo('"+escapeJs(json)+"','1')");
            }
        });


    }

    @Override
    public void updateSelectBusiness(BusinessItemBean businessItemBean) {
        JSONObject obj = new JSONObject();
        obj.put("dealerName", businessItemBean.getName());
        // id is always sent as an empty string; only name and code come from the bean.
        obj.put("id", "");
        obj.put("dealerCode", businessItemBean.getCode());
        String json = obj.toString();
        LogUtil.d(json);

        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.fullWebView.loadUrl("javascript:handleGetAppInfo('"+escapeJs(json)+"','2')");
            }
        });
    }

    @Override
    public void setUserToken(){
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                // The token is read from shared preferences under token_key when the posted task
                // runs, not when setUserToken is called.
                mBinding.fullWebView.loadUrl("javascript:getAppToken('"+escapeJs(SharedPreferencesUtils.getInstance().getString("token_key"))+"')");
            }
        });
    }

    public void setUserInfo(){
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {

                // The stored profile is read back as a UserBean and serialized to JSON again with
                // fastjson, then passed as one escaped string argument.
                UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                String userJson = JSON.toJSONString(userBean);
                mBinding.fullWebView.loadUrl("javascript:getUserInfo('"+escapeJs(userJson)+"')");
            }
        });
    }


    public void showSelectBusinessDialog() {
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                // Posting moves the presenter call onto the UI thread before any picker is shown.
                getPresenter().showSelectBusiness(BookDriverWebActivity.this);
            }
        });

    }

    public void showSelectCityDialog() {
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                getPresenter().showSelectCity(BookDriverWebActivity.this);
            }
        });

    }

    public void finishback() {
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

}
