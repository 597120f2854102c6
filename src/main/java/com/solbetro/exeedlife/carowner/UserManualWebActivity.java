/*
 * Shows a fixed manual page in a WebView, with the title taken from the str_usermanual_title
 * resource. Every link is loaded back into the same WebView. The top-bar right button asks the
 * presenter to show sharing, and shareImage passes a URL and view to JShareUtils. The presenter's
 * loading and failure callbacks show a dialog, or hide it and show a toast.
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
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.interfaces.ICarDetailView;
import com.solbetro.exeedlife.carowner.presenter.CarDetialPresenter;
import com.solbetro.exeedlife.databinding.ActivityCarownerAuthBinding;
import com.solbetro.exeedlife.utils.JShareUtils;

import java.util.HashMap;

public class UserManualWebActivity extends BaseActivity<CarDetialPresenter> implements ICarDetailView {


    /**
     * Created in getLayoutView; initEvent and initData read it, so they depend on that call having
     * happened first.
     */
    private ActivityCarownerAuthBinding mBinding;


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

        // The right-hand top-bar view starts sharing through the presenter, which is given this
        // activity.
        mBinding.icTop.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().showShare(UserManualWebActivity.this);
            }
        });

        // Loading the URL here and returning true keeps navigation inside this WebView instead of
        // passing the link to another app.
        mBinding.fullWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });
    }

    @Override
    public void initData() {
        //初始化ARouter注解
        ARouter.getInstance().inject(this);

        mBinding.icTop.tvTitle.setText(getString(R.string.str_usermanual_title));

        // JavaScript is enabled and caching disabled, so each visit fetches the manual again. Zoom
        // works by gesture only, since built-in controls are off.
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

        // The address is fixed in code rather than passed in by the caller, so this screen always
        // opens the same page.
        mBinding.fullWebView.loadUrl("https://"+"h5.carapp.example"+"/manual/");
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

    /**
     * Passes url and view straight to JShareUtils.ShareViewImage. The listener bodies are empty,
     * so completion, error and cancel all leave the screen unchanged.
     */
    @Override
    public void shareImage(String url, View view) {
        JShareUtils.ShareViewImage(url, view, new PlatActionListener() {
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
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

}
