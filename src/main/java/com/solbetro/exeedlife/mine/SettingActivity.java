/*
 * Runs the settings screen: each row opens another screen through ARouter, one row shows and
 * clears the cache size, and two rows open confirmation dialogs built by SettingPresenter.
 * Accepting a dialog comes back through settingDialog with the code the dialog was opened with.
 * Code 2 starts the logout request, and its result, success or failure, lands in loginOut.
 * loginOut clears the stored login data, removes the push alias, posts an EXT_LOGIN event and
 * closes the screen. Code 1 has no follow-up here.
 */
package com.solbetro.exeedlife.mine;

import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivitySettingBinding;
import com.solbetro.exeedlife.mine.interfaces.ISettingView;
import com.solbetro.exeedlife.utils.DataCleanManager;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

/**
 * <p>@Description:** 这个管理APP相关 </p>
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements ISettingView, View.OnClickListener {
    private ActivitySettingBinding mBinding;

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public SettingPresenter createP() {
        return new SettingPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.customInformation.setOnClickListener(this);
        mBinding.customBinding.setOnClickListener(this);
        mBinding.customAuthorize.setOnClickListener(this);
        mBinding.customFeedback.setOnClickListener(this);
        mBinding.customEliminate.setOnClickListener(this);
        mBinding.rlCancellation.setOnClickListener(this);
        mBinding.rlLoginOut.setOnClickListener(this);
        mBinding.customXy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        /*ARouter注解 绑定*/
        ARouter.getInstance().inject(this);
        try {
            // If reading the cache size throws, the stack trace is printed and the row keeps its
            // default text.
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            mBinding.customEliminate.setTv_content(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.custom_information://个人资料
                ARouter.getInstance().build("/solbetro/exeedlife/mine/InformationActivity").navigation();
                break;
            case R.id.custom_binding://第三方账号绑定
                ARouter.getInstance().build("/solbetro/exeedlife/mine/BindOnAccountActivity").navigation();

                break;
            case R.id.custom_authorize://授权管理
                ARouter.getInstance().build("/solbetro/exeedlife/mine/AuthorizationManagementActivity").navigation();
                break;
            case R.id.custom_feedback://意见反馈
                ARouter.getInstance().build("/solbetro/exeedlife/mine/FeedbackActivity").navigation();
                break;
            case R.id.custom_eliminate://清除缓存
                // The loading dialog stays up for a fixed 2000 ms after clearAllCache returns;
                // then the size is read again, so the row shows what is left.
                showDialog();
                DataCleanManager.clearAllCache(getContext());
                mBinding.customEliminate.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideDialog();
                        showToast("清除缓存完成");
                        try {
                            String totalCacheSize = DataCleanManager.getTotalCacheSize(getContext());
                            mBinding.customEliminate.setTv_content(totalCacheSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);
                break;
            case R.id.rl_cancellation://注销|账号删除
                // Opens the account-cancellation dialog as code 1; accepting it only dismisses it,
                // because settingDialog acts on code 2 alone.
                getPresenter().showSettingDialog(getContext(), 1, getString(R.string.cancellation), getString(R.string.zx_content), "联系客服");
                break;
            case R.id.rl_login_out://退出登录
                // Opens the logout dialog as code 2, with no message body.
                getPresenter().showSettingDialog(getContext(), 2, "确认离开星途", null, "退出");
                break;

            case R.id.custom_xy://关于EXEED
                ARouter.getInstance().build("/solbetro/exeedlife/mine/AboutExeedActivity").navigation();
                break;
        }
    }

    @Override
    public void settingDialog(int code) {
        // Only the logout dialog leads to a request; any other code is ignored.
        if (code == 2) {
            getPresenter().clientToken();
        }
    }

    @Override
    public void loginOut() {
        hideDialog();
        // The token is overwritten with an empty string and the profile with null, rather than
        // being removed.
        SharedPreferencesUtils.getInstance().putString("token_key", "");
        SharedPreferencesUtils.getInstance().putObject("user_profile", null);
        // Removes the push alias; 1 is the sequence number that JPush reports back with the
        // result.
        JPushInterface.deleteAlias(this, 1);
        // Posts EXT_LOGIN on LiveEventBus for any observer elsewhere in the app before this screen
        // closes.
        LiveEventBus.get("EXT_LOGIN").post("EXT_LOGIN");
        finish();
    }
}
