/*
 * Runs the verification-code screen's network calls: sending a code, logging in with phone and
 * code, or binding a phone. Each request checks for an attached view, shows loading, and registers
 * its subscription with addDisposable. Results go back through the view's getCode, loginSuccess or
 * Fail callbacks. Login and binding both store "Bearer " plus the returned access token under
 * token_key, then fetch the user profile, save it as user_profile and report success along with
 * the login type.
 */
package com.solbetro.exeedlife.login;

import android.content.Context;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.login.bean.TokenBean;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.login.interfaces.IInputCodePresenter;
import com.solbetro.exeedlife.login.interfaces.IInputCodeView;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.CommonDialog;

import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 验证码界面逻辑实现
 */
public class InputCodePresenter extends BasePresenter<IInputCodeView> implements IInputCodePresenter{

    /**
     * Holds the full header-style value: an access token xyz is stored as "Bearer xyz".
     */
    private String tokenStr;
    @Override
    public void sendCode(String phone) {
        // Without a view the screen is gone, so the request is skipped entirely.
        if (getView()==null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().sendCode(phone)
                .compose(ResponseDataTransformer.<String>transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> httpData) throws Exception {
                        if (getView()==null)return;
                        // The activity uses this call only to hide loading and restart its
                        // countdown.
                        getView().getCode(httpData.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView()==null)return;
                        // The throwable's message goes to the view, which shows it as a toast.
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void phoneLogin(Map<String, String> map) {
        if (getView()==null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().phoneLogin(map)
                .compose(ResponseDataTransformer.<TokenBean>transformHttp())
                .subscribe(new Consumer<HttpData<TokenBean>>() {
                    @Override
                    public void accept(HttpData<TokenBean> httpData) throws Exception {
                        if (getView()==null)return;
                        // Set in the field and in preferences before getUserInfo, which refuses to
                        // run while tokenStr is null.
                        tokenStr = "Bearer "+httpData.getData().getAccess_token();
                        SharedPreferencesUtils.getInstance().putString("token_key",tokenStr);
                        // "0" marks a phone login, so loginSuccess shows the generic success
                        // toast.
                        getUserInfo("0");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView()==null)return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void bindingPhone(final Map<String, String> map) {
        if (getView()==null)return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().bindingPhone(map)
                .compose(ResponseDataTransformer.<TokenBean>transformHttp())
                .subscribe(new Consumer<HttpData<TokenBean>>() {
                    @Override
                    public void accept(HttpData<TokenBean> httpData) throws Exception {
                        if (getView()==null)return;
                        tokenStr = "Bearer "+httpData.getData().getAccess_token();
                        SharedPreferencesUtils.getInstance().putString("token_key",tokenStr);
                        // The binding type from the request map is forwarded so loginSuccess can
                        // pick its toast.
                        getUserInfo(map.get("type"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView()==null)return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    /**
     * 展示退出页面的提醒弹窗
     * @param context
     */
    @Override
    public void showExtDialog(Context context,String title ,String msg) {
        final CommonDialog commonDialog = new CommonDialog(context,R.layout.common_dialog_other_layout);
        // "Continue waiting" only closes the dialog; "exit" closes it and asks the view to leave.
        commonDialog.setMessage(msg).setTitle(title).setPositive("继续等待").setNegtive("退出").setSingle(false).
                setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                commonDialog.dismiss();
                // The view may have detached while the dialog was showing.
                if (getView()!=null){
                    getView().ExtDialog();
                }
            }
        }).show();
    }

    /**
     * 获取用户信息
     * @param type 0手机登陆
     */
    private void getUserInfo(final String type){
        // Fetching the profile needs a token, so without one it reports a failure with an empty
        // message.
        if (tokenStr==null){
            getView().Fail("");
            return;
        }
        addDisposable(RetrofitUtil.Api().getUserinfo()
                    .compose(ResponseDataTransformer.<UserBean>transformHttp())
                    .subscribe(new Consumer<HttpData<UserBean>>() {
                        @Override
                        public void accept(HttpData<UserBean> httpData) throws Exception {
                            //用户信息保存在偏好设置
                            SharedPreferencesUtils.getInstance().putObject("user_profile",httpData.getData());
                            // The profile is saved before the view check, so it persists even if
                            // the screen has already closed.
                            if (getView()==null)return;
                            getView().loginSuccess(httpData.getData(),type);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (getView()==null)return;
                            getView().Fail(throwable.getMessage());
                        }
                    })
            );
    }

}
