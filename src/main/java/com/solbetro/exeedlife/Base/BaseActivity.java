/*
 * Base screen that subclasses build on. onCreate asks the subclass for its root view, registers
 * the screen with ActivityCollector, hides the keyboard on taps, creates and attaches the
 * presenter, then runs initEvent before initData. onResume reapplies status and navigation bar
 * styling through ImmersionBar each time the screen returns, driven by noStatusBar and
 * statusBarColor. One loading dialog is shared by overlapping requests through the mDialogTotal
 * counter, and hideDialog dismisses it only when the count is back to zero. onDestroy dismisses
 * the dialog, detaches the presenter and unregisters the screen.
 */
package com.solbetro.exeedlife.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.utils.ActivityCollector;
import com.solbetro.exeedlife.utils.ToastUtils;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IView {
    /**
     * Bound in onCreate and detached in onDestroy; stays null when createP returns null or there
     * is no layout view.
     */
    private P mPresenter;
    /**
     * Created lazily on the first showDialog and nulled in onDestroy.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Number of showDialog calls not yet matched by hideDialog; it never drops below zero because
     * hideDialog only decrements a positive count.
     */
    private int mDialogTotal;

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a layout none of the setup below runs, registration included, although onDestroy
        // still calls removeActivity.
        if (getLayoutView() == null) return;
        ActivityCollector.addActivity(this);
        setContentView(getLayoutView());
        initSoftKeyboard();
        // The presenter is made after setContentView so initEvent and initData, which run next,
        // have both the views and the presenter.
        mPresenter = createP();
        if (mPresenter != null) {
            mPresenter.attach(this);
        }
        initEvent();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!noStatusBar()) {
            // A return of 0 means no colour was chosen, so white is used; any other value goes to
            // ImmersionBar as the status bar colour.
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
            // With noStatusBar true only the navigation bar is styled.
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .init();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs while mLoadingDialog is still set. The count is cleared and the dialog dismissed.
        if (isShowDialog()) {
            mDialogTotal = 0;
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        if (mPresenter != null) {
            mPresenter.detach();
        }
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    public ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    protected void initSoftKeyboard() {
        // Any tap on the content root that no child consumes hides the soft keyboard.
        getContentView().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        //隐藏软键盘
        hideSoftKeyboard();
    }
    });
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive(currentFocus)) {//输入法被激活（焦点在输入框上）
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public Context getContext() {
        return this;
    }

    /**
     * 设置布局
     */
    public abstract View getLayoutView();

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
    public abstract int statusBarColor();

    public abstract boolean noStatusBar();

    public void showDialog() {
        // Example: two overlapping requests call showDialog twice, giving a count of 2; the first
        // hideDialog leaves 1 and the dialog stays, the second reaches 0 and dismisses it.
        mDialogTotal++;
        // A finishing screen still counts the call but shows no dialog.
        if (mDialogTotal > 0 && !isFinishing()) {
            if (mLoadingDialog == null)
                mLoadingDialog = new LoadingDialog(getContext(), R.style.loading_dialog);
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
    }

    public void hideDialog() {
        if (mDialogTotal > 0) mDialogTotal--;
        if (mDialogTotal == 0) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                // While finishing, the dismiss is left to onDestroy, which dismisses any dialog
                // still showing.
                if (!isFinishing()) mLoadingDialog.dismiss();
            }
        }
    }

    public boolean isShowDialog() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    @Override
    public void showToast(String text) {
        // Toasts are dropped once the screen is finishing.
        if (!isFinishing()) ToastUtils.showToast(this, text);
    }
}
