/*
 * Shows whether the user's WeChat, QQ and Alipay accounts are linked and lets the user link or
 * unlink each one. initData asks the presenter for the user profile. ResultUserInfo then resets
 * the three buttons to unlinked and marks the ones the server lists as bound, storing each bound
 * account's token and openId for a later unlink. A button's selected state acts as the bound flag
 * in onClick. After a successful link or unlink, the profile is fetched again so the buttons
 * follow the server; type codes are "1" WeChat, "2" QQ and "3" Alipay.
 */
package com.solbetro.exeedlife.mine;

import android.view.View;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityBindOnAccountBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.interfaces.IBindOnAccountView;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：绑定
 */
public class BindOnAccountActivity extends BaseActivity<BindOnAccountPresenter> implements IBindOnAccountView, View.OnClickListener {
    private ActivityBindOnAccountBinding mBinding;
    /**
     * Each token/openId pair is filled only by ResultUserInfo for an account the server marks as
     * bound, and is sent back when that account is unlinked.
     */
    private String wxOpenId;
    private String wxToken;
    private String qqOpenId;
    private String qqToken;
    private String zfbOpenId;
    private String zfbToken;
    //用户信息
    private UserBean userBean;

    @Override
    public BindOnAccountPresenter createP() {
        return new BindOnAccountPresenter();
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
    public View getLayoutView() {
        mBinding = ActivityBindOnAccountBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.tvWxBinding.setOnClickListener(this);
        mBinding.tvQqBinding.setOnClickListener(this);
        mBinding.tvZfbBinding.setOnClickListener(this);
        mBinding.icTop.ivBack.setOnClickListener(this);

    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        // onDataLoading shows the loading dialog; ResultUserInfo, ResultBind, ResultUnBind and
        // Fail each hide it.
        getPresenter().getUserInfo();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View v) {
        // Until the profile arrives, only the back button responds, because every link or unlink
        // call needs the user's phone number.
        if (userBean == null && v.getId() != R.id.iv_back) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wx_binding:
                //解绑
                if (mBinding.tvWxBinding.isSelected()) {
                    // Selected means bound, as set in ResultUserInfo. The presenter first removes
                    // the SDK's own authorization and only then asks the server to unbind with
                    // this map.
                    Map<String, String> map = new HashMap<>();
                    map.put("accessToken", wxToken);
                    map.put("openId", wxOpenId);
                    map.put("phone", userBean.getPhone());
                    map.put("type", "1");
                    getPresenter().removeAuthorize(Wechat.Name, map);
                } else {
                    //绑定
                    getPresenter().authorization(Wechat.Name, userBean.getPhone(), "1");
                }
                break;
            case R.id.tv_qq_binding:
                //解绑
                if (mBinding.tvQqBinding.isSelected()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("accessToken", qqToken);
                    map.put("openId", qqOpenId);
                    map.put("phone", userBean.getPhone());
                    map.put("type", "2");
                    getPresenter().removeAuthorize(QQ.Name, map);
                } else {
                    //绑定
                    getPresenter().authorization(QQ.Name, userBean.getPhone(), "2");
                }
                break;
            case R.id.tv_zfb_binding:
                // Alipay unlinking goes straight to the server without an SDK step, while linking
                // first fetches auth info from the server and runs the Alipay SDK.
                if (mBinding.tvZfbBinding.isSelected()) {
                    //解绑
                    Map<String, String> map = new HashMap<>();
                    map.put("accessToken", zfbToken);
                    map.put("openId", zfbOpenId);
                    map.put("phone", userBean.getPhone());
                    map.put("type", "3");
                    getPresenter().thirdUnBind(map);
                } else {
                    //绑定
                    getPresenter().getAlipayAuth(this, userBean.getPhone());
                }
                break;
        }
    }

    @Override
    public void ResultUserInfo(UserBean userBean) {
        hideDialog();
        this.userBean = userBean;
        // Everything is reset before the scan so that an account the server no longer lists as
        // bound goes back to 去绑定.
        mBinding.tvWxBinding.setText("去绑定");
        mBinding.tvWxBinding.setSelected(false);
        mBinding.tvQqBinding.setText("去绑定");
        mBinding.tvQqBinding.setSelected(false);
        mBinding.tvZfbBinding.setText("去绑定");
        mBinding.tvZfbBinding.setSelected(false);
        // An entry counts only when its type matches and bind is "1". For example, type "2" with
        // bind "0" leaves QQ on 去绑定. If two bound entries share a type, the later one's token and
        // openId are kept.
        if (userBean.getThirdUserList().size() > 0) {
            for (int i = 0; i < userBean.getThirdUserList().size(); i++) {
                if (userBean.getThirdUserList().get(i).getType().equals("1") && userBean.getThirdUserList().get(i).getBind().equals("1")) {
                    mBinding.tvWxBinding.setText("解绑");
                    mBinding.tvWxBinding.setSelected(true);
                    wxToken = userBean.getThirdUserList().get(i).getToken();
                    wxOpenId = userBean.getThirdUserList().get(i).getOpenId();
                }
                if (userBean.getThirdUserList().get(i).getType().equals("2") && userBean.getThirdUserList().get(i).getBind().equals("1")) {
                    mBinding.tvQqBinding.setText("解绑");
                    mBinding.tvQqBinding.setSelected(true);
                    qqToken = userBean.getThirdUserList().get(i).getToken();
                    qqOpenId = userBean.getThirdUserList().get(i).getOpenId();
                }
                if (userBean.getThirdUserList().get(i).getType().equals("3") && userBean.getThirdUserList().get(i).getBind().equals("1")) {
                    mBinding.tvZfbBinding.setText("解绑");
                    mBinding.tvZfbBinding.setSelected(true);
                    zfbToken = userBean.getThirdUserList().get(i).getToken();
                    zfbOpenId = userBean.getThirdUserList().get(i).getOpenId();
                }
            }
        }

    }

    @Override
    public void ResultBind(String message) {
        hideDialog();
        // A fresh profile reload is what moves the button into its new state; the message itself
        // is not shown.
        getPresenter().getUserInfo();
    }

    @Override
    public void ResultUnBind(String message) {
        hideDialog();
        getPresenter().getUserInfo();
    }

    @Override
    public void Fail(String message) {
        hideDialog();
        showToast(message);
    }
}
