/*
 * Runs the login requests for ILoginPhoneView: sending SMS codes, JShare authorization for WeChat
 * and QQ, and Alipay authorization. Every third-party path ends in onelogin, which posts the
 * credential to the server. A token reply is stored with a "Bearer " prefix in tokenStr and in
 * SharedPreferences, then getUserInfo caches the profile and reports loginSuccess. An empty reply
 * reports oneloginSuccess so the view can bind a phone. Alipay runs on a worker thread and returns
 * its result to mHandler as an SDK_AUTH_FLAG message. Responses can arrive after the view
 * detaches, so callbacks check getView() for null.
 */
package com.solbetro.exeedlife.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;

import com.alipay.sdk.app.AuthTask;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.login.bean.TokenBean;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.login.bean.UserLoginBean;
import com.solbetro.exeedlife.login.interfaces.ILoginPhonePresenter;
import com.solbetro.exeedlife.login.interfaces.ILoginPhoneView;
import com.solbetro.exeedlife.utils.AuthResult;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class LoginPhonePresenter extends BasePresenter<ILoginPhoneView> implements ILoginPhonePresenter {

    /**
     * Message id shared by authV2's worker thread and mHandler.
     */
    private final int SDK_AUTH_FLAG = 2;
    private Handler mHandler;
    /**
     * Set only by onelogin on a token reply; getUserInfo refuses to run while it is null.
     */
    private String tokenStr;

    public LoginPhonePresenter() {
        // A no-argument Handler binds to the Looper of the thread that constructs the presenter.
        // Alipay results are therefore handled there rather than on the auth thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_AUTH_FLAG: {
                        @SuppressWarnings("unchecked")
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        String resultStatus = authResult.getResultStatus();
                        // resultStatus 为“9000”且result_code 为“200”则代表授权成功
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            // The Alipay auth code takes the token slot of the credential, and
                            // type "3" marks it as Alipay for loginSuccess.
                            UserLoginBean userLoginBean = new UserLoginBean(authResult.getAuthCode(), authResult.getAlipayOpenId(), "3");
                            //通过授权码登录
                            onelogin(userLoginBean);
                        } else {
                            // 其他状态值则为授权失败
                            if (getView() == null){
                                return;
                            }
                            getView().Fail("授权失败");
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void sendCode(String phone) {
        // With no view attached, no request is sent.
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().sendCode(phone)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> stringHttpData) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        // Returns the same phone so the view can forward it to the code screen.
                        getView().getCode(phone);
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


    /**
     * 获取用户信息
     */

    private void getUserInfo(String type) {
        // Without a stored token there is nothing to authenticate the request, so the view gets
        // Fail with an empty message.
        if (tokenStr == null) {
            if (getView() != null) {
                getView().Fail("");
            }
            return;
        }
        if (getView() != null) {
            getView().onDataLoading();
        }
        addDisposable(RetrofitUtil.Api().getUserinfo()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<UserBean>>() {
                    @Override
                    public void accept(HttpData<UserBean> userBeanHttpData) throws Exception {
                        // The profile is cached before the view check, so it is saved even if the
                        // screen has gone.
                        SharedPreferencesUtils.getInstance().putObject("user_profile", userBeanHttpData.getData());
                        if (getView() == null) {
                            return;
                        }
                        getView().loginSuccess(userBeanHttpData.getData(), type);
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


    /**
     * 授权
     */
    @Override
    public void authorization(String name, String type) {
        // Only ACTION_AUTHORIZING events are handled. A successful authorization passes the
        // platform token, openid and the caller's type code to onelogin. A completion whose data
        // is not AccessTokenInfo produces no view callback, so the loading state is left as is.
        JShareInterface.authorize(name, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                Log.d("极光三方登录授权", "onComplete:" + platform + "," + "action:" + action + "," + "data:" + data);
                if (action == Platform.ACTION_AUTHORIZING) {
                    if (data instanceof AccessTokenInfo) { // 若action为Platform.ACTION_AUTHORIZING,则data为AccessTokenInfo
                        String token = ((AccessTokenInfo) data).getToken(); //token
                        long expiration = ((AccessTokenInfo) data).getExpiresIn(); //token有效时间
                        String refresh_token = ((AccessTokenInfo) data).getRefeshToken(); //refresh_token
                        String openid = ((AccessTokenInfo) data).getOpenid(); //openid
                        String originData = data.getOriginData(); //原始数据
                        String msg = "授权成功:" + data.toString();
                        Log.d("极光三方登录授权", "openid:" + openid + "," + "expiration:" + expiration);
                        UserLoginBean userLoginBean = new UserLoginBean(token, openid, type);
                        onelogin(userLoginBean);
                    }
                }
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                // Errors and cancellations both end as Fail, with different messages.
                if (action == Platform.ACTION_AUTHORIZING) {
                    if (getView() == null){
                        return;
                    }
                    getView().Fail("授权失败");
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.d("极光三方登录授权", "onCancel:" + platform + "," + "action:" + action);
                if (action == Platform.ACTION_AUTHORIZING) {
                    if (getView() == null){
                        return;
                    }
                    getView().Fail("取消授权");
                }
            }
        });
    }

    /**
     * 支付宝授权
     */
    public void authV2(final Activity context, final String authInfo) {
        // AuthTask.authV2 blocks until the user finishes in Alipay, so it runs on a new thread.
        // The raw result map is posted to mHandler, which parses it and continues on the handler's
        // thread.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(context);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    @Override
    public void getAlipayAuth(Activity context) {

        // The server supplies the auth info string that authV2 needs. The success path does not
        // touch the view, so it needs no null check.
        addDisposable(RetrofitUtil.Api().getAlipayAuth()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> stringHttpData) throws Exception {
                        authV2(context, stringHttpData.getData());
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

    /**
     * 授权登录
     */
    public void onelogin(UserLoginBean userLoginBean) {
        // The shared final step for WeChat, QQ and Alipay. A null data field means the identity
        // has no account yet, and the view is asked to bind a phone with the same credential.
        addDisposable(RetrofitUtil.Api().onelogin(userLoginBean)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<TokenBean>>() {
                    @Override
                    public void accept(HttpData<TokenBean> tokenBeanHttpData) throws Exception {
                        if (tokenBeanHttpData.getData() == null) {
                            if (getView() == null) {
                                return;
                            }
                            getView().oneloginSuccess(userLoginBean);
                        } else {
                            // For example, an access token "abc" is stored as "Bearer abc". It is
                            // saved before getUserInfo runs, and that request then proceeds with
                            // the original type code.
                            tokenStr = "Bearer " + tokenBeanHttpData.getData().getAccess_token();
                            SharedPreferencesUtils.getInstance()
                                    .putString("token_key", tokenStr);
                            getUserInfo(userLoginBean.getType());
                        }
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
