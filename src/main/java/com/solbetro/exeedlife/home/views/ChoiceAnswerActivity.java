/*
 * Shows one selected question-and-answer entry and offers a customer service chat. initData
 * injects the id extra, prepares the KfStartHelper chat helper and asks the presenter for the
 * entry. The entry arrives in getDetailInfo, which fills the title, answer text, author name and
 * avatar. The right toolbar button starts a chat only for a stored user with a non-empty id, and
 * only after storage permission is granted; otherwise it opens login.
 */
package com.solbetro.exeedlife.home.views;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.moor.imkf.requesturl.RequestUrl;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityChoiceAnswerBinding;
import com.solbetro.exeedlife.home.interfaces.IChoiceAnswerView;
import com.solbetro.exeedlife.home.model.AnswerModel;
import com.solbetro.exeedlife.home.presenter.ChoiceAnswerPresenter;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class ChoiceAnswerActivity extends BaseActivity<ChoiceAnswerPresenter> implements View.OnClickListener, IChoiceAnswerView {

    private ActivityChoiceAnswerBinding mBinding;
    /**
     * Set in initData and used by the chat button's permission callback, so initData must have run
     * before a chat can start.
     */
    private KfStartHelper helper;

    @Autowired
    String id;

    @Override
    public ChoiceAnswerPresenter createP() {
        return new ChoiceAnswerPresenter();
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
        mBinding = ActivityChoiceAnswerBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.icTop.tvTitle.setText("精选问答");
        mBinding.icTop.ivRight.setImageResource(R.mipmap.icon_customer_service);
        mBinding.icTop.ivRight.setOnClickListener(this);
    }

    private final String accessId = "YOUR_ACCESS_ID";

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        // The chat helper is bound to this activity, and the request base is set, before any chat
        // can be started from onClick.
        helper = KfStartHelper.getInstance();
        helper.setHelper(this);
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        getPresenter().getDetailInfo(map);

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
            case R.id.iv_right:
                // The stored user profile decides the path: no profile or an empty id sends the
                // user to login and returns without asking for permission.
                UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                if (null == userBean || TextUtils.isEmpty(userBean.getId())) {
                    LoginExeed.LoginUI(this);
                    return;
                }
                PermissionXUtil.checkPermission(this, new OnRequestCallback() {
                    @Override
                    public void requestSuccess() {
                        // Runs only once the permission is granted; userBean is captured from the
                        // click, so the chat uses the nickname and id read at that moment.
                        helper.initSdkChat(accessId, userBean.getNickName(), userBean.getId());
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    public void getDetailInfo(AnswerModel answerModel) {
        hideDialog();
        mBinding.tvAnswerTitle.setText(answerModel.getTitle());
        // The content is inserted as a format argument into the answer string resource.
        mBinding.tvAnswer.setText(String.format(getString(R.string.answer), answerModel.getContent()));
        mBinding.tvName.setText(answerModel.getNickName());
        ImageLoadUtils.loadCircleImage(getContext(), answerModel.getHeadImgUrl(), mBinding.ivHead);
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }
}
