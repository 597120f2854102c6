/*
 * Shows the verified car owner's page: a banner and title for the first vehicle, the first
 * dealer's name, address, phone and distance, and a three-column grid of five service entries.
 * Each onResume asks the presenter for the owner's auth info, and Success copies its vehicle and
 * dealer lists into the two fields and fills the views. Success then asks the presenter for
 * location permission with this fragment as the EasyPermissions callback. Once that is granted,
 * onPermissionsGranted starts location, and the resulting BDLocation comes back through Success to
 * compute the dealer distance. Clicks open other screens by ARouter path, and the bind-car button
 * posts page 0 on KEY_PAGE_EVENT, which CarOwnerFragment observes to switch its pager.
 */
package com.solbetro.exeedlife.carowner.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.moor.imkf.requesturl.RequestUrl;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.adapter.RvServiceAdapter;
import com.solbetro.exeedlife.carowner.bean.CarOwnerAuthInfoBean;
import com.solbetro.exeedlife.carowner.bean.CarOwnerBannerItem;
import com.solbetro.exeedlife.carowner.bean.ServiceItemBean;
import com.solbetro.exeedlife.carowner.interfaces.ICarOwnerView;
import com.solbetro.exeedlife.carowner.presenter.CarOwnerPresenter;
import com.solbetro.exeedlife.databinding.FragmentCarownerYesBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.LocationUtils;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.ScreenInfo;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.GridDividerItemDecoration;
import com.stx.xhb.xbanner.XBanner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import pub.devrel.easypermissions.EasyPermissions;

