/*
 * Fragment counterpart of BaseActivity that relies on its host for shared UI. onAttach caches the
 * host as A, onCreateView returns the subclass layout, and onViewCreated creates and attaches the
 * presenter before initEvent and initData. onResume styles the bars through ImmersionBar unless
 * noSetStatusBar is true. The loading dialog calls are forwarded to the host, so a fragment and
 * its activity share one counted dialog. The presenter is detached in onDestroy, after the view is
 * gone, and the host reference is cleared there too.
 */
package com.solbetro.exeedlife.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.utils.ToastUtils;

public abstract class BaseFragment<P extends BasePresenter, A extends BaseActivity> extends Fragment implements IView {
    /**
     * Set in onViewCreated, so it is null until the view exists; it is detached but not cleared in
     * onDestroy.
     */
    public P mPresenter;
    private A mActivity;
    private View mRootView;

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, otherwise this cast throws ClassCastException.
        mActivity = (A) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null layout gives a fragment with no view, and then onViewCreated is not called and no
        // presenter is created.
        return getLayoutView(inflater, container) == null ? null : (mRootView = getLayoutView(inflater, container));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = createP();
        if (mPresenter != null) {
            mPresenter.attach(this);
        }
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When noSetStatusBar is true neither bar is touched; otherwise the BaseActivity rules
        // apply, with 0 from statusBarColor meaning white.
        if (!noSetStatusBar()) {
            if (!noStatusBar()) {
                if (statusBarColor() == 0) {
                    ImmersionBar.with(this)
                            .statusBarColor(R.color.white)
                            .fitsSystemWindows(true)
                            .navigationBarColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .autoStatusBarDarkModeEnable(true, (float) 0.2)
                            .init();
                } else {
                    ImmersionBar.with(this)
                            .statusBarColor(statusBarColor())
                            .fitsSystemWindows(true)
                            .navigationBarColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .autoStatusBarDarkModeEnable(true, (float) 0.2)
                            .init();
                }
            } else {
                ImmersionBar.with(this).navigationBarColor(R.color.white)
                        .navigationBarDarkIcon(true).init();
            }
        }
    }

    /**
     * 设置布局
     */
    public abstract View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * 初始化事件
     */
    public abstract void initEvent();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 创建待绑定的P
     */
    public abstract P createP();

    /**
     * 设置状态栏颜色
     */
    public abstract int  statusBarColor();

    public abstract boolean noStatusBar();

    public abstract boolean noSetStatusBar();

    @Override
    public void onDestroyView() {
        // Drops the view reference so a fragment kept on the back stack does not hold its old
        // view.
        mRootView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detach();
        }
        // Once this is null, the dialog helpers and finish do nothing.
        mActivity = null;
    }

    public boolean isShowDialog() {
        A activity = getAttachActivity();
        if (activity != null) {
            return activity.isShowDialog();
        }
        return false;
    }

    /**
     * Each call raises the host's shared counter, so it must be paired with a hideDialog call for
     * the dialog to close.
     */
    public void showDialog() {
        A activity = getAttachActivity();
        if (activity != null) {
            activity.showDialog();
        }
    }

    public void hideDialog() {
        A activity = getAttachActivity();
        if (activity != null) {
            activity.hideDialog();
        }
    }

    public A getAttachActivity() {
        return mActivity;
    }

    public void finish() {
        // Skips a host that is already closing or destroyed, so finish is not repeated.
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
            mActivity.finish();
        }
    }

    @Override
    public void showToast(String text) {
        // Suppressed while the fragment is detached from its UI.
        if (!isDetached()) ToastUtils.showToast(getContext(), text);
    }

}
