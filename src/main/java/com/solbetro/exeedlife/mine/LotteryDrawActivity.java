/*
 * Runs the lottery draw screen. getLayoutView inflates the view binding that every other method
 * reads, so it has to run before initEvent, initData, onClick and onDestroy. initData starts a
 * one-line text ticker over a fixed list of winner messages and writes a fixed points balance. The
 * view passes clicks to onClick, which either closes the screen or opens the success dialog. The
 * presenter adds no behavior of its own.
 */
package com.solbetro.exeedlife.mine;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityLotteryDrawBinding;
import com.solbetro.exeedlife.mine.interfaces.ILotteryDrawView;
import com.solbetro.exeedlife.widget.LotterySuccessDialog;

import java.util.ArrayList;
import java.util.List;

public class LotteryDrawActivity extends BaseActivity<LotteryDrawPresenter> implements ILotteryDrawView, View.OnClickListener {
    @Override
    public LotteryDrawPresenter createP() {
        return new LotteryDrawPresenter();
    }

    private ActivityLotteryDrawBinding mBinding;

    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public void onDataLoading() {

    }

    @Override
    public View getLayoutView() {
        // The binding is kept in a field because initEvent, initData, onClick and onDestroy all
        // reach their views through it.
        mBinding = ActivityLotteryDrawBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int statusBarColor() {
        return 0;
    }


    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.largeTurntable.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Injects ARouter route parameters into this activity before anything reads them.
        ARouter.getInstance().inject(this);
        // One visible line makes the ticker show a single message at a time.
        mBinding.winThePrizeInfo.setMaxLines(1);
        List<String> list = new ArrayList<>();
        list.add("尾号1122刚刚抽到了 线下保养服务券");
        list.add("尾号1123刚刚抽到了 线下保养服务券");
        list.add("尾号1124刚刚抽到了 线下保养服务券");
        list.add("尾号1125刚刚抽到了 线下保养服务券");
        list.add("尾号1126刚刚抽到了 线下保养服务券");
        list.add("尾号1127刚刚抽到了 线下保养服务券");
        list.add("尾号1128刚刚抽到了 线下保养服务券");
        // The seven messages and the balance below are fixed in code, so the screen shows the same
        // content on every visit.
        mBinding.winThePrizeInfo.setTextList(list);
        mBinding.winThePrizeInfo.setAnimTime(1000);
        // Each message stays still for the still-time (3500) and then animates to the next over
        // the anim time (1000), in the ticker's own units.
        mBinding.winThePrizeInfo.setTextStillTime(3500);
        mBinding.winThePrizeInfo.startAutoScroll();
        mBinding.tvPointsBalance.setText("我的积分：" + "100000");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker's auto-scroll, which was started in initData.
        mBinding.winThePrizeInfo.stopAutoScroll();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.large_turntable) {
            // A tap on the turntable opens the success dialog straight away with the argument "3".
            // No draw request goes through the presenter first.
            LotterySuccessDialog lotterySuccessDialog = new LotterySuccessDialog(this, "3");
            lotterySuccessDialog.show();
        }
    }
}
