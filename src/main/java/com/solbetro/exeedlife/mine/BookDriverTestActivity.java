/*
 * Shows a two-tab screen of the user's bookings, one page for test-drive bookings and one for
 * after-sales bookings, with a MagicIndicator tab strip above a ViewPager. getLayoutView inflates
 * the binding that the other methods read, so it must run before initEvent and initData. initData
 * creates the navigator and calls buildViewList. buildViewList fills the title and fragment lists,
 * attaches both adapters and binds the strip to the pager, so swipes and title taps stay in step.
 * The presenter's loading and failure callbacks drive the progress dialog and a toast.
 */
package com.solbetro.exeedlife.mine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityBookDriverTestBinding;
import com.solbetro.exeedlife.mine.fragment.BookDriverFragment;
import com.solbetro.exeedlife.mine.fragment.BookSellerFragment;
import com.solbetro.exeedlife.mine.interfaces.IBookDriverTestView;
import com.solbetro.exeedlife.mine.presenter.BookDriverTestPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BookDriverTestActivity extends BaseActivity<BookDriverTestPresenter> implements IBookDriverTestView {
    private ActivityBookDriverTestBinding mBinding;
    private CommonNavigator commonNavigator;
    /**
     * Tab titles and their pages are kept index-aligned: title i labels fragment i, and both
     * adapters read these lists by position, so a new tab must be added to both lists in the same
     * order.
     */
    private List<String> mTitle;
    private List<Fragment> fragmentList;

    @Override
    public BookDriverTestPresenter createP() {
        return new BookDriverTestPresenter();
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
        mBinding = ActivityBookDriverTestBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        // The back arrow in the included top bar closes the screen.
        mBinding.icTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText("我的预约");
        // The navigator is created here but configured and attached only in buildViewList, which
        // needs it to be non-null.
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        buildViewList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void Success(Object o) {
    }

    @Override
    public void Fail(String string) {
        // Fail closes the dialog opened by onDataLoading before showing the message as a toast, so
        // a failed request does not leave the dialog on screen.
        hideDialog();
        showToast(string);
    }

    /**
     * 创建标签页与对应的页面列表
     */
    public void buildViewList() {
        mTitle = new ArrayList<>();
        mTitle.add("预约试驾");
        mTitle.add("售后预约");
       
        fragmentList = new ArrayList<>();
        fragmentList.add(BookDriverFragment.newFragment());
        fragmentList.add(BookSellerFragment.newFragment());

        // With two pages and a limit of one, the page beside the current one is kept built, so
        // both fragments exist once the pager lays out.
        mBinding.vpHome.setOffscreenPageLimit(1);
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the legacy mode, in which every loaded fragment is
        // resumed and visibility is signalled through setUserVisibleHint rather than through
        // lifecycle state.
        mBinding.vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance, so each position always maps to the same fragment
                // object.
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

            // 不销毁页面，保留已创建的 Fragment
            @Override
            public void destroyItem(ViewGroup group, int position, Object object) {
            }
        });
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from mTitle, which has the same size as fragmentList, so the
                // strip and the pager agree on the number of pages.
                return mTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The title fades from the normal color to the selected color as the pager scrolls
                // toward its page.
                ColorTransitionPagerTitleView appTitle = new ColorTransitionPagerTitleView(context);
                appTitle.setNormalColor(getResources().getColor(R.color.color_4D0D1436));
                appTitle.setSelectedColor(getResources().getColor(R.color.color_FF0D1436));
                appTitle.setText(mTitle.get(index));
                appTitle.setTextAppearance(R.style.TabLayoutBookTextStyle);
                appTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager, and the strip then follows through the
                        // binding made below.
                        mBinding.vpHome.setCurrentItem(index);
                    }
                });
                return appTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of fixed width, here 25dp with 3dp rounded ends,
                // instead of sizing it to the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.color_FF0D1436));
                return indicator;
            }
        });
        // Adjust mode makes the titles share the strip width equally instead of scrolling, so with
        // two tabs each one takes half.
        commonNavigator.setAdjustMode(true);
        mBinding.magHome.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the strip, so swiping updates the title
        // colors and the indicator.
        ViewPagerHelper.bind(mBinding.magHome, mBinding.vpHome);
        // Opens on the first tab without a scroll animation.
        mBinding.vpHome.setCurrentItem(0, false);
    }
}
