/*
 * Supplies the profile screen's view with data: a fixed four-entry menu built locally, an
 * order-type popup whose three choices are forwarded to the view, and several server requests for
 * a usable count, sign-in data, a points link, the user profile, the points balance and the
 * attendance state. Each request is built from RetrofitUtil.Api(), passed through
 * ResponseDataTransformer.transformHttp(), and registered with addDisposable. Every call into the
 * view comes after a null check on getView(), so a result that arrives once the view has gone is
 * dropped. The popup must be built with initOrderPopupWindow before showOrderPopupWindow is
 * called, because the window field is only assigned there.
 */
package com.solbetro.exeedlife.mine;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.noober.background.view.BLRelativeLayout;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.ApiException;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.bean.AttendanceStateBean;
import com.solbetro.exeedlife.mine.bean.MenuBean;
import com.solbetro.exeedlife.mine.bean.SignBean;
import com.solbetro.exeedlife.mine.interfaces.IMinePresenter;
import com.solbetro.exeedlife.mine.interfaces.IMineView;
import com.solbetro.exeedlife.shop.bean.IntegralBean;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.CommonPopupWindow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MinePresenter extends BasePresenter<IMineView> implements IMinePresenter {
    /**
     * 菜单
     */
    @Override
    public void getMenu() {
        if (getView() == null) {
            return;
        }
        // Names and icons are paired by index, so both arrays must keep the same length and order;
        // the loop runs over the icon array's length, so a shorter name array would throw an index
        // error.
        String[] menuName = new String[]{"订单","活动","预约","星推荐"};
        int[] menuImgRes = new int[]{R.mipmap.icon_order,R.mipmap.icon_activity,R.mipmap.icon_subscribe,R.mipmap.icon_recommend};
        List<MenuBean> mList = new ArrayList<>();
        for (int j = 0; j < menuImgRes.length; j++) {
            MenuBean bean = new MenuBean();
            bean.setName(menuName[j]);
            bean.setIcon(menuImgRes[j]);
            mList.add(bean);
        }
        // A fresh list of four beans is built and handed over on every call.
        getView().menuData(mList);
    }

    /**
     * Null until initOrderPopupWindow runs; the click handlers reach the popup through this field
     * to dismiss it.
     */
    private CommonPopupWindow window;
    /**
     * These three rows and the close icon are filled by initView from the popup's content view,
     * and initEvent dereferences them, so they must be set before the listeners are attached.
     */
    private BLRelativeLayout rl_shop_order;
    private BLRelativeLayout rl_car_order;
    private BLRelativeLayout rl_service_order;
    private ImageView iv_close;

    @Override
    public void initOrderPopupWindow(Activity activity) {
        // The popup uses the pop_order layout at full width and height, and the anonymous subclass
        // supplies the view lookup, the click wiring and the window setup hooks.
        window = new CommonPopupWindow(activity, R.layout.pop_order, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                rl_shop_order = view.findViewById(R.id.rl_shop_order);
                rl_car_order = view.findViewById(R.id.rl_car_order);
                rl_service_order = view.findViewById(R.id.rl_service_order);
                iv_close = view.findViewById(R.id.iv_close);

            }

            @Override
            protected void initEvent() {
                rl_shop_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each choice dismisses the popup before the view check, so the popup
                        // always closes even when the view is gone and the follow-up call is
                        // skipped.
                        window.getPopupWindow().dismiss();
                        if (MinePresenter.this.getView() == null) {
                            return;
                        }
                        MinePresenter.this.getView().shopOrder();
                    }
                });

                rl_car_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        window.getPopupWindow().dismiss();
                        if (MinePresenter.this.getView() == null) {
                            return;
                        }
                        MinePresenter.this.getView().carOrder();
                    }
                });

                rl_service_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        window.getPopupWindow().dismiss();
                        if (MinePresenter.this.getView() == null) {
                            return;
                        }
                        MinePresenter.this.getView().serviceOrder();
                    }
                });

                // The close icon only dismisses the popup and notifies no view method.
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        window.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                // Only defers to the parent's window setup; nothing is customised here.
                super.initWindow();

            }

        };

    }

    @Override
    public void showOrderPopupWindow(View view, Activity activity) {
        // The window field is null until initOrderPopupWindow has run, so that call must come
        // first; the popup is centred on the anchor view with zero offset, and the activity
        // argument is not used.
        window.showAtLocation(view, Gravity.CENTER,0,0);
    }

    @Override
    public void usefulCount() {
        // The response data is a plain string passed to ResultUsefulCount as it is; on error, Fail
        // receives the throwable's raw message.
        addDisposable(RetrofitUtil.Api().usefulCount()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> userBeanHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().ResultUsefulCount(userBeanHttpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void beginSign() {
        addDisposable(RetrofitUtil.Api().signInfo()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<SignBean>>() {
                    @Override
                    public void accept(HttpData<SignBean> userBeanHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().serviceSign(userBeanHttpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // For an ApiException the view gets getDisplayMessage(); any other error
                        // gives getMessage(), which may be null for some throwables.
                        if (throwable instanceof ApiException){
                            getView().signFail(((ApiException) throwable).getDisplayMessage());
                        }else {
                            getView().signFail(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getIntegralUrl() {
        // Uses SignBean as the payload type as well, and reports failures through signFail with
        // the same ApiException branching as beginSign.
        addDisposable(RetrofitUtil.Api().integralUrl()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<SignBean>>() {
                    @Override
                    public void accept(HttpData<SignBean> userBeanHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().integralUrl(userBeanHttpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        if (throwable instanceof ApiException){
                            getView().signFail(((ApiException) throwable).getDisplayMessage());
                        }else {
                            getView().signFail(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void getUserinfo() {
        addDisposable(RetrofitUtil.Api().getUserinfo()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<UserBean>>() {
                    @Override
                    public void accept(HttpData<UserBean> userBeanHttpData) throws Exception {
                        // The profile is saved under the key user_profile before the view check,
                        // so it is cached even when the view has gone; MyActivityActivity reads
                        // this same key to get the user id for its list requests.
                        SharedPreferencesUtils.getInstance().putObject("user_profile", userBeanHttpData.getData());
                        if (getView() == null) {
                            return;
                        }
                        getView().Success(userBeanHttpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getIntegral() {
        // Errors reach Fail with the raw throwable message, without the ApiException branch that
        // the sign-in calls use.
        addDisposable(RetrofitUtil.Api().getIntegral()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<IntegralBean>>() {
                    @Override
                    public void accept(HttpData<IntegralBean> userBeanHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().userIntegral(userBeanHttpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getAttendanceState() {
        // Same flow as getIntegral: the attendance state goes to the view, and errors go to Fail
        // with the raw message.
        addDisposable(RetrofitUtil.Api().AttendanceStatus()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<AttendanceStateBean>>() {
                    @Override
                    public void accept(HttpData<AttendanceStateBean> userBeanHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().AttendanceState(userBeanHttpData.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }
}
