/*
 * Runs the feedback screen. The user types content and taps submit, and the presenter posts it. On
 * success the screen closes; on failure it stays open and shows a toast.
 */
package com.solbetro.exeedlife.mine;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityFeedbackBinding;
import com.solbetro.exeedlife.mine.interfaces.IFeedbackView;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements IFeedbackView, View.OnClickListener {
    private ActivityFeedbackBinding mBinding;
    @Override
    public FeedbackPresenter createP() {
        return new FeedbackPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText("问题反馈");
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    /**
     * Called after a successful submit. The toast shows whatever message the presenter supplies,
     * and then the activity closes.
     */
    @Override
    public void Result(String msg) {
        hideDialog();
        showToast(msg);
        finish();
    }

    /**
     * The screen stays open with the typed text intact, so the user can submit again.
     */
    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // TextUtils.isEmpty rejects only a zero-length string, so content made of spaces
                // still goes to the presenter.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())){
                    showToast("请填写反馈类容");
                    return;
                }
                getPresenter().submitFeedback(mBinding.etContent.getText().toString());
                break;
        }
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
