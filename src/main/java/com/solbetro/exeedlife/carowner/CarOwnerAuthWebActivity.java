/*
 * Runs the car owner verification web page in a WebView, with a UserOauthJsObject registered under
 * the JavaScript name "android". The page is loaded with the stored user's phone number in its
 * query. setUserToken and setUserInfo push the stored token and profile into the page. finishback
 * asks the presenter for fresh user info, and Success closes the screen once a UserBean arrives.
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
import com.solbetro.exeedlife.carowner.js.UserOauthJsObject;
import com.solbetro.exeedlife.carowner.presenter.CarOwnerAuthPresenter;
import com.solbetro.exeedlife.databinding.ActivityCarownerAuthBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

public class CarOwnerAuthWebActivity extends BaseActivity<CarOwnerAuthPresenter> implements ICarOwnerAuthView {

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
        mBinding.icTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText(getString(R.string.str_carowner_title));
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
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(false);
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Because no other result is set in this class, the caller receives RESULT_OK however this
        // screen is closed.
        setResult(RESULT_OK);
        mBinding.fullWebView.addJavascriptInterface(new UserOauthJsObject(this), "android");
        // A stored "user_profile" object must exist, because its phone is read directly to build
        // the page URL.
        UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        // Opens the verification route with from=app and the user's phone appended as query
        // parameters.
        mBinding.fullWebView.loadUrl("https://h5.carapp.example/car-h5/index.html#/approve?from=app&phone="+userBean.getPhone());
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
    public void onDataLoading() {
    }


    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }

    @Override
    public void Success(Object data) {
        // Only a UserBean result, the reply to the request made in finishback, closes the screen;
        // other results are ignored.
        if (data instanceof UserBean) {
            finish();
        }
    }

    @Override
    public void setUserToken() {
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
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
                mBinding.fullWebView.loadUrl("javascript:getUserInfo('" + userJson + "')");

            }
        });
    }

    /**
     * Queues the user-info request on the UI thread. Its UserBean reply reaches Success, which
     * closes the screen.
     */
    public void finishback() {
        mBinding.fullWebView.post(new Runnable() {
            @Override
            public void run() {
                getPresenter().getUserinfo();
            }
        });
    }
}
