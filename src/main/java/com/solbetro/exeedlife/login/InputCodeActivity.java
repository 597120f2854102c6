/*
 * Screen where the user enters the SMS verification code sent to the phone number in the launching
 * intent. Completing the code in the PhoneCode widget sends either a binding request (bindingType
 * 1, carrying the accessToken, openId and type extras) or a phone login through
 * InputCodePresenter, which calls back loginSuccess, Fail, getCode or ExtDialog. A 60-second
 * CountDownTimer keeps the resend button disabled and restarts after each successful resend. A
 * clipboard listener fills the code widget when suitable text is copied, and onDestroy cancels the
 * timer and removes that listener.
 */
package com.solbetro.exeedlife.login;

import android.content.ClipboardManager;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityInputCodeBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.login.interfaces.IInputCodeView;
import com.solbetro.exeedlife.widget.PhoneCode;

import java.util.HashMap;
import java.util.Map;

public class InputCodeActivity extends BaseActivity<InputCodePresenter> implements IInputCodeView, View.OnClickListener, PhoneCode.OnInputListener {
    /**
     * Started in initData and again after each successful resend; cancelled in onDestroy.
     */
    private TimeCount time;
    private ActivityInputCodeBinding mBinding;

    @Override
    public InputCodePresenter createP() {
        return new InputCodePresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityInputCodeBinding.inflate(getLayoutInflater());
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
        mBinding.btnSend.setOnClickListener(this);
        mBinding.pcCode.setOnInputListener(this);
        mBinding.icTop.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        // 60000 ms in total with 1000 ms ticks, so the button counts down in whole seconds and
        // re-enables when the timer finishes.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        time.start();
        mBinding.tvFsPhone.setText("验证码已发送至手机号" + getIntent().getStringExtra("phone"));
        registerClipEvents();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onInput() {

    }

    @Override
    public void onSucess(String val) {
        // The default of 0 means a plain phone login; only 1 switches to binding, which forwards
        // the tokens and type from the intent.
        if (getIntent().getIntExtra("bindingType", 0) == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("accessToken", getIntent().getStringExtra("accessToken"));
            map.put("openId", getIntent().getStringExtra("openId"));
            map.put("phone", getIntent().getStringExtra("phone"));
            map.put("type", getIntent().getStringExtra("type"));
            map.put("validCode", val);
            getPresenter().bindingPhone(map);
        } else {
            Map<String, String> map = new HashMap<>();
            // The login request carries the phone number under the deviceId key.
            map.put("deviceId", getIntent().getStringExtra("phone"));
            map.put("validCode", val);
            getPresenter().phoneLogin(map);
        }
    }

    /**
     * 登陆成功回调
     *
     * @param bean
     */
    @Override
    public void loginSuccess(UserBean bean, String loginType) {
        hideDialog();
        // JPush's setAlias takes a sequence number (here 1) and the alias, so pushes can target
        // this user by id.
        JPushInterface.setAlias(this, 1, bean.getId());//设置极光推送别名
        if (TextUtils.isEmpty(bean.getCity())) {//如果为空则说明该用户不是已完善过资料的用户
            if (!TextUtils.isEmpty(bean.getNum())) {//如果有积分则给与提示
                showToast("获得" + bean.getNum() + "积分");
            }
            ARouter.getInstance().build("/solbetro/exeedlife/login/PerfectUserInfoActivity").navigation();
        } else {
            // loginType is "0" for a phone login or the binding type extra; each of "1", "2" and
            // "3" picks its own toast, and anything else gets the generic one.
            if (loginType.equals("1")) {
                showToast("微信授权成功");
            } else if (loginType.equals("2")) {
                showToast("QQ授权成功");
            } else if (loginType.equals("3")) {
                showToast("支付宝授权成功");
            } else {
                showToast("登录成功");
            }
        }
        // Runs in both branches, so after the profile screen opens, back does not return here.
        finish();
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }

    @Override
    public void ExtDialog() {
        // Called when the user chooses to leave from the exit dialog.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                // The result arrives in getCode, which restarts the countdown, or in Fail.
                getPresenter().sendCode(getIntent().getStringExtra("phone"));
                break;
            case R.id.iv_back:
                getPresenter().showExtDialog(this, "退出提醒", "短信可能会有延迟，请耐心等待");
                break;
        }
    }

    /**
     * An inner class so it can reach mBinding; the constructor disables the send button
     * immediately, before start() is called.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mBinding.btnSend.setEnabled(false);
        }

        @Override
        public void onTick(long l) {
            mBinding.btnSend.setEnabled(false);
            // l is the remaining time in ms, shown in whole seconds: 42300 ms shows 42s.
            mBinding.btnSend.setText("重新获取验证码(" + l / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            mBinding.btnSend.setText("重新获取验证码");
            mBinding.btnSend.setEnabled(true);
        }
    }

    @Override
    public void getCode(String msg) {
        hideDialog();
        // Restarting runs the full 60-second window again from the top.
        time.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                getPresenter().showExtDialog(this, "退出提醒", "短信可能会有延迟，请耐心等待");
                // Consumed, so the key-up does not close the screen under its dialog.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private ClipboardManager.OnPrimaryClipChangedListener mOnPrimaryClipChangedListener;
    private ClipboardManager mClipboardManager;

    private void registerClipEvents() {
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        mOnPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                // Only the first item of the clip is examined.
                if (mClipboardManager.hasPrimaryClip() && mClipboardManager.getPrimaryClip().getItemCount() > 0) {
                    CharSequence addedText = mClipboardManager.getPrimaryClip().getItemAt(0).getText();
                    showToast("复制、剪切的内容为：" + addedText);
                    // Text that is not exactly six characters, such as a 4-digit code, is ignored
                    // before the numeric check.
                    if (addedText == null || addedText.toString().length() != 6) return;
                    if (com.solbetro.exeedlife.utils.TextUtils.isNumber(addedText.toString())) {
                        mBinding.pcCode.setCode(addedText.toString());
                    }
                }
            }
        };
        mClipboardManager.addPrimaryClipChangedListener(mOnPrimaryClipChangedListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        time.cancel();
        // Removing the listener stops the clipboard service from holding and calling back into
        // this destroyed activity.
        if (mClipboardManager != null && mOnPrimaryClipChangedListener != null) {
            mClipboardManager.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);
        }
    }
}
