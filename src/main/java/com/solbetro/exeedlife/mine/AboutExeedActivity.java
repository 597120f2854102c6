/*
 * Shows the About screen: the installed version name, a back button, and two rows that open the
 * user agreement and the privacy policy through the shared web view route. It makes no requests,
 * so it supplies no presenter and leaves onDataLoading empty.
 */
package com.solbetro.exeedlife.mine;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityAboutExeedBinding;
import com.solbetro.exeedlife.utils.AndroidUtils;

/***
 *  关于页面
 */
public class AboutExeedActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAboutExeedBinding mBinding;

//    显示界面布局
    @Override
    public View getLayoutView() {
        mBinding = ActivityAboutExeedBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

//    初始化监听
    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.rlAgreement.setOnClickListener(this);
        mBinding.rlPrivacy.setOnClickListener(this);
    }
    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        // Reads the version name at runtime through AndroidUtils rather than from a hard-coded
        // string.
        mBinding.tvVersionName.setText("当前版本号 " + AndroidUtils.getAppVersionName(this));
    }
//    点击事件
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
//                退出当前页面
            finish();
        } else if (id == R.id.rl_agreement) {
//                跳转到用户协议
            ARouter.getInstance().build("/solbetro/exeedlife/webview/CurrencyWebViewActivity")
                    .withString("url", "https://portal.example/agreement/user_agreement.html")
                    .withString("title", "用户协议").navigation();
        } else if (id == R.id.rl_privacy) {
//                跳转到隐私政策
            ARouter.getInstance().build("/solbetro/exeedlife/webview/CurrencyWebViewActivity")
                    .withString("url", "https://portal.example/agreement/privacy_agreement.html")
                    .withString("title", "隐私政策").navigation();
        }
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public BasePresenter createP() {
        // Returns null because this screen makes no network calls.
        return null;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void onDataLoading() {

    }
}
