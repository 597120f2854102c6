/*
 * Shows the shop screen: a scrolling category tab bar over a ViewPager of GoodsFragment pages,
 * plus cart and search buttons and a cart-count badge. initData asks ShopPresenter for the
 * categories, and the presenter calls back getGoodsClass, which passes a non-null list to initTab
 * to rebuild the pages, the titles and the page listener. Each page has an entry in stateList, and
 * Change writes the current page's entry and switches the status bar, header icons and tab titles
 * between a light scheme (state 1) and a dark one. onResume refreshes the cart badge through
 * ResultGoodsCartCount.
 */
package com.solbetro.exeedlife.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentShopBinding;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.shop.bean.GoodsClassBean;
import com.solbetro.exeedlife.shop.interfaces.IShopView;
import com.solbetro.exeedlife.shop.interfaces.StateChange;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.CommonMagTitleView;
import com.solbetro.exeedlife.widget.MagClickItemInterface;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ShopFragment extends BaseFragment<ShopPresenter, MainActivity> implements IShopView, View.OnClickListener, StateChange {

    private FragmentShopBinding mBinding;

    /**
     * Holds the most recently built title view; every getTitleView call overwrites it.
     */
    private CommonMagTitleView commonPagerTitleView;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter commonNavigatorAdapter;

    /**
     * Parallel lists indexed by page position: fragmentList holds the pages, mClassBeanList the
     * categories that Change's adapters read, and stateList the header state of each page, with 1
     * meaning the light scheme.
     */
    private ArrayList<Fragment> fragmentList;
    private List<GoodsClassBean> mClassBeanList;
    private List<Integer> stateList;

    public static ShopFragment newFragment() {
        return new ShopFragment();
    }


    @Override
    public ShopPresenter createP() {
        return new ShopPresenter();
    }

    @Override
    public void initData() {
        // The navigator is created once here and reused by every initTab and Change call, which
        // only swap its adapter. With adjust mode off, titles keep their own width and the bar
        // scrolls instead of splitting the width evenly.
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        getPresenter().goodsClass();
    }

    @Override
    public void initEvent() {
        mBinding.ivShoppingCar.setOnClickListener(this);
        mBinding.ivSearch.setOnClickListener(this);
        mBinding.tvGet.setOnClickListener(this);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentShopBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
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
        // Runs on every resume, so the badge picks up cart changes made on other screens.
        getPresenter().getGoodsCartCount();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    /**
     * Rebuilds pages, titles and listeners from scratch, so it can be called again after a reload.
     */
    private void initTab(List<GoodsClassBean> classBeanList){
        // FragmentPagerAdapter finds existing child fragments by a tag built from the pager id and
        // position, so the old pages are removed and committed immediately; otherwise the new
        // adapter would reattach the old fragments instead of the new ones.
        if (fragmentList != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragmentList) {
                transaction.remove(fragment);
            }
            transaction.commitNowAllowingStateLoss();
        }
        fragmentList = new ArrayList<>();
        mClassBeanList = classBeanList;
        stateList = new ArrayList<>();
        for (int i = 0; i < classBeanList.size(); i++) {
            // The category id is passed as a string, and this fragment becomes the page's
            // StateChange callback.
            fragmentList.add(GoodsFragment.newFragment("" + classBeanList.get(i).getId()));
            ((GoodsFragment) fragmentList.get(i)).setStateChange(this);
            // Every page starts in the light state.
            stateList.add(i, 1);
        }

        mBinding.vp.setOffscreenPageLimit(1);
        mBinding.vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            // Left empty so pages that leave the offscreen window are not detached, and stay in
            // the fragment manager until the next initTab removes them.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
            @Override
            public int getCount() {
                return fragmentList.size();
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return classBeanList.get(position).getName();
            }
        });
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return classBeanList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The full list of names is rebuilt on each call because CommonMagTitleView takes
                // all the names plus this title's index.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < classBeanList.size(); i++) {
                    list.add(classBeanList.get(i).getName());
                }
                commonPagerTitleView = new CommonMagTitleView(getContext(), R.layout.shop_mag_item, R.color.white,
                        R.color.color_99FFFFFF, list, index, new MagClickItemInterface() {
                    @Override
                    public void onClickItem() {
                        // Tapping a title moves the pager; the page listener below then updates
                        // the bar and the header style.
                        mBinding.vp.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mBinding.magShop.setNavigator(commonNavigator);
        // Clears the listener from any earlier initTab so that repeated reloads do not stack
        // listeners.
        mBinding.vp.clearOnPageChangeListeners();
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.magShop.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Reapplies the stored state of the page just selected, so each page keeps its own
                // header style.
                Change(stateList.get(position), 1);
                mBinding.magShop.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.magShop.onPageScrollStateChanged(state);
            }
        });
        // Jumps to the first page without animation; Change is then called directly to style page
        // 0 instead of relying on a page-selected callback. With an empty list no Change runs,
        // since stateList.get(0) would throw.
        mBinding.vp.setCurrentItem(0, false);
        if (!stateList.isEmpty()) {
            Change(stateList.get(0), 1);
        }
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_get:
                getPresenter().goodsClass();
                break;
            case R.id.iv_shopping_car:
                // The cart needs a saved token; a missing or empty token opens the login screen
                // instead.
                if (TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("token_key"))){
                    LoginExeed.LoginUI(getAttachActivity());
                }else {
                    ARouter.getInstance()
                            .build("/solbetro/exeedlife/shop/ShoppingCartActivity")
                            .navigation();
                }
                break;
            case R.id.iv_search:
                ARouter.getInstance()
                        .build("/solbetro/exeedlife/shop/GoodsSearchActivity")
                        .navigation();
                break;
        }
    }

    @Override
    public void getGoodsClass(List<GoodsClassBean> goodsClassBeanHttpData) {
       hideDialog();
        // A null list shows the empty view and leaves any existing tabs in place. An empty list
        // shows it too but still reaches initTab, which then clears the pages.
        if (goodsClassBeanHttpData == null){
            mBinding.llNoData.setVisibility(View.VISIBLE);
            showToast("暂无数据");
        }else if (goodsClassBeanHttpData.size() == 0){
            mBinding.llNoData.setVisibility(View.VISIBLE);
            showToast("暂无数据");
        }else {
            mBinding.llNoData.setVisibility(View.GONE);
        }
        if (goodsClassBeanHttpData != null) {
            initTab(goodsClassBeanHttpData);
        }
    }

    @Override
    public void ResultGoodsCartCount(int count) {
        // Caps the badge text: 150 shows "99", 5 shows "5", and 0 or a negative count hides the
        // badge.
        if (count > 0){
            if (count > 99){
                mBinding.tvCarCount.setText("99");
            }else {
                mBinding.tvCarCount.setText(""+count);
            }
            mBinding.tvCarCount.setVisibility(View.VISIBLE);
        }else{
            mBinding.tvCarCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void Fail(String error) {
       // Only closes the loading dialog; the current tabs and the empty view stay as they were.
       hideDialog();
    }

    @Override
    public void Change(int index,int position) {
        // Stores the state in the slot of the pager's current item, so switching back to that page
        // restores it through onPageSelected.
        stateList.set(mBinding.vp.getCurrentItem(), index);
        if (index == 1){
            // Light scheme: white status bar text, white title and white icons. The navigator gets
            // a new adapter because title colors are fixed when each title view is built;
            // unselected titles use a translucent white.
            ImmersionBar.with(this).statusBarDarkFont(false).init();
            mBinding.tvXyp.setTextColor(getResources().getColor(R.color.white));
            mBinding.ivShoppingCar.setImageResource(R.mipmap.icon_shopping_car_w);
            mBinding.ivSearch.setImageResource(R.mipmap.icon_search_w);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return mClassBeanList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < mClassBeanList.size(); i++) {
                        list.add(mClassBeanList.get(i).getName());
                    }
                    commonPagerTitleView = new CommonMagTitleView(getContext(),R.layout.shop_mag_item, R.color.white,
                            R.color.color_99FFFFFF, list, index, new MagClickItemInterface() {
                        @Override
                        public void onClickItem() {
                            mBinding.vp.setCurrentItem(index);
                        }
                    });
                    return commonPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    return null;
                }
            });
        }else {
            // Dark scheme: dark status bar text, dark title, dark icons, and title views rebuilt
            // with dark selected and translucent dark unselected colors.
            ImmersionBar.with(this).statusBarDarkFont(true).init();
            mBinding.tvXyp.setTextColor(getResources().getColor(R.color.color_0D1436));
            mBinding.ivShoppingCar.setImageResource(R.mipmap.icon_shopping_car_b);
            mBinding.ivSearch.setImageResource(R.mipmap.icon_search_b);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return mClassBeanList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < mClassBeanList.size(); i++) {
                        list.add(mClassBeanList.get(i).getName());
                    }
                    commonPagerTitleView = new CommonMagTitleView(getContext(), R.layout.shop_mag_item, R.color.color_0D1436,
                            R.color.color_660D1436, list, index, new MagClickItemInterface() {
                        @Override
                        public void onClickItem() {
                            mBinding.vp.setCurrentItem(index);
                        }
                    });
                    return commonPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    return null;
                }
            });
        }
    }
}
