/*
 * Builds the home screen: a pager of five content pages, each paired by index with a title in a
 * MagicIndicator tab bar, plus search and publish buttons that open their screens through ARouter
 * routes. initData makes the navigator and then initTab connects titles, pages and the pager. An
 * integer posted on LiveEventBus key "KEY_FRAGMENT_JUMP" switches the pager to that page index.
 * The observer is attached in initEvent and removed in onDestroy.
 */
package com.solbetro.exeedlife.home.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentHomeBinding;
import com.solbetro.exeedlife.home.interfaces.IHomeView;
import com.solbetro.exeedlife.home.presenter.HomePresenter;
import com.solbetro.exeedlife.widget.HomeCommonMagTitleView;
import com.solbetro.exeedlife.widget.MagClickItemInterface;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomeFragment extends BaseFragment<HomePresenter, MainActivity> implements IHomeView, View.OnClickListener {
    private FragmentHomeBinding mBinding;
    /**
     * Page instances in tab order; index i must match title i in initTab.
     */
    private List<Fragment> fragmentList;
    private CommonNavigator commonNavigator;

    public static HomeFragment newFragment() {
        return new HomeFragment();
    }


    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public HomePresenter createP() {
        return new HomePresenter();
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public void initData() {
        commonNavigator = new CommonNavigator(getContext());
        // Adjust mode makes the titles share the bar's width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        initTab();
    }

    @Override
    public void initEvent() {
        mBinding.llSearch.setOnClickListener(this);
        mBinding.ivPublish.setOnClickListener(this);
        // observeForever is not bound to the fragment lifecycle, so onDestroy must remove the same
        // observer instance.
        LiveEventBus.get("KEY_FRAGMENT_JUMP", int.class).observeForever(observer);
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentHomeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDataLoading() {

    }

    private void initTab() {
        // Titles and fragments are added in the same order; page 4 is the EventFragment.
        List<String> mTitle = new ArrayList<>();
        mTitle.add("热门");
        mTitle.add("星讯");
        mTitle.add("星社区");
        mTitle.add("星享汇");
        mTitle.add("活动");
        fragmentList = new ArrayList<>();
        fragmentList.add(PopularFragment.newFragment());
        fragmentList.add(StarMessageFragment.newFragment());
        fragmentList.add(StarCommunityFragment.newFragment());
        fragmentList.add(StarShareFragment.newFragment());
        fragmentList.add(EventFragment.newFragment());
        // Keeps one page on each side of the current one alive.
        mBinding.vpHome.setOffscreenPageLimit(1);
        // With this behavior only the visible page is resumed, while kept pages stay in the
        // started state.
        mBinding.vpHome.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above instead of creating new ones.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return new HomeCommonMagTitleView(getContext(), R.layout.home_mag_item, R.color.color_0D1436,
                        R.color.color_4D0D1436, mTitle, index, new MagClickItemInterface() {
                    @Override
                    public void onClickItem() {

                        // Tapping a title moves the pager to that page.
                        mBinding.vpHome.setCurrentItem(index);
                    }
                });
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles.
                return null;
            }
        });
        mBinding.magHome.setNavigator(commonNavigator);
        // Syncs the tab bar with the pager's swipes and selections.
        ViewPagerHelper.bind(mBinding.magHome, mBinding.vpHome);
        mBinding.vpHome.setCurrentItem(0,false);
    }

    private Observer<Integer> observer = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            // The posted value is a page index, applied without the swipe animation; an index of 4
            // shows the events page.
            mBinding.vpHome.setCurrentItem(integer,false);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_search:
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/HomeSearchActivity").navigation();
                break;
            case R.id.iv_publish:
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/PublishPostActivity").navigation();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same key, type and observer instance as registered in initEvent, so the forever observer
        // is detached.
        LiveEventBus.get("KEY_FRAGMENT_JUMP", int.class).removeObserver(observer);
    }
}
