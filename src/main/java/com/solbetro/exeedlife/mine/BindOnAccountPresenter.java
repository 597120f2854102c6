/*
 * Runs the network and SDK calls behind the account-linking screen and reports each outcome to the
 * view. WeChat and QQ linking goes through JShare authorize; the returned token and openid are
 * then posted by thirdBind. Alipay linking fetches an auth string from the server and runs the
 * Alipay SDK on a worker thread in authV2. The SDK result is posted to mHandler, which calls
 * thirdBind. Unlinking goes through removeAuthorize and then thirdUnBind, except for Alipay, which
 * calls thirdUnBind directly. userPhone is the state shared between getAlipayAuth and the handler.
 */
package com.solbetro.exeedlife.mine;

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
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.login.bean.UserLoginBean;
import com.solbetro.exeedlife.mine.interfaces.IBindOnAccountPresenter;
import com.solbetro.exeedlife.mine.interfaces.IBindOnAccountView;
import com.solbetro.exeedlife.utils.AuthResult;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class BindOnAccountPresenter extends BasePresenter<IBindOnAccountView> implements IBindOnAccountPresenter {
    /**
     * Saved by getAlipayAuth because the Alipay result reaches mHandler later without the phone
     * number.
     */
    private String userPhone;
    // 支付宝
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the presenter, so
     * the SDK result from the auth thread is handled on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_AUTH_FLAG) {
                @SuppressWarnings("unchecked")
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                // Success needs both parts: resultStatus "9000" and resultCode "200". For example,
                // status "9000" with any other code still reports 支付宝授权失败.
                boolean isSuccess = TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200");
                if (isSuccess) {
                    UserLoginBean userLoginBean = new UserLoginBean(authResult.getAuthCode(), authResult.getAlipayOpenId(), "3");
                    // The Alipay auth code goes under the same accessToken key that the other
                    // platforms use for their token, with type "3".
                    Map<String, String> map = new HashMap<>();
                    map.put("accessToken", authResult.getAuthCode());
                    map.put("openId", authResult.getAlipayOpenId());
                    map.put("phone", userPhone);
                    map.put("type", "3");
                    thirdBind(map);
                } else {
                    getView().Fail("支付宝授权失败");
                }
            }
        }
    };


    @Override
    public void getUserInfo() {
        // With no view attached, nothing is requested.
        if (getView() == null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().getUserinfo().compose(ResponseDataTransformer.transformHttp()).subscribe(new Consumer<HttpData<UserBean>>() {
            @Override
            public void accept(HttpData<UserBean> userBeanHttpData) throws Exception {
                // The profile is cached under "user_profile" before the view check, so the cache
                // is updated even if the screen has gone.
                SharedPreferencesUtils.getInstance().putObject("user_profile", userBeanHttpData.getData());//保存
                if (getView() == null) return;
                getView().ResultUserInfo(userBeanHttpData.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().Fail(throwable.getMessage());
            }
        }));
    }

    @Override
    public void getAlipayAuth(final Activity activity, String userPhone) {
        this.userPhone = userPhone;
        // The server returns the signed auth info string that the Alipay SDK needs; it is passed
        // unchanged to authV2.
        addDisposable(RetrofitUtil.Api().getAlipayAuth().compose(ResponseDataTransformer.transformHttp()).subscribe(new Consumer<HttpData<String>>() {
            @Override
            public void accept(HttpData<String> stringHttpData) throws Exception {
                authV2(activity, stringHttpData.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getView() == null) return;
                getView().Fail(throwable.getMessage());
            }
        }));
    }

    /**
     * AuthTask.authV2 blocks until the user finishes in Alipay, so it runs on a new thread. Its
     * result map travels to mHandler in a Message tagged SDK_AUTH_FLAG.
     */
    public void authV2(Activity context, final String authInfo) {
        final Activity activity = context;
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                //新建线程进行授权，需要传入支付宝返回的authInfo
                AuthTask alipay = new AuthTask(activity);
                Map<String, String> result = alipay.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        //在子线程中授权
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void authorization(String platformName, String phone, String type) {
        if (getView() == null) return;
        getView().onDataLoading();
        // The loading dialog is shown before authorizing; binding starts only when an authorize
        // action completes with AccessTokenInfo data.
        JShareInterface.authorize(platformName, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                Log.d("极光三方登录授权", "onComplete:" + platform + ",action:" + action);
                // 1：授权
                if (action == Platform.ACTION_AUTHORIZING) {
                    if (data instanceof AccessTokenInfo) {//授权信息
                        AccessTokenInfo accessTokenInfo = (AccessTokenInfo) data;
                        String token = accessTokenInfo.getToken();//授权token
                        // Expiry, refresh token and raw data are only logged; the server receives
                        // just the token, openid, phone and type.
                        long expiration = accessTokenInfo.getExpiresIn();//token有效期
                        String refresh_token = accessTokenInfo.getRefeshToken();
                        String openid = accessTokenInfo.getOpenid();
                        String originData = data.getOriginData();
                        StringBuilder stringBuilder = new StringBuilder("授权成功:" + data.toString());
                        Log.d("极光三方登录授权", "openid:" + openid + ",expiration:" + expiration);
                        Log.d("极光三方登录授权", "originData:" + originData);
                        Map<String, String> map = new HashMap<>();
                        map.put("accessToken", token);
                        map.put("openId", openid);
                        map.put("phone", phone);
                        map.put("type", type);
                        thirdBind(map);
                    }
                }
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                // Errors and cancellations are reported only for the authorize action; other
                // actions are ignored.
                if (action == Platform.ACTION_AUTHORIZING) {
                    getView().Fail("授权失败");
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.d("极光三方登录授权", "onCancel:" + platform + ",action:" + action);
                if (action == Platform.ACTION_AUTHORIZING) {
                    getView().Fail("取消授权");
                }
            }
        });
    }

    @Override
    public void removeAuthorize(String platformName, Map<String, String> map) {
        // The server-side unbind runs only after the SDK confirms the authorization was removed; a
        // cancel produces no view callback.
        JShareInterface.removeAuthorize(platformName, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                // 7：取消授权
                if (action == Platform.ACTION_REMOVE_AUTHORIZING) {
                    thirdUnBind(map);
                }
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                if (action == Platform.ACTION_REMOVE_AUTHORIZING) {
                    if (getView() == null) return;
                    getView().Fail("解绑失败");
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {

            }
        });
    }

    @Override
    public void thirdBind(Map<String, String> map) {
        // Does not show the loading dialog itself; a success makes the view reload the profile.
        addDisposable(RetrofitUtil.Api().thirdBind(map).compose(ResponseDataTransformer.transformHttp()).subscribe(new Consumer<HttpData<String>>() {
            @Override
            public void accept(HttpData<String> stringHttpData) throws Exception {
                if (getView() == null) return;
                getView().ResultBind(stringHttpData.getMessage());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getView() == null) return;
                getView().Fail(throwable.getMessage());
            }
        }));
    }

    @Override
    public void thirdUnBind(Map<String, String> map) {
        // Unlike thirdBind, this shows the loading dialog itself, since Alipay unlinking reaches
        // here straight from the view.
        if (getView() == null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().thirdUnBind(map).compose(ResponseDataTransformer.transformHttp()).subscribe(new Consumer<HttpData<String>>() {
            @Override
            public void accept(HttpData<String> stringHttpData) throws Exception {
                if (getView() == null) return;
                getView().ResultUnBind(stringHttpData.getMessage());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getView() == null) return;
                getView().Fail(throwable.getMessage());
            }
        }));
    }
}
