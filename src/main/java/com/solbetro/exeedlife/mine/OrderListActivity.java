/*
 * Shows the order list as one swipeable tab per order status. initData asks
 * OrderListTablePresenter for the status dictionary, and the presenter shows the loading dialog
 * through onDataLoading. The presenter then answers with ResultOrderState or Fail, and both hide
 * the dialog. ResultOrderState hands the statuses to initTab, which builds matching title and
 * fragment lists and gives them to a FragmentPagerAdapter and to a MagicIndicator CommonNavigator.
 * initTab then binds the two so that swiping and tapping a title stay in step. The navigator is
 * created in initData before the request is sent, and it only gets its adapter once the statuses
 * arrive.
 */
package com.solbetro.exeedlife.mine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityOrderListBinding;
import com.solbetro.exeedlife.mine.interfaces.IOrderListTableView;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;
import com.solbetro.exeedlife.widget.MagClickItemInterface;
import com.solbetro.exeedlife.widget.OrderMagTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class OrderListActivity extends BaseActivity<OrderListTablePresenter> implements
        View.OnClickListener, IOrderListTableView {

    private ActivityOrderListBinding mBinding;
    /**
     * Tab titles, built in initTab in the same order as fragmentList, so index i names the page at
     * index i; both the pager adapter and the navigator adapter read it.
     */
    private List<String> mTitle;
    private ArrayList<Fragment> fragmentList;
    /**
     * Created in initData but given its adapter only in initTab, after the statuses have loaded.
     */
    private CommonNavigator commonNavigator;
    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public OrderListTablePresenter createP() {
        return new OrderListTablePresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityOrderListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.icTop.tvTitle.setText("订单列表");
    }

    @Override
    public void initData() {
        /*ARouter注解 绑定*/
        ARouter.getInstance().inject(this);

        commonNavigator= new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        // Requests the dictionary for the single type INFO_ORDER_STATUS; no tabs exist until
        // ResultOrderState delivers it.
        getPresenter().DictListType("INFO_ORDER_STATUS");


    }

    @Override
    public void onDataLoading() {
        showDialog();
    }
    private void initTab(List<ReasonForReturnBean> infoOrderStatus){

        mTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // One tab per status: the name becomes the title and the value is passed to
        // OrderListFragment as its status filter. An empty status list gives a pager and a
        // navigator with no pages.
        for (int i = 0; i < infoOrderStatus.size(); i++) {
            mTitle.add(infoOrderStatus.get(i).getName());
            fragmentList.add(OrderListFragment.newFragment(infoOrderStatus.get(i).getValue()));
        }

        // Keeps one page on each side of the current one, so neighbouring tabs are created, and
        // start loading their orders, before they are shown.
        mBinding.vp.setOffscreenPageLimit(1);
        // With this legacy behavior, off-screen pages are also resumed, so each OrderListFragment
        // runs its onResume load when it is created, not only when its tab is selected.
        mBinding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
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
                return mTitle.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Fragments are kept alive; nothing is destroyed.
            }
        });

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {


                // Each title view gets the whole title list plus its own index; tapping it moves
                // the pager to that index.
                return new OrderMagTitleView(getContext(), mTitle, index, new MagClickItemInterface() {
                    @Override
                    public void onClickItem() {
                        mBinding.vp.setCurrentItem(index);
                    }
                });
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles.
                return null;
            }
        });
        mBinding.magMine.setNavigator(commonNavigator);
        // Keeps the navigator's selected title in step with pager swipes.
        ViewPagerHelper.bind(mBinding.magMine, mBinding.vp);
        // Starts on the first status, without a page animation.
        mBinding.vp.setCurrentItem(0,false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }

    }

    @Override
    public void ResultOrderState(List<ReasonForReturnBean> infoOrderStatus) {
        hideDialog();
        // The tabs are built only after the loading dialog is closed.
        initTab(infoOrderStatus);
    }

    @Override
    public void Fail(String message) {
        hideDialog();
        showToast(message);
    }
}
