/*
 * Hosts the card voucher screen: a tab strip above a ViewPager with two pages, the voucher centre
 * listing vouchers to claim and the user's own vouchers. initData creates the navigator and calls
 * initTab, which fills index-aligned title and fragment lists, attaches the pager and strip
 * adapters and binds them together. The title views are MineMagTitleView instances that report
 * taps back through a callback. The activity is its own click listener, registered only on the
 * back button.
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
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityCardVoucherBinding;
import com.solbetro.exeedlife.widget.MagClickItemInterface;
import com.solbetro.exeedlife.widget.MineMagTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CardVoucherActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCardVoucherBinding mBinding;
    private List<String> mTitle;
    private ArrayList<Fragment> fragmentList;
    private CommonNavigator commonNavigator;

    @Override
    public BasePresenter createP() {
        // No presenter is created for this screen; the voucher centre page creates its own
        // presenter.
        return null;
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
        mBinding = ActivityCardVoucherBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        // Routes the back arrow to onClick below, where its view id selects finish.
        mBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        initTab();
    }

    private void initTab() {
        // Titles and fragments are kept in the same order, so title i labels page i.
        mTitle = new ArrayList<>();
        mTitle.add("卡券中心");
        mTitle.add("我的卡券");

        fragmentList = new ArrayList<>();
        fragmentList.add(CardVoucherCoreFragment.newFragment());
        fragmentList.add(MyCardVoucherFragment.newFragment());

        mBinding.vp.setOffscreenPageLimit(1);
        // The legacy visibility behavior resumes every loaded page, and with two pages and an
        // offscreen limit of one both fragments stay loaded.
        mBinding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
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

            // 不销毁页面，保留已创建的 Fragment
            @Override
            public void destroyItem(ViewGroup group, int position, Object object) {
            }
        });
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title view gets the whole title list plus its own index, and the callback
                // moves the pager to that index when the title is tapped.
                MineMagTitleView titleView = new MineMagTitleView(getContext(),mTitle,index, new MagClickItemInterface() {
                    @Override
                    public void onClickItem() {
                        mBinding.vp.setCurrentItem(index);
                    }
                });
                return titleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null supplies no indicator view beneath the titles.
                return null;
            }
        });

        mBinding.magCard.setNavigator(commonNavigator);
        // The binding forwards swipe events to the strip, so the selected title follows the
        // visible page.
        ViewPagerHelper.bind(mBinding.magCard, mBinding.vp);
        mBinding.vp.setCurrentItem(0, false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    @Override
    public void onDataLoading() {

    }
}
