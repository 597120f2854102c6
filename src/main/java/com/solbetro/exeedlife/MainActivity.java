package com.solbetro.exeedlife;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.Base.ExeeoLifeApplication;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.carowner.fragment.CarOwnerFragment;
import com.solbetro.exeedlife.constants.LiveEventConstant;
import com.solbetro.exeedlife.databinding.ActivityMainBinding;
import com.solbetro.exeedlife.home.views.HomeFragment;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.message.MessageFragment;
import com.solbetro.exeedlife.mine.MineFragment;
import com.solbetro.exeedlife.shop.ShopFragment;
import com.solbetro.exeedlife.utils.Constance;
import com.solbetro.exeedlife.utils.SPConst;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.CommonDialog;

/**
 * Launcher screen hosting the five top-level tabs (home, car owner, shop, message, mine) above a
 * bottom bar. Each tab fragment is created on its first selection; the shown one is resumed and
 * the hidden ones are held at STARTED, so a tab's onResume runs each time it is shown again.
 */
@Route(path = "/solbetro/exeedlife/MainActivity")
public class MainActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private static final String TAB_TAG = "main_tab_";
    private ActivityMainBinding mBinding;
    private TextView[] tabViews;
    private final Fragment[] fragments = new Fragment[5];

    @Override
    public View getLayoutView() {
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public BasePresenter createP() {
        // The tabs have their own presenters; this screen makes no requests.
        return null;
    }

    @Override
    public void initEvent() {
        tabViews = new TextView[]{mBinding.tvHome, mBinding.tvCar, mBinding.tvShop, mBinding.tvMessage, mBinding.tvMine};
        for (TextView tabView : tabViews) {
            tabView.setOnClickListener(this);
        }
        // Posted by SettingActivity after log-out has cleared the token and profile: the tabs are
        // built again, so each shows its signed-out state, starting from home.
        LiveEventBus.get(LiveEventConstant.EXT_LOGIN, String.class).observe(this, s -> resetTabs());
    }

    @Override
    public void initData() {
        // Tabs the FragmentManager restored after a recreation are taken back by their tags.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag(TAB_TAG + i);
        }
        selectTab(0);
        if (!SharedPreferencesUtils.getInstance().getBoolean(SPConst.FIRST)) {
            showAgreementDialog();
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabViews.length; i++) {
            if (tabViews[i] != v) continue;
            // The car tab's requests read the signed-in profile: signed out, it opens the login instead.
            if (i == 1 && (TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("token_key"))
                    || SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class) == null)) {
                LoginExeed.LoginUI(this);
            } else {
                selectTab(i);
            }
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return CarOwnerFragment.newFragment();
            case 2:
                return ShopFragment.newFragment();
            case 3:
                return MessageFragment.newFragment();
            case 4:
                return MineFragment.newFragment();
            default:
                return HomeFragment.newFragment();
        }
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.STARTED);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.fl_content, fragments[index], TAB_TAG + index);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.setMaxLifecycle(fragments[index], Lifecycle.State.RESUMED);
        // EXT_LOGIN may arrive while this screen is stopped behind Settings.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.color_C78E66 : R.color.color_990D1436));
        }
    }

    private void resetTabs() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                transaction.remove(fragments[i]);
                fragments[i] = null;
            }
        }
        transaction.commitAllowingStateLoss();
        selectTab(0);
    }

    /**
     * First start: maps, push, share, one-tap login and crash reporting stay off until the user
     * agrees. Agreeing stores the "first" flag the Application reads at every later start and runs
     * the same start-up for this process; disagreeing stores nothing, so the question comes again.
     */
    private void showAgreementDialog() {
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle("用户协议和隐私政策")
                .setMessage("请阅读并同意《用户协议》" + Constance.AGREEMENT_URL
                        + " 和《隐私政策》" + Constance.AGREEMENT_PRIVACY_URL)
                .setPositive("同意")
                .setNegtive("不同意")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        SharedPreferencesUtils.getInstance().putBoolean(SPConst.FIRST, true);
                        ExeeoLifeApplication.getApp().initSdk();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * PopularFragment and CarOwnerAuthYesFragment ask for location with request code 1001 through
     * this activity before the dealer map; once both permissions are granted the map opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1001 || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        ARouter.getInstance().build(Constance.ACTIVITY_URL_DEALER_LIST).navigation();
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public boolean noStatusBar() {
        // Each tab sets the status bar itself when it resumes.
        return true;
    }

    @Override
    public void onDataLoading() {

    }
}
