/*
 * Shows a web page in a full-screen WebView, with a top-bar back button and a JavaScript bridge.
 * initData configures the WebView, registers a CarOwernNoJsObject under the name "android", and
 * loads the page with the stored user's phone number in its query string. setUserToken,
 * setUserInfo and finishback are the ways back into the activity: each posts its work to the
 * WebView, and the first two answer the page by calling its global getAppToken or getUserInfo
 * function through a javascript: URL. The presenter's loading and failure callbacks show a dialog,
 * or hide it and show a toast.
 */
package com.solbetro.exeedlife.carowner;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.interfaces.ICarOwnerAuthView;
import com.solbetro.exeedlife.carowner.js.CarOwernNoJsObject;
import com.solbetro.exeedlife.carowner.presenter.CarOwnerAuthPresenter;
import com.solbetro.exeedlife.databinding.ActivityCarownerAuthBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

public class CarOwnerNoWebActivity extends BaseActivity<CarOwnerAuthPresenter> implements ICarOwnerAuthView {


    /**
     * Assigned in getLayoutView, and every other method reads it, so they all rely on
     * getLayoutView having run first.
     */
    private ActivityCarownerAuthBinding mBinding;


    @Override
    public CarOwnerAuthPresenter createP() {
        return new CarOwnerAuthPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityCarownerAuthBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        // The back arrow finishes only this activity; the WebView's own history is not walked back
        // first.
        mBinding.icTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        //初始化ARouter注解
        ARouter.getInstance().inject(this);

        mBinding.icTop.tvTitle.setText(getString(R.string.str_carowner_title));


        // Zoom is allowed without on-screen controls, and caching is off so each load goes to the
        // network. JavaScript is on, which the bridge and the javascript: calls below need.
        WebSettings settings = mBinding.fullWebView.getSettings();
        settings.setSupportZoom(true);//支持缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        settings.supportMultipleWindows();  //查询多窗口支持(仅读取)
        settings.setAllowFileAccess(true);  //设置可以访问文件
        settings.setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
        settings.setBuiltInZoomControls(false); //不使用内置缩放控件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        settings.setJavaScriptEnabled(true);//开启JavaScript支持
        settings.setAppCacheEnabled(false);//关闭应用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setUseWideViewPort(false); //不使用宽视口

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        } else {
        }

        // The object is registered before loadUrl because an added interface only becomes visible
        // to pages loaded after the call; the page then reaches it as window.android.
        CarOwernNoJsObject jsInterface = new CarOwernNoJsObject(this);
        mBinding.fullWebView.addJavascriptInterface(jsInterface, "android");

        // The profile is read from SharedPreferences under "user_profile" as a UserBean, and its
        // phone is appended as the phone query parameter.
        UserBean userInfo = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);

        mBinding.fullWebView.loadUrl("https://"+"h5.carapp.example"+"/car-h5/index.html#/unverified?from=app"+"&phone="+userInfo.getPhone());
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
    public void Success(Object o) {
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }


    @Override
    public void setUserToken() {
        // JavaScript interface methods run off the UI thread, so the WebView is touched only
        // inside post. The token is read when the runnable runs and is wrapped in single quotes;
        // for example, a token abc becomes javascript:getAppToken('abc').
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.fullWebView.loadUrl("javascript:getAppToken" + "('" + SharedPreferencesUtils.getInstance().getString("token_key") + "')");
            }
        });
    }

    public void setUserInfo() {
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                // The profile is re-read when the runnable runs. Serialising it twice turns, for
                // example, {"phone":"1"} into the literal "{\"phone\":\"1\"}", so getUserInfo
                // receives one string that the page must parse.
                UserBean userInfo = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                // pass the JSON text as an escaped JS string literal
                mBinding.fullWebView.loadUrl("javascript:getUserInfo" + "(" + JSON.toJSONString(JSON.toJSONString(userInfo)) + ")");
            }
        });
    }

    /**
     * Finishing through the WebView's queue means a call made from a non-UI thread still finishes
     * the activity on the UI thread.
     */
    public void finishback() {
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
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
