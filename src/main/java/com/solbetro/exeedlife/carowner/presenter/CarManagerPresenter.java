/*
 * Presenter for a car management screen. It fetches the user's owner-authentication record, asks
 * the server to make a chosen car the default, and shows two dialogs built with CommonDialog. Each
 * network call goes through RetrofitUtil.Api() and ResponseDataTransformer.transformHttp(), and
 * its subscription is handed to addDisposable; results and errors reach the attached view through
 * Success and Fail. The phone of the profile cached under "user_profile" in SharedPreferencesUtils
 * serves as the user key for the auth lookup and for the default-car request made from
 * showDefaultDialog. showDefaultDialog is the confirmation step that leads into setDefaultCar.
 */
package com.solbetro.exeedlife.carowner.presenter;

import android.content.Context;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.CarOwnerAuthInfoBean;
import com.solbetro.exeedlife.carowner.bean.DefaultCarResultBean;
import com.solbetro.exeedlife.carowner.interfaces.ICarManagerPresenter;
import com.solbetro.exeedlife.carowner.interfaces.ICarManagerView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.CommonDialog;

import io.reactivex.functions.Consumer;

public class CarManagerPresenter extends BasePresenter<ICarManagerView> implements ICarManagerPresenter {

    /**
     * With no view attached this returns before any loading signal or request. Otherwise it sends
     * carId and userId, and wraps the Boolean payload in DefaultCarResultBean so the view's single
     * Success callback can tell this result apart from the auth-info result.
     */
    @Override
    public void setDefaultCar(String carId,String userId) {
        if(getView() == null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().setDefaultCar(carId,userId)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<Boolean>>() {
                    @Override
                    public void accept(HttpData<Boolean> data) throws Exception {
                        // The view may have been detached while the request was in flight, so it
                        // is checked again before use.
                        if(getView() == null)return;
                        getView().Success(new DefaultCarResultBean(data.getData()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getView() == null)return;
                        // Only the exception message is passed on, and getMessage can return null
                        // for exceptions created without one.
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getCarOwnerOauth() {
        if(getView() == null)return;
        getView().onDataLoading();
        // The auth lookup is keyed by the phone stored in the cached profile, so a profile must
        // already have been saved under "user_profile", for example by a user-info request in the
        // owner presenters.
        UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        addDisposable(RetrofitUtil.Api().getAttestation(userBean.getPhone())
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<CarOwnerAuthInfoBean>>() {
                    @Override
                    public void accept(HttpData<CarOwnerAuthInfoBean> data) throws Exception {
                        if(getView() == null)return;
                        // Unlike setDefaultCar, the payload is handed to the view unwrapped.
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
    public void unbind(Context context) {
        // Shows a message dialog whose two button callbacks both only dismiss it; nothing is sent
        // to the server from here.
        CommonDialog commonDialog = new CommonDialog(context,R.layout.common_dialog_other_layout);
        commonDialog.setMessage("解绑车辆请致电 400-000-0000").setPositive("知道了").setSingle(true)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        commonDialog.dismiss();
                    }
                }).show();
    }

    /**
     * Asks for confirmation before changing the default car. Only the positive button leads to
     * setDefaultCar, which runs after the dialog is dismissed and passes the cached profile's
     * phone as the user id.
     */
    @Override
    public void showDefaultDialog(Context context,String id) {
        CommonDialog commonDialog = new CommonDialog(context,R.layout.common_dialog_other_layout);
        commonDialog.setMessage("是否设置为默认车辆？").setTitle("提示").setPositive("确定").setNegtive("取消")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                        // The profile is read at click time rather than when the dialog is built,
                        // so it reflects whatever is cached when the user confirms.
                        UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                        setDefaultCar(id,userBean.getPhone());
                    }

                    @Override
                    public void onNegtiveClick() {
                        commonDialog.dismiss();
                    }
                })
                .show();
    }
}
