/*
 * Presenter for the car owner home screen, combining server requests, device location, dialogs and
 * a WeChat mini-program launch. Each network method follows the same path: a RetrofitUtil.Api()
 * call, ResponseDataTransformer.transformHttp(), a subscription registered with addDisposable,
 * then Success or Fail on the attached ICarOwnerView after rechecking that a view is attached. The
 * view has a single Success callback, so list results are wrapped in holder beans, and profile
 * outcomes arrive as UserBean, RefreshUserInfoBean or NoLoginBean so the view can tell them apart.
 * The "user_profile" entry in SharedPreferencesUtils is shared state: the user-info methods write
 * it and getCarOwnerOauth reads its phone. Location updates run from startLocation until
 * stopLocation through the client held in mLocationClient.
 */
package com.solbetro.exeedlife.carowner.presenter;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.CarOwnerAuthInfoBean;
import com.solbetro.exeedlife.carowner.bean.CarOwnerDefaultCarItem;
import com.solbetro.exeedlife.carowner.bean.CarOwnerDefaultListBean;
import com.solbetro.exeedlife.carowner.bean.RefreshUserInfoBean;
import com.solbetro.exeedlife.carowner.bean.ServiceItemBean;
import com.solbetro.exeedlife.carowner.bean.ServiceListBean;
import com.solbetro.exeedlife.carowner.bean.WeibaoBookAddResultBean;
import com.solbetro.exeedlife.carowner.interfaces.ICarOwnerPresenter;
import com.solbetro.exeedlife.carowner.interfaces.ICarOwnerView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.login.bean.NoLoginBean;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.IntentUtils;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.CommonDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.TreeMap;

import pub.devrel.easypermissions.EasyPermissions;

public class CarOwnerPresenter extends BasePresenter<ICarOwnerView> implements ICarOwnerPresenter {

    private LocationManager locationManager;
    /**
     * Set by startLocation and read by stopLocation. Each startLocation call replaces it with a
     * new client, so stopLocation can only reach the most recent one.
     */
    private LocationClient mLocationClient;
    /**
     * Rationale text that EasyPermissions shows when it asks for location access.
     */
    private String PERMISSION_LOCATION_MSG = "请授予权限，否则影响部分使用功能";
    /**
     * Request code sent with the location permission request; the permission result for that
     * request comes back carrying this same code.
     */
    public int PERMISSION_LOCATION_CODE = 10001;

