/*
 * Shows whole-vehicle orders in five tabs, each a ZCarOrderFragment created with its own status
 * code. initData sets the title and builds the tabs right away, without any request from the
 * activity itself. Success does nothing here, and Fail hides the dialog and shows the error as a
 * toast. The search button sends the typed keyword to every fragment and tells only the one on
 * screen that it is current.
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
import com.solbetro.exeedlife.databinding.ActivityZcarOrderListBinding;
import com.solbetro.exeedlife.mine.fragment.ZCarOrderFragment;
import com.solbetro.exeedlife.mine.interfaces.IBookDriverTestView;
import com.solbetro.exeedlife.mine.presenter.BookDriverTestPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ZCarOrderListActivity extends BaseActivity<BookDriverTestPresenter> implements IBookDriverTestView {

    private ActivityZcarOrderListBinding mBinding;
    private CommonNavigator commonNavigator;
    private List<String> mTitle;
    /**
     * Typed as ZCarOrderFragment rather than Fragment so the search handler can call
     * refreshKeyword on each entry.
     */
    private List<ZCarOrderFragment> fragmentList;

    @Override
    public BookDriverTestPresenter createP() {
        return new BookDriverTestPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityZcarOrderListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every fragment gets the keyword, but only the page at the pager's current index
                // gets true. For example, on the third tab (index 2) fragment 2 gets true and the
                // other four get false. This needs buildViewList to have filled fragmentList
                // first.
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (i== mBinding.vpHome.getCurrentItem()) {
                        fragmentList.get(i).refreshKeyword(mBinding.etKeyword.getText().toString(), true);
                    } else {
                        fragmentList.get(i).refreshKeyword(mBinding.etKeyword.getText().toString(), false);
                    }
                }
            }
        });

    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText("整车订单");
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
    public void Fail(String erro) {
        hideDialog();
        showToast(erro);
    }

    /**
     * 构建视图
     */
    public void buildViewList() {
        mTitle = new ArrayList<>();

        // Titles are matched to fragments by position, and the status codes below do not follow
        // list order. Index 1 "已付款" uses code 2, index 2 "待付款" uses code 1, index 3 "已完成" uses
        // code 4, and index 4 "已取消" uses code 3. Keep each title and its code at the same index
        // when editing.
        mTitle.add("全部");
        mTitle.add("已付款");
        mTitle.add("待付款");
        mTitle.add("已完成");
        mTitle.add("已取消");
        fragmentList = new ArrayList<>();
        fragmentList.add(ZCarOrderFragment.newFragment(0));
        fragmentList.add(ZCarOrderFragment.newFragment(2));
        fragmentList.add(ZCarOrderFragment.newFragment(1));
        fragmentList.add(ZCarOrderFragment.newFragment(4));
        fragmentList.add(ZCarOrderFragment.newFragment(3));
        // Keeps one page on each side of the current tab alive.
        mBinding.vpHome.setOffscreenPageLimit(1);
        mBinding.vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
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

            // The empty override leaves pages out of range attached instead of removing them
            // through the superclass.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends its text between the normal and selected
                // colors as the pager scrolls. Clicking it selects its page.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_4D0D1436));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_FFC78E66));
                colorTransitionPagerTitleView.setText(mTitle.get(index));
                colorTransitionPagerTitleView.setTextAppearance(R.style.TabLayoutBookTextStyle);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.vpHome.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so only the title colors mark the selected tab.
                return null;
            }
        });
        // Adjust mode spreads the five fixed tabs evenly across the navigator width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        mBinding.magHome.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.magHome, mBinding.vpHome);
        mBinding.vpHome.setCurrentItem(0, false);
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
