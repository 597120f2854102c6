/*
 * Runs the "Mine" profile tab. initData fills a four-column menu grid from the presenter and
 * builds a three-tab pager of child fragments linked to a MagicIndicator. It also prepares the
 * order popup, the customer-service helper and the first sign-in state request. onResume and
 * pull-to-refresh reload the cached user profile from SharedPreferences and request the points
 * balance and the usable card count. Presenter callbacks (menuData, serviceSign, integralUrl,
 * userIntegral, AttendanceState, Success and others) write results into the binding. Clicks are
 * routed by view id or grid position, and some targets require a logged-in user.
 */
package com.solbetro.exeedlife.mine;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentMineBinding;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.adapter.RvMenuAdapter;
import com.solbetro.exeedlife.mine.bean.AttendanceStateBean;
import com.solbetro.exeedlife.mine.bean.MenuBean;
import com.solbetro.exeedlife.mine.bean.SignBean;
import com.solbetro.exeedlife.mine.interfaces.IMineView;
import com.solbetro.exeedlife.shop.bean.IntegralBean;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.KfUtils;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.utils.ToastUtils;
import com.solbetro.exeedlife.widget.MagClickItemInterface;
import com.solbetro.exeedlife.widget.MineMagTitleView;
import com.solbetro.exeedlife.widget.OtherUserInfoDialog;
import com.solbetro.exeedlife.widget.SignDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MinePresenter, MainActivity> implements IMineView, View.OnClickListener, ConsecutiveScrollerLayout.OnScrollChangeListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in getLayoutView. Every other method reads views through it, so the layout must be
     * inflated before they run.
     */
    private FragmentMineBinding mBinding;
    /**
     * Refreshed by setData on each resume and refresh. It is separate from user, which onClick
     * reloads on every tap.
     */
    private UserBean userBean;

    @Override
    public MinePresenter createP() {
        return new MinePresenter();
    }

    @Override
    public void initData() {
        // The list is created empty and handed to the adapter. menuData later refills this same
        // instance, so the adapter never needs a new list.
        menuBeanList = new ArrayList<>();
        layoutManager = new GridLayoutManager(getContext(), 4);
        mBinding.rvTools.setLayoutManager(layoutManager);
        rvMenuAdapter = new RvMenuAdapter(R.layout.item_menu, menuBeanList);
        mBinding.rvTools.setAdapter(rvMenuAdapter);
        rvMenuAdapter.setOnItemClickListener(this);
        // The menu arrives asynchronously through menuData.
        getPresenter().getMenu();
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);

        // The top bar starts fully transparent to match a scroll position of 0. onScrollChange
        // then drives its alpha.
        mBinding.rlTopBg.getBackground().setAlpha(0);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The popup is built here so that grid position 0 in onItemClick can show it later.
        getPresenter().initOrderPopupWindow(getAttachActivity());
        helper = KfStartHelper.getInstance();
        helper.setHelper(getActivity());
        // Sets the customer-service SDK's request base before any customer-service page is opened
        // from onClick.
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
        initTab();
        // The result comes back in AttendanceState, which picks the sign button image.
        getPresenter().getAttendanceState();

        // API 28 以下给卡片设置阴影高度
        if (Build.VERSION.SDK_INT < 28) {
            // dip2px converts 4dp to pixels, because setElevation takes pixels.
            mBinding.blCard.setElevation(AndroidUtils.dip2px(4));
        }
    }

    @Override
    public void initEvent() {
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.ivHead.setOnClickListener(this);
        mBinding.conScroller.setOnVerticalScrollChangeListener(this);
        mBinding.ivSetting.setOnClickListener(this);
        mBinding.myPoints.setOnClickListener(this);
        mBinding.btnSign.setOnClickListener(this);
        mBinding.ivCustomer.setOnClickListener(this);
        mBinding.llCard.setOnClickListener(this);
        mBinding.llNickName.setOnClickListener(this);
        mBinding.ivShare.setOnClickListener(this);
    }

    @Override
    public boolean noStatusBar() {
        return true;
    }

    private RecyclerView.LayoutManager layoutManager;
    private RvMenuAdapter rvMenuAdapter;
    private List<MenuBean> menuBeanList;
    private CommonNavigator commonNavigator;

    @Override
    public void onDataLoading() {

    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        // The false argument leaves attaching the root to the container to the fragment framework.
        mBinding = FragmentMineBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    public static MineFragment newFragment() {
        return new MineFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the tab, so profile edits or logins made on other screens show
        // up here. The two requests answer through userIntegral and ResultUsefulCount.
        setData();
        getPresenter().getIntegral();
        getPresenter().usefulCount();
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
    public void menuData(List<MenuBean> lists) {
        // Contents are replaced in place rather than appended. A repeated menu load therefore does
        // not duplicate the grid items.
        menuBeanList.clear();
        menuBeanList.addAll(lists);
        rvMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void shopOrder() {
        ARouter.getInstance().build("/solbetro/exeedlife/mine/OrderListActivity").navigation();
    }

    @Override
    public void carOrder() {
        ARouter.getInstance().build("/solbetro/exeedlife/mine/ZCarOrderListActivity").navigation();
    }

    @Override
    public void serviceOrder() {

    }

    @Override
    public void serviceSign(SignBean signBean) {
        // Closes the progress dialog opened by the btn_sign click before anything else.
        hideDialog();
        if (signBean != null) {
            // The reward dialog only shows for a positive reward. A null bean or a reward of zero
            // skips it silently.
            if (signBean.getRewardNumber() > 0) {
                SignDialog signDialog = new SignDialog(getActivity(), "" + signBean.getRewardNumber());
                signDialog.show();
            }
        }
        // The state is fetched again after every sign result, so the button image follows the new
        // state.
        getPresenter().getAttendanceState();
    }

    @Override
    public void signFail(String message) {
        hideDialog();
        showToast(message);
    }

    @Override
    public void integralUrl(SignBean signBean) {
        hideDialog();
        if (signBean != null) {
            if (!TextUtils.isEmpty(signBean.getUrl())) {
                // A millisecond timestamp is appended to the URL, so each opening of the points
                // page uses a different URL.
                ARouter.getInstance().build("/solbetro/exeedlife/mine/WebViewActivity").withString("url", signBean.getUrl() + "&time=" + System.currentTimeMillis()).navigation();
            }
        }
    }

    @Override
    public void ResultUsefulCount(String useful_count) {
        mBinding.tvCardNum.setText(useful_count);
    }

    @Override
    public void Fail(String message) {
        ToastUtils.showToast(getContext(),message);
    }

    private List<String> mTitle;
    private ArrayList<Fragment> fragmentList;

    /**
     * mTitle and fragmentList must stay the same length (3 here). The pager reads counts from
     * fragmentList and titles from mTitle, while the navigator reads its count from mTitle.
     */
    private void initTab() {
        mTitle = new ArrayList<>();
        mTitle.add("动态");
        mTitle.add("喜欢");
        mTitle.add("收藏");
        fragmentList = new ArrayList<>();
        // The null checks reuse existing child fragments if initTab runs again. Both publish
        // fragments get the refresh layout; they differ only by their first argument, 0 or 1.
        if (myPublishFragment == null) {
            myPublishFragment = MyPublishFragment.newFragment(0, mBinding.refreshLayout);
        }
        if (myLikeFragment == null) {
            myLikeFragment = MyPublishFragment.newFragment(1, mBinding.refreshLayout);
        }
        if (collectionFragment == null) {
            collectionFragment = GoodsCollectionFragment.newFragment();
        }
        fragmentList.add(myPublishFragment);
        fragmentList.add(myLikeFragment);
        fragmentList.add(collectionFragment);

        // Keeps one page on each side of the current one in memory.
        mBinding.vp.setOffscreenPageLimit(1);
        mBinding.vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), 0) {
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

            // No super call is made, so pages that leave the offscreen range keep their fragments
            // attached instead of being detached.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                //这一部分防止fragment死亡重复添加
            }
        });

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title view gets its own index, so tapping a title moves the pager to that
                // page.
                return new MineMagTitleView(getContext(), mTitle, index, new MagClickItemInterface() {
                    @Override
                    public void onClickItem() {
                        mBinding.vp.setCurrentItem(index);
                    }
                });
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles.
                return null;
            }
        });
        mBinding.magMine.setNavigator(commonNavigator);
        // Binding keeps the title highlight in step when the pager is swiped.
        ViewPagerHelper.bind(mBinding.magMine, mBinding.vp);
        // Selects the first tab without a scroll animation.
        mBinding.vp.setCurrentItem(0, false);
    }

    private UserBean user;
    private String token;
    private KfStartHelper helper;
    private GoodsCollectionFragment collectionFragment;
    private MyPublishFragment myPublishFragment, myLikeFragment;

    @Override
    public void onClick(View v) {
        // The token and profile are read again on every click, so a login or logout made since the
        // last tap is seen at once.
        token = SharedPreferencesUtils.getInstance().getString("token_key");
        user = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        int i = v.getId();
        if (i == R.id.iv_head) {
            if (user == null || TextUtils.isEmpty(user.getId())) {
                LoginExeed.LoginUI(getActivity());
            } else {
                new OtherUserInfoDialog(getContext(), user.getId()).show();
            }
        } else if (i == R.id.iv_setting) {
            ARouter.getInstance().build("/solbetro/exeedlife/mine/SettingActivity").navigation();
        } else if (i == R.id.my_points) {
            // Opening the points page needs both a user id and a stored token. The head and
            // customer-service targets check only the user id.
            if (user == null || TextUtils.isEmpty(user.getId()) || TextUtils.isEmpty(token)) {
                LoginExeed.LoginUI(getActivity());
            } else {
                showDialog();
                getPresenter().getIntegralUrl();
            }
        } else if (i == R.id.btn_sign) {
            // Signing in is sent without any login check here. The dialog is closed again in
            // serviceSign or signFail.
            showDialog();
            getPresenter().beginSign();
        } else if (i == R.id.iv_customer) {
            if (user == null || TextUtils.isEmpty(user.getId())) {
                LoginExeed.LoginUI(getActivity());
            } else {
                KfUtils.jumpKfPage(getAttachActivity());
            }
        } else if (i == R.id.ll_card) {
            ARouter.getInstance().build("/solbetro/exeedlife/mine/CardVoucherActivity").navigation();
        } else if (i == R.id.ll_nick_name) {
            ARouter.getInstance().build("/solbetro/exeedlife/mine/InformationActivity")
                    .navigation();
        } else if (i == R.id.iv_share) {
            ARouter.getInstance().build("/solbetro/exeedlife/mine/share/ShareAppPresenterActivity").navigation();
        }
    }

    @Override
    public void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState) {
        // The alpha fraction is the scroll distance over the difference between the background
        // image height and the top bar height. For example, with an image of 600 px and a bar of
        // 200 px the range is 400. A scrollY of 100 gives 0.25, so the alpha is (int) 63.75 = 63,
        // and at 400 or more the bar is opaque.
        float factor = (float) scrollY / (mBinding.ivBg.getHeight() - mBinding.rlTopBg.getHeight());
        if (scrollY == 0) {
            mBinding.rlTopBg.getBackground().setAlpha(0);//透明
        } else if (scrollY < (mBinding.ivBg.getHeight() - mBinding.rlTopBg.getHeight())) {
            mBinding.rlTopBg.getBackground().setAlpha((int) (factor * 255));
        } else {
            mBinding.rlTopBg.getBackground().setAlpha(255);//不透明
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Actions are chosen by grid position, not by the MenuBean at that position. They
        // therefore depend on the order in which the presenter returns the menu.
        switch (position) {
            case 0:
                getPresenter().showOrderPopupWindow(view, getAttachActivity());
                break;
            case 1://活动 跳活动列表
                // Only the activity list needs a logged-in user. That is why this case, and no
                // other, reloads the profile.
                user = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                if (user == null || TextUtils.isEmpty(user.getId())) {
                    LoginExeed.LoginUI(getActivity());
                } else {
                    ARouter.getInstance().build("/solbetro/exeedlife/mine/MyActivityActivity").navigation();
                }
                break;
            case 2://预约试驾
                ARouter.getInstance().build("/solbetro/exeedlife/mine/BookDriverTestActivity").navigation();
                break;
            case 3://看看实时身份是不是车主
                // The result comes back in Success, which picks the destination from the owner
                // type.
                getPresenter().getUserinfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void Success(Object o) {
        if (o instanceof UserBean) {
            UserBean userBean = (UserBean) o;
            // Owner types 0 and 1 both open the car-owner page, and 2 opens the recommend page.
            // Any other value, or a non-UserBean result, leaves the screen as it is.
            switch (userBean.getOwnerType()) {
                case 0:
                case 1:
                    //车主
                    ARouter.getInstance().build("/solbetro/exeedlife/carowner/CarOwnerNoWebActivity").navigation();
                    break;
                case 2:
                    //大咖
                    ARouter.getInstance().build("/solbetro/exeedlife/mine/XingRecommendActivity").navigation();
                    break;
            }
        }

    }

    @Override
    public void userIntegral(IntegralBean integralBean) {
        // The balance is formatted with String.valueOf before it is shown.
        mBinding.tvIntegral.setText(String.valueOf(integralBean.getIntegralBalance()));
    }

    @Override
    public void AttendanceState(AttendanceStateBean attendanceStateBean) {
        // Only the exact status "0" selects icon_sign_in_no. Every other value shows icon_sign_in.
        if (attendanceStateBean.getAttendanceStatus().equals("0")) {
            mBinding.btnSign.setImageResource(R.mipmap.icon_sign_in_no);
        } else {
            mBinding.btnSign.setImageResource(R.mipmap.icon_sign_in);
        }
    }

    private void setData() {
        // Called from both onResume and onRefresh. The cached profile alone decides what the
        // header shows, and no network call is made here.
        userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        if (userBean != null) {
            Glide.with(this).load(userBean.getHeadUrl()).placeholder(R.mipmap.ic_default_invite_head).error(R.mipmap.ic_default_invite_head).circleCrop().into(mBinding.ivHead);
            mBinding.tvNickName.setText(userBean.getNickName());
            // The ivRz badge is visible only for owner type 2.
            if (userBean.getOwnerType() == 2) {
                mBinding.ivRz.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivRz.setVisibility(View.GONE);
            }
        } else {
            // With no cached profile the header goes back to the default avatar and an empty
            // nickname. This clears anything left from an earlier login.
            Glide.with(this).load(R.mipmap.ic_default_invite_head).circleCrop().into(mBinding.ivHead);
            mBinding.tvNickName.setText("");
            mBinding.ivRz.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        setData();
        getPresenter().usefulCount();
        getPresenter().getIntegral();
        // Both publish tabs are refreshed whichever tab is visible. Each holds the refresh layout
        // passed in initTab.
        myPublishFragment.refreshData();
        myLikeFragment.refreshData();
        // The collection fragment refreshes only while its tab (index 2) is current, and only in
        // that case does this method stop the refresh spinner itself.
        if (mBinding.vp.getCurrentItem() == 2) {
            if (collectionFragment != null) {
                collectionFragment.Refresh();
                mBinding.refreshLayout.setRefreshing(false);
            }
        }
    }
}