    /**
     * Posts params to the addMaintenanceDetail endpoint and hands the resulting
     * WeibaoBookAddResultBean to the view. The TreeMap keeps the parameter keys in sorted order.
     */
    @Override
    public void createCarOwnerOauth(TreeMap<String,Object> params) {
        if(getView() == null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().addMaintenanceDetail(params)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<WeibaoBookAddResultBean>>() {
                    @Override
                    public void accept(HttpData<WeibaoBookAddResultBean> data) throws Exception {
                        if(getView() == null)return;
                        getView().Success(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView() == null)return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }


    @Override
    public void getCarOwnerOauth() {
        if(getView() == null)return;
        getView().onDataLoading();
        // The lookup key is the phone of the cached profile, so a user-info request such as
        // getCurrentUserInfo must have stored one earlier.
        UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        addDisposable(RetrofitUtil.Api().getAttestation(userBean.getPhone())
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<CarOwnerAuthInfoBean>>() {
                    @Override
                    public void accept(HttpData<CarOwnerAuthInfoBean> data) throws Exception {
                        if(getView() == null)return;
                        getView().Success(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView() == null)return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    /**
     * Refreshes the cached profile, then reads it back from the cache instead of using the
     * response directly. The view receives the profile as it is read back, or a NoLoginBean if
     * that read gives null. No loading signal is sent, and the cache write happens even when no
     * view is attached.
     */
    @Override
    public void getCurrentUserInfo() {
        addDisposable(RetrofitUtil.Api().getUserinfo()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<UserBean>>() {
                    @Override
                    public void accept(HttpData<UserBean> data) throws Exception {
                        //获取个人信息成功后，保存到本地
                        SharedPreferencesUtils.getInstance().putObject("user_profile",data.getData());
                        if(getView() == null)return;
                        UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                        if(userBean != null) {
                            getView().Success(userBean);
                        }else {
                            getView().Success(new NoLoginBean());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView() == null)return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    /**
     * Fetches the default-car list and wraps it in CarOwnerDefaultListBean so it reaches the
     * view's Success as its own type.
     */
    @Override
    public void getCarOwerNoAuthDefault() {
        if(getView() == null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().getDefaultCar()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<CarOwnerDefaultCarItem>>>() {
                    @Override
                    public void accept(HttpData<List<CarOwnerDefaultCarItem>> data) throws Exception {
                        if(getView() == null)return;
                        getView().Success(new CarOwnerDefaultListBean(data.getData()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView() == null)return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    /**
     * Opens a WeChat mini program through the OpenSDK on a page for the given car. carId is
     * appended as the carid query value, so for carId 123 the path becomes
     * pages/Dading/Dading?carid=123.
     */
    @Override
    public void jumpToMiniProgram(Context context,String carId) {
        LogUtil.d("carID===="+carId);
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "pages/Dading/Dading?carid="+carId;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版:0，测试版:1，体验版:2
        api.sendReq(req);
    }

    /**
     * Confirms before dialling. Only the positive button calls IntentUtils.call, with the same
     * phone shown in the message; cancel just dismisses the dialog.
     */
    @Override
    public void contactBusiness(Context context,String phone) {
        CommonDialog commonDialog = new CommonDialog(context,R.layout.common_dialog_other_layout);
        commonDialog.setMessage("是否拨打电话:" + phone + "？").setTitle("提示").setPositive("确定").setNegtive("取消")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                        IntentUtils.call(context,phone);
                    }

                    @Override
                    public void onNegtiveClick() {
                        commonDialog.dismiss();
                    }
                }).show();
    }

    /**
     * Requests fine location through EasyPermissions on the fragment, so the result is delivered
     * to that fragment with PERMISSION_LOCATION_CODE. The context argument is not used.
     */
    @Override
    public void requireLocationPermission(Context context, Fragment fragment) {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        EasyPermissions.requestPermissions(fragment,
                PERMISSION_LOCATION_MSG, PERMISSION_LOCATION_CODE, permissions);
    }

    /**
     * Starts a Baidu LocationClient with GPS enabled, bd09ll coordinates and a 1000 ms scan span.
     * Fixes then keep arriving about once a second, and each non-null one goes to the view's
     * Success as a BDLocation. The view is checked on every update because updates continue until
     * stopLocation is called, possibly after the view is gone.
     */
    @Override
    public void startLocation(Context context) {
        mLocationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null && getView() != null) {
                    getView().Success(bdLocation);
                }
            }
        });
        mLocationClient.start();
    }

    @Override
    public void stopLocation() {
        // Calling this before startLocation does nothing because the client is still null. Any
        // RuntimeException from stop() is caught and dropped, so it never reaches the caller.
        try {
            if (mLocationClient != null) {
                mLocationClient.stop();
            }
        } catch (RuntimeException e) {
        }
    }

    /**
     * Loads the home menu items from the getNoAuthHomeMenu endpoint and wraps the list in
     * ServiceListBean for the view.
     */
    @Override
    public void getHomeMenuList() {
        if(getView() == null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().getNoAuthHomeMenu()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<ServiceItemBean>>>() {
                    @Override
                    public void accept(HttpData<List<ServiceItemBean>> data) throws Exception {
                        if(getView() == null)return;
                        getView().Success(new ServiceListBean(data.getData()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView() == null)return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    /**
     * Makes the same request and cache write as getCurrentUserInfo, but on success the view gets
     * an empty RefreshUserInfoBean marker instead of the profile. This lets a refresh be told
     * apart from getCurrentUserInfo's UserBean result.
     */
    @Override
    public void refreshCurrentUserInfo() {
        addDisposable(RetrofitUtil.Api().getUserinfo()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<UserBean>>() {
                    @Override
                    public void accept(HttpData<UserBean> data) throws Exception {
                        //获取个人信息成功后，保存到本地
                        SharedPreferencesUtils.getInstance().putObject("user_profile",data.getData());
                        if(getView() == null)return;
                        UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                        if(userBean != null) {
                            getView().Success(new RefreshUserInfoBean());
                        }else {
                            getView().Success(new NoLoginBean());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView() == null)return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    /**
     * Platform LocationListener that forwards each non-null Location to the view's Success;
     * provider enable and disable events are ignored.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if(location != null){
                getView().Success(location);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

}
