/*
 * Loads the current user's profile from the server and caches it in SharedPreferencesUtils under
 * "user_profile". It then passes the profile to the attached ICarOwnerAuthView through Success, or
 * passes the error message through Fail.
 */
package com.solbetro.exeedlife.carowner.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.carowner.interfaces.ICarOwnerAuthPresenter;
import com.solbetro.exeedlife.carowner.interfaces.ICarOwnerAuthView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

import io.reactivex.functions.Consumer;

public class CarOwnerAuthPresenter extends BasePresenter<ICarOwnerAuthView> implements ICarOwnerAuthPresenter {

    /**
     * No view check or loading signal comes before the request, so it runs even when no view is
     * attached.
     */
    @Override
    public void getUserinfo() {
        addDisposable(RetrofitUtil.Api().getUserinfo()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<UserBean>>() {
                    @Override
                    public void accept(HttpData<UserBean> data) throws Exception {
                        //获取个人信息成功后，保存到本地
                        SharedPreferencesUtils.getInstance().putObject("user_profile",data.getData());
                        // The check comes after the write, so a detached screen still leaves the
                        // cache updated for later readers such as getCarOwnerOauth.
                        if(getView() == null) return;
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
}
