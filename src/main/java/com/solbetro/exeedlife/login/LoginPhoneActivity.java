/*
 * Collects a phone number and asks the presenter to text a verification code, then hands over to
 * the code-input screen; it also starts WeChat, QQ and Alipay sign-in through the presenter.
 * Results come back through the ILoginPhoneView callbacks getCode, loginSuccess, oneloginSuccess
 * and Fail. Each of these hides the loading dialog that onDataLoading showed. When a third-party
 * account has no bound phone, oneloginSuccess relaunches this screen in binding mode (bindingType
 * 1). That launch carries the third-party token, openId and type as extras, and getCode forwards
 * them on.
 */
package com.solbetro.exeedlife.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityLoginPhoneBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.login.bean.UserLoginBean;
import com.solbetro.exeedlife.login.interfaces.ILoginPhoneView;
import com.solbetro.exeedlife.utils.AndroidUtils;

public class LoginPhoneActivity extends BaseActivity<LoginPhonePresenter> implements View.OnClickListener, ILoginPhoneView {

    /**
     * Assigned in getLayoutView; every other method reads it, so they rely on that call having
     * happened first.
     */
    private ActivityLoginPhoneBinding mBinding;

    @Override
    public LoginPhonePresenter createP() {
        return new LoginPhonePresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityLoginPhoneBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        // One listener serves every clickable view, and onClick dispatches on the view id.
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.ivSelect.setOnClickListener(this);
        mBinding.ivClean.setOnClickListener(this);
        mBinding.llWx.setOnClickListener(this);
        mBinding.llQq.setOnClickListener(this);
        mBinding.llZfb.setOnClickListener(this);
        mBinding.tvYsxy.setOnClickListener(this);
        mBinding.etPhone.addTextChangedListener(watcher);
        mBinding.tvYszc.setOnClickListener(this);
    }


    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        // bindingType 1 is only set by oneloginSuccess; a normal launch has no extra, so it reads
        // 0. Binding mode retitles the screen and hides the third-party row, so a bind cannot
        // start another third-party sign-in.
        if (getIntent().getIntExtra("bindingType", 0) == 1) {
            mBinding.tvContentTitle.setText("绑定手机号");
            mBinding.tvMs.setText("");
            mBinding.llSfLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Checks run in order: empty, format, then consent. The first failure shows a
                // toast and returns before the presenter is called.
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (!com.solbetro.exeedlife.utils.TextUtils.isPhoneNumber(mBinding.etPhone.getText().toString())) {
                    showToast("请输入正确手机号");
                    return;
                }
                // The selected state of ivSelect serves as the consent checkbox, toggled in the
                // iv_select case; it also gates all three third-party buttons.
                if (!mBinding.ivSelect.isSelected()) {
                    showToast("请阅读并勾选星途《用户隐私政策》");
                    return;
                }
                getPresenter().sendCode(mBinding.etPhone.getText().toString());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clean:
                mBinding.etPhone.setText("");
                break;
            case R.id.iv_select:
                if (mBinding.ivSelect.isSelected()) {
                    mBinding.ivSelect.setSelected(false);
                } else {
                    mBinding.ivSelect.setSelected(true);
                }
                break;
            case R.id.ll_wx:
                if (!mBinding.ivSelect.isSelected()) {
                    showToast("请阅读并勾选星途《用户隐私政策》");
                    return;
                }
                // The client app must be installed before JShare authorization is attempted. The
                // type code passed ("1" WeChat, "2" QQ, "3" Alipay inside the presenter) is what
                // loginSuccess uses to pick its toast.
                if (!AndroidUtils.isWeixinInstalled(this)) {
                    showToast("请先安装微信");
                    return;
                }
                getPresenter().authorization(Wechat.Name, "1");
                break;
            case R.id.ll_qq:
                if (!mBinding.ivSelect.isSelected()) {
                    showToast("请阅读并勾选星途《用户隐私政策》");
                    return;
                }
                if (!AndroidUtils.isQQClientInstalled(this)) {
                    showToast("请先安装QQ");
                    return;
                }
                getPresenter().authorization(QQ.Name, "2");
                break;
            case R.id.ll_zfb:
                if (!mBinding.ivSelect.isSelected()) {
                    showToast("请阅读并勾选星途《用户隐私政策》");
                    return;
                }
                // Alipay does not go through JShare; the presenter first fetches auth info from
                // the server.
                getPresenter().getAlipayAuth(this);
                break;
            case R.id.tv_ysxy:
                ARouter.getInstance().build("/solbetro/exeedlife/webview/CurrencyWebViewActivity")
                        .withString("url", "https://manage.example/app/agreement/user_agreement.html")
                        .withString("title", "用户协议")
                        .navigation();
                break;
            case R.id.tv_yszc:
                ARouter.getInstance().build("/solbetro/exeedlife/webview/CurrencyWebViewActivity")
                        .withString("url", "https://manage.example/app/agreement/privacy_agreement.html")
                        .withString("title", "隐私政策")
                        .navigation();
                break;
        }
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d("TAG", "[TextWatcher][onTextChanged]" + s);
            // The button is enabled only at exactly 11 characters. For example, 10 digits leaves
            // it disabled. The format check on click still applies.
            if (mBinding.etPhone.getText().toString().length() == 11) {
                mBinding.btnLogin.setEnabled(true);
            } else {
                mBinding.btnLogin.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void getCode(String phone) {
        // The phone comes back from the presenter unchanged. In normal mode the accessToken,
        // openId and type extras are absent and are forwarded as null. Finishing removes this
        // screen from the back stack.
        hideDialog();
        ARouter.getInstance().build("/solbetro/exeedlife/InputCodeActivity")
                .withString("phone", phone)
                .withInt("bindingType", getIntent().getIntExtra("bindingType", 0))
                .withString("accessToken", getIntent().getStringExtra("accessToken"))
                .withString("openId", getIntent().getStringExtra("openId"))
                .withString("type", getIntent().getStringExtra("type"))
                .navigation();
        finish();
    }


    @Override
    public void Fail(String message) {
        hideDialog();
        showToast(message);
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
    public void loginSuccess(UserBean userBean, String type) {
        hideDialog();
        // The JPush alias is the user id, so pushes can target this user.
        JPushInterface.setAlias(this, 1, userBean.getId());
        // An empty city is treated as an unfinished profile, which routes to
        // PerfectUserInfoActivity, with a points toast when num is present. Otherwise the toast
        // depends on the type code. Both branches finish this screen.
        if (TextUtils.isEmpty(userBean.getCity())) {
            if (!TextUtils.isEmpty(userBean.getNum())) {
                showToast("获得" + userBean.getNum() + "积分");
            }
            ARouter.getInstance().build("/solbetro/exeedlife/login/PerfectUserInfoActivity").navigation();
        } else {
            if (type.equals("1")) {
                showToast("微信授权成功");
            } else if (type.equals("2")) {
                showToast("QQ授权成功");
            } else if (type.equals("3")) {
                showToast("支付宝授权成功");
            } else {
                showToast("登录成功");
            }
        }
        finish();
    }

    @Override
    public void oneloginSuccess(UserLoginBean userLoginBean) {
        // The server returned no token for this third-party identity, so this screen restarts in
        // binding mode with the credential; getCode later passes it on to InputCodeActivity.
        hideDialog();
        Intent intent = new Intent(this, LoginPhoneActivity.class);
        intent.putExtra("bindingType", 1);
        intent.putExtra("accessToken", userLoginBean.getAccessToken());
        intent.putExtra("openId", userLoginBean.getOpenId());
        intent.putExtra("type", userLoginBean.getType());
        startActivity(intent);
        finish();
    }
}