public class CarOwnerAuthYesFragment extends BaseFragment<CarOwnerPresenter, MainActivity> implements ICarOwnerView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Customer-service SDK helper, bound to the host activity in initData and used only by grid
     * item 4 to start a chat.
     */
    private KfStartHelper helper;
    private FragmentCarownerYesBinding mBinding;
    private RvServiceAdapter serviceAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Rebuilt in initData; its order must match the position cases in onItemClick.
     */
    private List<ServiceItemBean> serviceDataList = new ArrayList<>();
    /**
     * Loaded from SharedPreferences key "user_profile" in initData; its nickname and id identify
     * the user when the chat SDK starts.
     */
    private UserBean userBean;//客服用户信息
    // 最小点击间隔时间。1秒
    private static final int TIME = 1000;
    /**
     * Static, so one timestamp is shared by every instance and every caller of isFastDoubleClick.
     */
    private static long lastClickTime;
    /**
     * Replaced on every auth-info result; only element 0 is shown, as the default car.
     */
    private List<CarOwnerAuthInfoBean.VehicleListBean> carManagerItemBeanArrayList = new ArrayList<>();
    /**
     * Replaced on every auth-info result; element 0 drives the dealer card, the call button and
     * the distance text.
     */
    private List<CarOwnerAuthInfoBean.DealerListBean> dealerListBeanArrayList = new ArrayList<>();
    private final String accessId="YOUR_ACCESS_ID";

    public CarOwnerAuthYesFragment() {
    }

    public static CarOwnerAuthYesFragment newFragment() {
        return new CarOwnerAuthYesFragment();
    }

    @Override
    public boolean noStatusBar() {
        return true;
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
        // The returned navigation bar height is not used here.
        ScreenInfo.getNavigationBarHeightIfRoom(getContext());
        int statusBarHeight = ScreenInfo.getStatusBarHeight(getActivity());
        //设置标题栏高度
        ViewGroup.LayoutParams layoutParams = mBinding.rllTitleBar.getLayoutParams();
        // Grows the title bar by the status bar height and pads its top by the same amount, so its
        // content sits below the status bar while its background extends behind it; for example a
        // 48px bar with a 24px status bar becomes 72px with 24px top padding.
        layoutParams.height += statusBarHeight;
        mBinding.rllTitleBar.setPadding(0, statusBarHeight, 0, 0);
        mBinding.rllTitleBar.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams topViewParams = mBinding.llyTopView.getLayoutParams();
        topViewParams.height = UIUtil.dip2px(getContext(), 580);
        mBinding.llyTopView.setLayoutParams(topViewParams);
        // Cleared first so a second initData call does not duplicate entries; the five items fill
        // a 3+2 grid.
        serviceDataList.clear();
        serviceDataList.add(new ServiceItemBean("预约维保", R.mipmap.ic_default_service1));
        serviceDataList.add(new ServiceItemBean("保养履历", R.mipmap.ic_default_service2));
        serviceDataList.add(new ServiceItemBean("车辆管理", R.mipmap.ic_default_service3));
        serviceDataList.add(new ServiceItemBean("用户手册", R.mipmap.ic_default_service4));
        serviceDataList.add(new ServiceItemBean("在线客服", R.mipmap.ic_default_service5));
        GridDividerItemDecoration gridItemDecoration = new GridDividerItemDecoration(UIUtil.dip2px(getContext(), 10), getResources().getColor(R.color.color_transparent));
        layoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.rvService.setLayoutManager(layoutManager);
        mBinding.rvService.setHasFixedSize(true);
        mBinding.rvService.addItemDecoration(gridItemDecoration);
        serviceAdapter = new RvServiceAdapter(getContext(), R.layout.item_service, serviceDataList);
        mBinding.rvService.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(this);
        serviceAdapter.notifyDataSetChanged();
        // Read once here; later profile changes are not picked up until initData runs again.
        userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        helper = KfStartHelper.getInstance();
        helper.setHelper(getActivity());
        //设置客服SDK的请求域名
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
    }

    @Override
    public void initEvent() {
        mBinding.rllAllShop.setOnClickListener(this);
        mBinding.tvBusinessDetial.setOnClickListener(this);
        mBinding.tvCallBusiness.setOnClickListener(this);
        mBinding.tvMapNavigation.setOnClickListener(this);
        mBinding.tvBindCar.setOnClickListener(this);
        // Opens the same screen as grid item 0.
        mBinding.tvBookWeibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/solbetro/exeedlife/carowner/BookWeibaoActivity")
                        .navigation();
            }
        });
        mBinding.nsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int scrollY, int i2, int i3) {
                // Fades the title bar in over the first 140dp of scroll; with a density of 3,
                // 140dp is 420px, so scrollY 210 gives alpha 0.5 and scrollY 600 gives 1.43,
                // clamped to 1 (transparent black to opaque white).
                float alpha = Math.abs(scrollY) / Float.valueOf(UIUtil.dip2px(getContext(), 140));
                if (alpha > 1) {
                    alpha = 1;
                }
                mBinding.rllTitleBar.setBackgroundColor(ScreenInfo.getCurrentColor(alpha, 0x00000000, 0xFFFFFFFF));
            }
        });
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentCarownerYesBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .init();
        // Runs on every resume, so the vehicle and dealer data are requested again whenever the
        // page returns to the foreground.
        getPresenter().getCarOwnerOauth();
    }

    @Override
    public void Success(Object dataBean) {
        // Success receives two payload types: the auth info from getCarOwnerOauth and the
        // BDLocation from the location request.
        if (dataBean instanceof CarOwnerAuthInfoBean) {
            CarOwnerAuthInfoBean carOwnerAuthInfoBean = (CarOwnerAuthInfoBean) dataBean;
            carManagerItemBeanArrayList.clear();
            carManagerItemBeanArrayList.addAll(carOwnerAuthInfoBean.getVehicleList());
            dealerListBeanArrayList.clear();
            dealerListBeanArrayList.addAll(carOwnerAuthInfoBean.getDealerList());
            setDefaultCar();
            setDefaultBusiness();
            // Permission is requested only after the lists are filled, so a later location result
            // can read the first dealer's coordinates.
            getPresenter().requireLocationPermission(getContext(), this);
        }
        if (dataBean instanceof BDLocation) {
            BDLocation location = (BDLocation) dataBean;
            // A missing dealer, empty coordinates or a value that does not split into exactly two
            // parts all show the zero-distance text.
            if (dealerListBeanArrayList.size() > 0) {
                if (!TextUtils.isEmpty(dealerListBeanArrayList.get(0).getServerLngLat())) {
                    // Coordinates are stored as "lng,lat": split[1] goes in as latitude and
                    // split[0] as longitude, so "116.40,39.90" becomes latitude 39.90, longitude
                    // 116.40.
                    String[] split = dealerListBeanArrayList.get(0).getServerLngLat().split(",");
                    if (split.length == 2) {
                        Double distince = LocationUtils.DistanceOfTwoPoints(location.getLatitude(), location.getLongitude(), Double.valueOf(split[1]), Double.valueOf(split[0]));
                        DecimalFormat df = new DecimalFormat("0.0");
                        // The distance is divided by 1000 and shown with one decimal in
                        // kilometres; 2560 becomes "距您2.6公里".
                        String strDistanceInfo = "距您" + df.format(distince / 1000) + "公里";
                        mBinding.tvBusinessDistance.setText(strDistanceInfo);
                    } else {
                        mBinding.tvBusinessDistance.setText("距您0公里");
                    }
                } else {
                    mBinding.tvBusinessDistance.setText("距您0公里");
                }
            } else {
                mBinding.tvBusinessDistance.setText("距您0公里");
            }
        }
    }

    @Override
    public void Fail(String err) {

    }

    @Override
    public void onDataLoading() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rll_all_shop:
                //跳转到经销商列表，无定位权限时先申请
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    ARouter.getInstance().build("/solbetro/exeedlife/home/DealerListActivity")
                            .navigation();
                } else {
                    // Asks for both location permissions with request code 1001; the dealer list
                    // is not opened in this branch, so the user taps again after granting.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1001);
                }
                break;
            case R.id.tv_business_detial:
            case R.id.tv_map_navigation:
                ARouter.getInstance().build("/solbetro/exeedlife/home/DealerListActivity")
                        .navigation();
                break;
            case R.id.tv_add:
                ARouter.getInstance().build("/solbetro/exeedlife/mine/NewAddressActivity")
                        .withInt("type", 0)
                        .navigation();
                break;
            case R.id.tv_call_business:
                // Does nothing when no dealer was returned; otherwise the presenter contacts the
                // first dealer's phone.
                if (dealerListBeanArrayList.size() > 0) {
                    getPresenter().contactBusiness(getContext(), dealerListBeanArrayList.get(0).getContactPhone());
                }
                break;
            case R.id.tv_bind_car:
                // CarOwnerFragment observes this key and moves its pager to page 0.
                LiveEventBus.get("KEY_PAGE_EVENT").post(0);
                break;
        }
    }


    /**
     * 判断两次点击的间隔，如果小于1000，则认为是多次无效点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A zero or negative gap is not treated as a fast click, and lastClickTime moves only on
        // accepted clicks; taps at 0, 600 and 1200ms are accepted, rejected, accepted.
        if (0 < timeD && timeD < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isFastDoubleClick()) {
            return;//disable fast click
        }
        // Position 1 has no case, so tapping it only updates the click timestamp.
        switch (position) {
            case 0:
                ARouter.getInstance().build("/solbetro/exeedlife/carowner/BookWeibaoActivity")
                        .navigation();
                break;
            case 2:
                ARouter.getInstance().build("/solbetro/exeedlife/carowner/CarManagerActivity")
                        .navigation();
                break;
            case 3:
                //用户手册
                ARouter.getInstance().build("/solbetro/exeedlife/carowner/UserManualWebActivity")
                        .navigation();
                break;
            case 4:
                //初始化在线客服
                PermissionXUtil.checkPermission(getActivity(), new OnRequestCallback() {
                    @Override
                    public void requestSuccess() {
                        helper.initSdkChat(accessId,
                                userBean.getNickName(), userBean.getId());
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;

        }
    }

    private void setDefaultCar() {
        if (carManagerItemBeanArrayList.size() > 0) {
            //设置默认车辆的图片和车名
            List<CarOwnerBannerItem> list = new ArrayList<>();
            // The banner holds a single page built from the first vehicle's image URL.
            list.add(new CarOwnerBannerItem(carManagerItemBeanArrayList.get(0).getImgUrl()));
            mBinding.banner.setBannerData(R.layout.banner_item, list);

            // Binds each banner model to the banner_image view by loading its URL with Glide.
            mBinding.banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    CarOwnerBannerItem t = (CarOwnerBannerItem) model;
                    ImageView imgItem = (ImageView) view.findViewById(R.id.banner_image);
                    Glide.with(getContext()).load(t.getUrl()).into(imgItem);
                }
            });
            // The title becomes "我的" followed by the first vehicle's series name.
            mBinding.title.setText("我的" + carManagerItemBeanArrayList.get(0).getSeriesName());
        }
    }

    private void setDefaultBusiness() {
        if (dealerListBeanArrayList.size() > 0) {
            // Dealer card text comes from element 0 only; with an empty list the previous text
            // stays.
            mBinding.tvBusinessDetial.setText(dealerListBeanArrayList.get(0).getShortName());
            mBinding.tvBusinessAddress.setText(dealerListBeanArrayList.get(0).getServerAddr());
            mBinding.tvBusinessPhone.setText(dealerListBeanArrayList.get(0).getContactPhone());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将权限结果转交给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtil.d("授予权限" + requestCode);
        // Only the presenter's location request code starts location; its BDLocation result
        // arrives back in Success.
        if (requestCode == getPresenter().PERMISSION_LOCATION_CODE) {
            getPresenter().startLocation(getContext());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial is only logged, so the distance text keeps whatever it showed before.
        LogUtil.d("请求权限被拒");
    }

}
