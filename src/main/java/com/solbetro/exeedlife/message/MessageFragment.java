/*
 * Shows the messages screen as two tabs, "互动" and "通知". Each tab is a MessageSubFragment, built
 * with type 1 and type 2 respectively, inside a ViewPager. initData creates the CommonNavigator
 * and then calls initTab. initTab builds the titles and pages, installs a pager adapter and a
 * navigator adapter whose title views switch pages, and binds the indicator to the pager. Both
 * adapters index mTitle and fragmentList by the same position, so the two lists must stay the same
 * length and order.
 */
package com.solbetro.exeedlife.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.databinding.FragmentMessageBinding;
import com.solbetro.exeedlife.widget.MagClickItemInterface;
import com.solbetro.exeedlife.widget.MineMagTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MessageFragment extends BaseFragment {
    private FragmentMessageBinding mBinding;
    /**
     * Created in initData before initTab runs, because initTab installs its adapter and attaches
     * it to the indicator.
     */
    private CommonNavigator commonNavigator;
    /**
     * Pages in tab order; index i belongs to mTitle's entry i.
     */
    private ArrayList<Fragment> fragmentList;

    private List<String> mTitle;

    public static MessageFragment newFragment(){
        return new MessageFragment();
    }
    @Override
    public void initData() {
        commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles across the full indicator width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        initTab();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = FragmentMessageBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    public BasePresenter createP() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public void initEvent() {

    }

    private void initTab() {
        mTitle =new ArrayList<>();
        mTitle.add("互动");
        mTitle.add("通知");
        fragmentList = new ArrayList<>();
        // The Bundle's "type" matches the value passed to newFragment: 1 for interactions here and
        // 2 for notifications below.
        final MessageSubFragment interactionFragment = MessageSubFragment.newFragment(1);
        Bundle interactionArgs = new Bundle();
        interactionArgs.putInt("type", 1);
        interactionFragment.setArguments(interactionArgs);

        final MessageSubFragment notificationFragment = MessageSubFragment.newFragment(2);
        Bundle notificationArgs = new Bundle();
        notificationArgs.putInt("type", 2);
        notificationFragment.setArguments(notificationArgs);

        fragmentList.add(interactionFragment);
        fragmentList.add(notificationFragment);

        // With two pages, a limit of 1 keeps the other page attached while one is shown.
        mBinding.vp.setOffscreenPageLimit(1);
        // With this behavior only the visible page is resumed; the other stays at most started.
        mBinding.vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // pages are kept instead of being destroyed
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
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title view receives the whole title list and its own index. A click moves
                // the pager to that captured index.
                MineMagTitleView simplePagerTitleView = new MineMagTitleView(getContext(),mTitle , index, new MagClickItemInterface() {
                    @Override
                    public void onClickItem() {
                        mBinding.vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the titles.
                return null;
            }
        });

        mBinding.magMessage.setNavigator(commonNavigator);
        // Keeps the indicator's selected title in step with the pager's scrolling and page
        // changes.
        ViewPagerHelper.bind(mBinding.magMessage,mBinding.vp);
        // Opens on the interaction tab without a scroll animation.
        mBinding.vp.setCurrentItem(0,false);
    }

    @Override
    public void onDataLoading() {

    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }
}
