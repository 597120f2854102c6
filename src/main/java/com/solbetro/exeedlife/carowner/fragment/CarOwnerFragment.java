/*
 * Hosts two child pages in a non-swipeable pager, the unverified-owner page at index 0 and the
 * verified-owner page at index 1, and picks between them. initData builds the pager and a
 * single-title navigator, then asks the presenter for the current user; Success shows page 0 for
 * owner types 0 and 1 or when not logged in, and page 1 for owner type 2. The page can also be
 * switched by integers posted on KEY_PAGE_EVENT, whose observer is attached in initEvent and
 * removed in onDestroy. onPause stops location through this fragment's presenter.
 */
package com.solbetro.exeedlife.carowner.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.carowner.bean.CarOwnerAuthInfoBean;
import com.solbetro.exeedlife.carowner.interfaces.ICarOwnerView;
import com.solbetro.exeedlife.carowner.presenter.CarOwnerPresenter;
import com.solbetro.exeedlife.databinding.FragmentCarownerBinding;
import com.solbetro.exeedlife.login.bean.NoLoginBean;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.widget.MagClickItemInterface;
import com.solbetro.exeedlife.widget.OrderMagTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CarOwnerFragment extends BaseFragment<CarOwnerPresenter, MainActivity> implements ICarOwnerView {
    private FragmentCarownerBinding mBinding;
    private CommonNavigator commonNavigator;
    /**
     * List order defines page indexes: index 0 is the unverified page, index 1 the verified page.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private int carOwnerStatus = 0;

    public CarOwnerFragment() {
    }

    public static CarOwnerFragment newFragment() {
        return new CarOwnerFragment();
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public CarOwnerPresenter createP() {
        return new CarOwnerPresenter();
    }

    @Override
    public void initData() {
        LogUtil.d("initData");
        // Must exist before initTab, which sets its adapter and attaches it to the indicator.
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        initTab();
        // The user or no-login result arrives in Success and selects the page.
        getPresenter().getCurrentUserInfo();
    }

    @Override
    public void initEvent() {
        // Bound to this fragment's lifecycle; the same observer instance is removed explicitly in
        // onDestroy.
        LiveEventBus.get("KEY_PAGE_EVENT", Integer.class).observe(this, observer);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentCarownerBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveEventBus.get("KEY_PAGE_EVENT", Integer.class).removeObserver(observer);
    }

    @Override
    public void Success(Object dataBean) {
        if (dataBean instanceof UserBean) {
            UserBean userBean = (UserBean) dataBean;
            // Owner types other than 0, 1 and 2 leave the current page unchanged.
            switch (userBean.getOwnerType()) {
                case 0:
                case 1:
                    mBinding.vp.setCurrentItem(0);
                    break;
                case 2:
                    mBinding.vp.setCurrentItem(1);
                    break;
            }
        }
        if (dataBean instanceof NoLoginBean) {
            mBinding.vp.setCurrentItem(0);
        }
        if (dataBean instanceof CarOwnerAuthInfoBean) {
            CarOwnerAuthInfoBean carOwnerAuthInfoBean = (CarOwnerAuthInfoBean) dataBean;
        }
    }

    @Override
    public void Fail(String err) {

    }

    private void initTab() {
        fragmentList.clear();
        fragmentList.add(CarOwnerAuthNoFragment.newFragment());
        fragmentList.add(CarOwnerAuthYesFragment.newFragment());

        mBinding.vp.setScrollble(false);
        // With only two pages, a limit of 1 keeps both child fragments created while either one is
        // shown.
        mBinding.vp.setOffscreenPageLimit(1);
        mBinding.vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            // Empty override: the base class would detach the page's fragment here, so leaving it
            // empty keeps both children attached once created.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        });

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The navigator shows one title with empty text; tapping it selects page index 0.
                return 1;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                List<String> strings = new ArrayList<>();
                strings.add("");
                OrderMagTitleView navigatorTitle = new OrderMagTitleView(getContext(), strings, index, new MagClickItemInterface() {
                    @Override
                    public void onClickItem() {
                        mBinding.vp.setCurrentItem(index);
                    }
                });
                return navigatorTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        mBinding.magShop.setNavigator(commonNavigator);
        // Links the indicator to the pager so page changes and indicator selection stay in step.
        ViewPagerHelper.bind(mBinding.magShop, mBinding.vp);
        // Starts on page 0 without animation until the user info decides otherwise.
        mBinding.vp.setCurrentItem(0, false);
    }

    private Observer<Integer> observer = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer id) {
            // Ids at or beyond the page count are ignored: 0 or 1 switch pages, 5 does nothing.
            if (fragmentList.size() > id) {
                mBinding.vp.setCurrentItem(id);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Stops location through this fragment's own presenter whenever the host fragment pauses.
        getPresenter().stopLocation();
    }

    @Override
    public void onDataLoading() {

    }
}
