/*
 * Shows a booking form screen inside MainActivity and receives the IGoodsView callbacks of a
 * GoodsPresenter, most of which it ignores; Fail only shows the message as a toast. The binding is
 * created in getLayoutView, and initData and initEvent read it, so they depend on that having run
 * first. initEvent wires the controls: back posts page 0 on the KEY_PAGE_EVENT bus, the SMS button
 * opens a one-button prompt dialog, and the clear icon empties the phone field. The countdown
 * timer field is shared by sms() and onDestroy, which cancels a timer that is still running.
 */
package com.solbetro.exeedlife.carowner.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentCardriverBookBinding;
import com.solbetro.exeedlife.shop.GoodsPresenter;
import com.solbetro.exeedlife.shop.bean.GoodsBannerBean;
import com.solbetro.exeedlife.shop.bean.HomeGoodsListBean;
import com.solbetro.exeedlife.shop.interfaces.IGoodsView;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.ScreenInfo;
import com.solbetro.exeedlife.widget.CommonDialog;

import java.util.List;

public class CarDriveBookFragment extends BaseFragment<GoodsPresenter, MainActivity> implements IGoodsView {


    private FragmentCardriverBookBinding mBinding;
    CountDownTimer mCountDownTimer;

    public static CarDriveBookFragment newFragment() {
        Bundle args = new Bundle();

        CarDriveBookFragment fragment = new CarDriveBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public GoodsPresenter createP() {
        return new GoodsPresenter();
    }

    @Override
    public void initData() {
        // The bar grows by the status bar height and takes the same value as top padding, so its
        // content keeps its height below the status bar; for example, a 48px bar with a 24px
        // status bar becomes 72px with 24px padding.
        int statusBarHeight = ScreenInfo.getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = mBinding.rllTitleBar.getLayoutParams();
        layoutParams.height+=statusBarHeight;
        mBinding.rllTitleBar.setPadding(0,statusBarHeight,0,0);
        mBinding.rllTitleBar.setLayoutParams(layoutParams);
    }

    /**
     * Disables the SMS button for 60 seconds and shows the seconds left on each one-second tick,
     * then re-enables it and restores its label.
     */
    private void sms()
    {
        mBinding.tvGetSms.setEnabled(false);
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59500ms remaining shows as "59s".
                mBinding.tvGetSms.setText(millisUntilFinished/1000+"s");
            }

            @Override
            public void onFinish() {
                mCountDownTimer.cancel();
                // Clearing the field here lets onDestroy skip cancelling a timer that has already
                // finished.
                mCountDownTimer=null;
                mBinding.tvGetSms.setEnabled(true);
                mBinding.tvGetSms.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveEventBus.get("KEY_PAGE_EVENT").post(0);
            }
        });
        mBinding.tvGetSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSumbitDialog();
            }
        });
        mBinding.ivBookerPhoneClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvBookerPhone.setText("");
            }
        });
        mBinding.tvBookerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than the Editable, but both hold the same text; the clear
                // icon stays INVISIBLE rather than GONE, so the layout does not shift when it
                // appears.
                if(mBinding.tvBookerPhone.getText().toString().length()>0)
                {
                    mBinding.ivBookerPhoneClean.setVisibility(View.VISIBLE);
                }else{
                    mBinding.ivBookerPhoneClean.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentCardriverBookBinding.inflate(inflater, container,false);
        return mBinding.getRoot();
    }

    @Override
    public void getHomeGoodsList(PageInfo<HomeGoodsListBean> data) {

    }

    @Override
    public void onDataLoading() {

    }

    @Override
    public void getGoodsBanner(List<GoodsBannerBean> goodsBannerBeanArrayList) {
        LogUtil.d("返回数据");
    }

    @Override
    public void Fail(String msg) {
        showToast(msg);
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a timer still counting is non-null here, because onFinish clears the field;
        // cancelling stops ticks from touching the binding after destruction.
        if(mCountDownTimer !=null)
        {
            mCountDownTimer.cancel();
        }
    }


    /**
     * Builds a single-button dialog with the booking prompt text, and both button callbacks only
     * dismiss it.
     */
    private void showSumbitDialog() {
        CommonDialog dialog = new CommonDialog(getContext(), R.layout.common_dialog_other_layout);
        dialog.setMessage(getString(R.string.str_carbook_prompt))
                .setPositive("确定")
                .setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }
}
