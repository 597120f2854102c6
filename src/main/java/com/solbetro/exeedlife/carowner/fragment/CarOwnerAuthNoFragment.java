/*
 * Car owner home screen for users who have not yet been verified: a banner of default car series,
 * a three-column grid of service entries, and a title bar that fades in as the page scrolls.
 * initData sizes the views and asks the presenter for the menu list and the default car list, and
 * onResume asks it to refresh the user info. Every presenter result comes back through
 * Success(Object), which branches on the result's type to fill the banner, fill the grid, or
 * update the bind-car button. The banner list and selectPositon are shared by the banner, reserve
 * and book click handlers, which index the list at the selected page. The stored "user_profile"
 * owner type decides the labels and destinations, with types 0 and 1 handled alike and 2 treated
 * as a car owner.
 */
package com.solbetro.exeedlife.carowner.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.adapter.RvServiceAdapter;
import com.solbetro.exeedlife.carowner.bean.CarOwnerDefaultCarItem;
import com.solbetro.exeedlife.carowner.bean.CarOwnerDefaultListBean;
import com.solbetro.exeedlife.carowner.bean.RefreshUserInfoBean;
import com.solbetro.exeedlife.carowner.bean.ServiceItemBean;
import com.solbetro.exeedlife.carowner.bean.ServiceListBean;
import com.solbetro.exeedlife.carowner.interfaces.ICarOwnerView;
import com.solbetro.exeedlife.carowner.presenter.CarOwnerPresenter;
import com.solbetro.exeedlife.databinding.FragmentCarownerNoBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.ScreenInfo;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.CommonDialog;
import com.solbetro.exeedlife.widget.GridDividerItemDecoration;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CarOwnerAuthNoFragment extends BaseFragment<CarOwnerPresenter, MainActivity> implements ICarOwnerView, BaseQuickAdapter.OnItemClickListener {

    private FragmentCarownerNoBinding mBinding;
    private RecyclerView.LayoutManager layoutManager;
    private RvServiceAdapter serviceAdapter;
    /**
     * Backs the service grid adapter; Success replaces its contents in place so the adapter keeps
     * the same list reference.
     */
    private List<ServiceItemBean> serviceDataList = new ArrayList<>();
    private List<CarOwnerDefaultCarItem> carOwnerBannerBeanArrayList = new ArrayList<>();
    /**
     * Stays -1 until a non-empty car list arrives, then follows the banner page; the click
     * handlers check that the list is non-empty before reading this index.
     */
    private int selectPositon = -1;


    public static CarOwnerAuthNoFragment newFragment() {
        Bundle args = new Bundle();
        CarOwnerAuthNoFragment fragment = new CarOwnerAuthNoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CarOwnerPresenter createP() {
        return new CarOwnerPresenter();
    }

    @Override
    public void initData() {
        int virtualBarHeight = ScreenInfo.getNavigationBarHeightIfRoom(getContext());
        LogUtil.i("virtualBarHeight====" + virtualBarHeight);
        int statusBarHeight = ScreenInfo.getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = mBinding.rllTitleBar.getLayoutParams();
        layoutParams.height += statusBarHeight;
        mBinding.rllTitleBar.setPadding(0, statusBarHeight, 0, 0);
        mBinding.rllTitleBar.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams topViewParams = mBinding.rllTopView.getLayoutParams();
        // Fills the screen below the title bar: screen height minus 56dp, plus the status bar,
        // minus any navigation bar. For example, at density 3, a 2000px screen with a 72px status
        // bar and no navigation bar gives 2000 - 168 + 72 = 1904px.
        topViewParams.height = ScreenInfo.getScreenHeight(getActivity()) - UIUtil.dip2px(getContext(), 56) + statusBarHeight-virtualBarHeight;
        mBinding.rllTopView.setLayoutParams(topViewParams);
        // Adds 10dp transparent gaps between the grid cells.
        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(UIUtil.dip2px(getContext(), 10), getResources().getColor(R.color.color_transparent));

        layoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.rvService.setLayoutManager(layoutManager);
        mBinding.rvService.setHasFixedSize(true);
        mBinding.rvService.addItemDecoration(itemDecoration);

        serviceAdapter = new RvServiceAdapter(getContext(), R.layout.item_service, serviceDataList);
        mBinding.rvService.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(this);
        // Both results return asynchronously through Success, as ServiceListBean and
        // CarOwnerDefaultListBean.
        getPresenter().getHomeMenuList();
        getPresenter().getCarOwerNoAuthDefault();
    }

    @Override
    public void initEvent() {
        mBinding.tvYysj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveEventBus.get("KEY_PAGE_EVENT").post(1);
            }
        });
        mBinding.tvBindCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply arrives in Success as a UserBean, which decides between the
                // verification dialog and switching to page 1.
                getPresenter().getCurrentUserInfo();
            }
        });
        // Opens the booking web page for the series on the selected banner page, passing that
        // series code in the URL.
        mBinding.tvYysj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (carOwnerBannerBeanArrayList.size() > 0) {
                    ARouter.getInstance().build("/solbetro/exeedlife/carowner/BookDriverWebActivity").withString("DATA", "https://h5.carapp.example/car-h5/index.html#/reserve?from=app&seriesCode=" + carOwnerBannerBeanArrayList.get(selectPositon).getSeriesCode()).navigation();
                }
            }
        });
        mBinding.tvBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (carOwnerBannerBeanArrayList.size() > 0) {
                    // Passes the selected series id to the presenter's mini-program jump.
                    getPresenter().jumpToMiniProgram(getContext(), carOwnerBannerBeanArrayList.get(selectPositon).getSeriesId());
                }
            }
        });
        mBinding.tvCarDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mBinding.nsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtil.d("y=====" + scrollY);
                // alpha rises from 0 at the top to 1 once the page has scrolled 185dp and then
                // stays at 1. For example, at density 3 the distance is 555px, so a scroll of
                // 277px gives about 0.5.
                float scrolled = Math.abs(scrollY);
                float fadeDistance = UIUtil.dip2px(getContext(), 185);
                float alpha = scrolled / fadeDistance;
                if (alpha > 1) {
                    alpha = 1f;
                }
                mBinding.rllTitleBar.setBackgroundColor(ScreenInfo.getCurrentColor(alpha, Color.TRANSPARENT, Color.WHITE));
                // The text and border colours get the complement of alpha, so they move the
                // opposite way to the title bar background.
                mBinding.title.setTextColor(ScreenInfo.getCurrentColor(1 - alpha, 0xff0d1436, Color.WHITE));
                mBinding.tvBindCar.setTextColor(ScreenInfo.getCurrentColor(1 - alpha, 0xff0d1436, Color.WHITE));
                // The cast requires the button's background to be a GradientDrawable; changing its
                // stroke mutates that drawable in place.
                GradientDrawable drawable = (GradientDrawable) mBinding.tvBindCar.getBackground();
                drawable.setStroke(UIUtil.dip2px(getContext(), 1), ScreenInfo.getCurrentColor(1 - alpha, 0xff0d1436, 0x66ffffff));
            }
        });
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentCarownerNoBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void Success(Object o) {
        // A single result object reaches only the branch matching its type, since each branch
        // tests a different class.
        if (o instanceof CarOwnerDefaultListBean) {
            LogUtil.d("111111112222");
            CarOwnerDefaultListBean carOwnerDefaultListBean = (CarOwnerDefaultListBean) o;
            // The list is replaced in place and the selection reset to the first page. An empty
            // list leaves selectPositon at its previous value, which the handlers never read
            // because they check the size first.
            carOwnerBannerBeanArrayList.clear();
            carOwnerBannerBeanArrayList.addAll(carOwnerDefaultListBean.getDataList());
            if (carOwnerBannerBeanArrayList.size() > 0) {
                selectPositon = 0;
            }
            mBinding.banner.setBannerData(R.layout.item_owner_banner, carOwnerBannerBeanArrayList);
            mBinding.banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    CarOwnerDefaultCarItem carOwnerDefaultCarItem = (CarOwnerDefaultCarItem) model;
                    ImageView imageView = view.findViewById(R.id.iv_image);
                    Glide.with(getContext()).load(carOwnerDefaultCarItem.getXBannerUrl()).centerCrop().into(imageView);
                    imageView.setTag(position);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtil.d("=======" + (int) v.getTag());
                            // Acts on selectPositon, the page reported by the banner, not on the
                            // position stored in the tag. If the item has a jump URL, the series
                            // code is appended only when the URL lacks it; otherwise a share URL
                            // is built from the item id and series code. The series id always
                            // travels as DATA2.
                            if (carOwnerBannerBeanArrayList.size() > 0) {
                                if (!TextUtils.isEmpty(carOwnerBannerBeanArrayList.get(selectPositon).getJumpUrl())) {
                                    String jumpUrl = carOwnerBannerBeanArrayList.get(selectPositon).getJumpUrl();
                                    if (!jumpUrl.contains("&seriesCode")) {
                                        jumpUrl = jumpUrl + "&seriesCode=" + carOwnerBannerBeanArrayList.get(selectPositon).getSeriesCode();
                                    }
                                    ARouter.getInstance().build("/solbetro/exeedlife/carowner/CarDetailWebActivity").withString("DATA", jumpUrl).withString("DATA2", carOwnerBannerBeanArrayList.get(selectPositon).getSeriesId()).navigation();
                                } else {
                                    ARouter.getInstance().build("/solbetro/exeedlife/carowner/CarDetailWebActivity").withString("DATA", "https://h5.carapp.example/car-h5/index.html#/share?from=app&id=" + carOwnerBannerBeanArrayList.get(selectPositon).getId() + "&seriesCode=" + carOwnerBannerBeanArrayList.get(selectPositon).getSeriesCode()).withString("DATA2", carOwnerBannerBeanArrayList.get(selectPositon).getSeriesId()).navigation();
                                }
                            }
                        }
                    });
                }
            });

            mBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectPositon = position;
                }
            });
            // A profile must be stored under "user_profile" here, because its owner type is read
            // without a check; owner types outside 0 to 2 leave the button unchanged.
            UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
            switch (userBean.getOwnerType()) {
                case 0:
                case 1:
                    mBinding.tvBindCar.setText("绑定车辆");
                    mBinding.tvBindCar.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.baseline_add_white_24dp), null);
                    break;
                case 2:
                    mBinding.tvBindCar.setText("我的爱车");
                    mBinding.tvBindCar.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    // With the trailing icon removed, 10dp of horizontal padding is set explicitly
                    // on both sides.
                    mBinding.tvBindCar.setPadding(UIUtil.dip2px(getContext(), 10), 0, UIUtil.dip2px(getContext(), 10), 0);
                    break;
            }
        }
        if (o instanceof UserBean) {
            UserBean userBean = (UserBean) o;
            // Types 0 and 1 get a dialog whose confirm button opens the owner verification web
            // page; type 2 already owns a car, so the app switches to page 1.
            switch (userBean.getOwnerType()) {
                case 0:
                case 1:
                    CommonDialog dialog = new CommonDialog(getContext(), R.layout.common_dialog_other_layout);
                    dialog.setMessage(getString(R.string.str_carowner_no_prompt))
                            .setPositive("确定")
                            .setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                            ARouter.getInstance().build("/solbetro/exeedlife/carowner/CarOwnerAuthWebActivity").navigation();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    }).show();
                    break;
                case 2:
                    LiveEventBus.get("KEY_PAGE_EVENT").post(1);
                    break;
            }
        }
        if (o instanceof ServiceListBean) {
            ServiceListBean serviceListBean = (ServiceListBean) o;
            serviceDataList.clear();
            serviceDataList.addAll(serviceListBean.getDataList());
            serviceAdapter.notifyDataSetChanged();
        }
        // This is the reply to the refresh made in onResume, and it brings the button in line with
        // the stored owner type.
        if (o instanceof RefreshUserInfoBean) {
            LogUtil.d("11111111");
            UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
            boolean isNoAuth = false;
            switch (userBean.getOwnerType()) {
                case 0:
                case 1:
                    mBinding.tvBindCar.setText("绑定车辆");
                    mBinding.tvBindCar.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.baseline_add_white_24dp), null);
                    break;
                case 2:
                    // Detects the change to owner type 2 from the label: if it still reads the
                    // bind text, the user has just bound a car, so the app switches to page 1.
                    // Later refreshes find the owner label already set and do not post the event
                    // again.
                    isNoAuth = mBinding.tvBindCar.getText().toString().contains("绑定车辆");
                    mBinding.tvBindCar.setText("我的爱车");
                    mBinding.tvBindCar.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    mBinding.tvBindCar.setPadding(UIUtil.dip2px(getContext(), 10), 0, UIUtil.dip2px(getContext(), 10), 0);
                    if (isNoAuth) {
                        //用户绑定车辆后跳转到车主页面
                        LiveEventBus.get("KEY_PAGE_EVENT").post(1);
                    }
                    break;
            }
        }
    }

    @Override
    public void Fail(String msg) {
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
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
        ImmersionBar.with(this)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(true)
                .init();
        // Runs on every resume, so binding a car in another screen is picked up on return.
        getPresenter().refreshCurrentUserInfo();
        // Autoplay starts only when the banner has data, and onPause stops it.
        if (carOwnerBannerBeanArrayList.size() > 0) {
            mBinding.banner.startAutoPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.banner.stopAutoPlay();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Routes by a substring of the item address, checked in order, so an address containing
        // both "recommend" and "reserve" takes the recommend branch. Reserve opens the booking
        // page with an empty series code, and any other address opens a generic web page with the
        // item's title and URL.
        if (serviceDataList.get(position).getAddress().contains("recommend")) {
            UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
            // Owner types 0 and 1 are sent to the non-owner page and type 2 to the recommend page;
            // any other type does nothing.
            switch (userBean.getOwnerType()) {
                case 0:
                case 1:
                    ARouter.getInstance().build("/solbetro/exeedlife/carowner/CarOwnerNoWebActivity").navigation();
                    break;
                case 2:
                    ARouter.getInstance().build("/solbetro/exeedlife/mine/XingRecommendActivity").navigation();
                    break;
            }
        } else if (serviceDataList.get(position).getAddress().contains("reserve")) {
            ARouter.getInstance().build("/solbetro/exeedlife/carowner/BookDriverWebActivity").withString("DATA", "https://h5.carapp.example/car-h5/index.html#/reserve?from=app&seriesCode=''").navigation();
        } else {
            ARouter.getInstance().build("/solbetro/exeedlife/carowner/CommonWebActivity")
                    .withString("title", serviceDataList.get(position).getTitle())
                    .withString("url", serviceDataList.get(position).getAddress())
                    .navigation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDataLoading() {

    }
}
