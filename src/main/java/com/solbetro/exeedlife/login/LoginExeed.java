/*
 * Drives the app's login flows through static state. LoginUI styles the one-click phone-number
 * page with extra buttons, pre-fetches it, then opens it, while WeChat, QQ and Alipay icons on
 * that page start third-party authorization. Every successful path builds a UserLoginBean and goes
 * through onelogin. That call either passes the credentials to LoginPhoneActivity when the server
 * returns no data, or stores a bearer token and calls getUserInfo to save the profile and choose
 * the next screen. LoginUI must set the static activity field first, because the icon callbacks,
 * the Alipay handler and getUserInfo read it. A counted loading dialog is shown when each request
 * starts and hidden as requests finish.
 */
package com.solbetro.exeedlife.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.AuthTask;
import com.solbetro.exeedlife.Base.LoadingDialog;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.login.bean.UserLoginBean;
import com.solbetro.exeedlife.utils.ActivityCollector;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.AuthResult;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.utils.ToastUtils;

import java.util.Map;

public class LoginExeed {
    /**
     * Number of showDialog calls not yet balanced by hideDialog; the dialog is dismissed only when
     * this returns to zero.
     */
    private static int mDialogTotal;
    private static LoadingDialog mLoadingDialog;
    /**
     * Activity the current mLoadingDialog was built on, compared in showDialog to decide whether
     * the dialog can be reused.
     */
    private static Activity mDialogActivity;
    /**
     * Set to true by auth page event 6 and to false by event 7; the WeChat, QQ and Alipay icon
     * callbacks refuse to start authorization unless it is true.
     */
    public static boolean isChick;
    /**
     * Activity captured by LoginUI and read later by the icon callbacks, the Alipay result handler
     * and getUserInfo, so LoginUI has to run before any of them.
     */
    public static Activity activity;
    public static boolean isOne;
    /**
     * 一键登录
     *
     * @param activity
     */
    public static void LoginUI(Activity activity) {
        // Reset on every call so an earlier page's state cannot allow the third-party icons before
        // a new event 6 arrives.
        isChick=false;
        LoginExeed.activity=activity;
        Activity context = activity;
        // This dialog stays up until preLogin reports its result, which calls hideDialog once to
        // balance this call.
        LoginExeed.showDialog(activity);
        //自定义一个使用其他方式登录按钮
        TextView moreMethodsButton = new TextView(context);
        moreMethodsButton.setText("使用其他手机号");
        moreMethodsButton.setTextColor(ContextCompat.getColor(context, R.color.color_C4C4C4));
        moreMethodsButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams moreMethodsButtonLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreMethodsButtonLayoutParams.setMargins(0, 0, 0, AndroidUtils.dip2px(250));
        moreMethodsButtonLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        moreMethodsButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        moreMethodsButton.setLayoutParams(moreMethodsButtonLayoutParams);
        // Three 40dp icons share one row 150dp above the bottom: WeChat is pinned left with a 50dp
        // margin, QQ is centered, and Alipay is pinned right with a 50dp margin.
        ImageView wxImageView=new ImageView(context);
        wxImageView.setImageResource(R.mipmap.icon_login_wx);
        RelativeLayout.LayoutParams wxLayoutParams = new RelativeLayout.LayoutParams(AndroidUtils.dip2px(40), AndroidUtils.dip2px(40));
        wxLayoutParams.setMargins(AndroidUtils.dip2px(50), 0, 0, AndroidUtils.dip2px(150));
        wxLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        wxLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        wxImageView.setLayoutParams(wxLayoutParams);

        ImageView qqImageView=new ImageView(context);
        qqImageView.setImageResource(R.mipmap.icon_login_qq);
        RelativeLayout.LayoutParams qqLayoutParams = new RelativeLayout.LayoutParams(AndroidUtils.dip2px(40), AndroidUtils.dip2px(40));
        qqLayoutParams.setMargins(0, 0, 0, AndroidUtils.dip2px(150));
        qqLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        qqLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        qqImageView.setLayoutParams(qqLayoutParams);

        ImageView zfbImageView=new ImageView(context);
        zfbImageView.setImageResource(R.mipmap.icon_login_zfb);
        RelativeLayout.LayoutParams zfbLayoutParams = new RelativeLayout.LayoutParams(AndroidUtils.dip2px(40), AndroidUtils.dip2px(40));
        zfbLayoutParams.setMargins(0, 0, AndroidUtils.dip2px(50), AndroidUtils.dip2px(150));
        zfbLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        zfbLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        zfbImageView.setLayoutParams(zfbLayoutParams);
        // Configures the one-click page before preLogin and loginAuth run, so the page that
        // loginAuth opens uses these settings and custom views.
        JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder()
                .setStatusBarTransparent(true)
                .setNavHidden(true)
                .setAuthBGImgPath("login_bg") //背景资源文件
                .setLogoHidden(true)//隐藏LOGO
                .setNumberColor(0xffffffff)//号码颜色
                .setNumberTextBold(true)  //字体加粗
                .setLogBtnText("本机号码一键注册登录")//登录按钮
                .setLogBtnImgPath("yj_login_btn")//登录按钮背景图片
                .setLogBtnTextColor(0xffffffff)
                .setNumberFieldOffsetBottomY(350)
                .setSloganHidden(true)
                .setLogBtnBottomOffsetY(290)
                .setNumberSize(18)//号码字体大小
                .setPrivacyState(false)
                .setAppPrivacyColor(0xffc4c4c4,0xffc78b66)
                .setNavTransparent(false)
                .setAppPrivacyOne("用户协议","https://agreement.example/agreement/user_agreement.html")
                .setAppPrivacyTwo("隐私政策","https://agreement.example/agreement/privacy_agreement.html")
                .setPrivacyText("我已阅读并同意《", "》和《", "》及《", "》")
                .setCheckedImgPath("login_check")//勾选框选中图片
                .setUncheckedImgPath("login_uncheck")
                .setPrivacyCheckboxSize(12)
                .setPrivacyTextSize(12)
                .setPrivacyOffsetX(20)
                .enableHintToast(true, Toast.makeText(context.getApplicationContext(),"请阅读并勾选远航《用户隐私政策》", Toast.LENGTH_SHORT))
                .addCustomView(moreMethodsButton, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // Starts the phone login screen from the auth page's own context, with no
                        // check for privacy acceptance.
                        context.startActivity(new Intent(context,LoginPhoneActivity.class));
                    }
                })
                .addCustomView(wxImageView, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // Each icon checks isChick first and then whether the client app is
                        // installed, so an app-missing toast appears only after the flag has been
                        // set.
                        if(isChick){
                            if(!AndroidUtils.isWeixinInstalled(context)){
                                ToastUtils.showToast(context,"请先安装微信");
                                return;
                            }
                            // Type "1" marks WeChat; getUserInfo later uses the same string to
                            // choose the success toast.
                            authorization(LoginExeed.activity,Wechat.Name,"1");
                        }else {
                            ToastUtils.showToast(context,"请阅读并勾选远航《用户隐私政策》");
                        }
                    }
                })
                .addCustomView(qqImageView, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        if(isChick){
                            if(!AndroidUtils.isQQClientInstalled(context)){
                                ToastUtils.showToast(context,"请先安装QQ");
                                return;
                            }
                            // Type "2" marks QQ, matched again in getUserInfo.
                            authorization(LoginExeed.activity,QQ.Name,"2");
                        }else {
                            ToastUtils.showToast(context,"请阅读并勾选远航《用户隐私政策》");
                        }
                    }
                })
                .addCustomView(zfbImageView, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        if(isChick){
                            // Alipay has no install check here; it fetches auth info from the
                            // server first, and the result handler tags it as type "3".
                            getAlipayAuth(LoginExeed.activity);
                        }else {
                            ToastUtils.showToast(context,"请阅读并勾选远航《用户隐私政策》");
                        }

                    }
                })
                .setPrivacyOffsetY(30)
                .build());

        LoginSettings loginSettings=new LoginSettings();
        // Auto-finish is off, so the auth page stays open until dismissLoginAuthActivity is called
        // in onelogin or getUserInfo.
        loginSettings.setAutoFinish(false);
        // 15 * 1000 gives a 15000 ms timeout for loginAuth, separate from the 5000 ms passed to
        // preLogin below.
        loginSettings.setTimeout(15 * 1000);

        loginSettings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                // Only events 6 and 7 change isChick; every event is printed for debugging.
                if(cmd==6){
                    isChick=true;
                }
                if(cmd==7){
                    isChick=false;
                }
                System.out.println("授权页cmd:" + cmd + "msg:" + msg);
            }
        });
        // Pre-fetch must succeed with code 7000 before the login page opens; code 7002 is ignored,
        // and any other code falls back to LoginPhoneActivity.
        JVerificationInterface.preLogin(context, 5000, new PreLoginListener() {

            @Override
            public void onResult(int code, String content) {
                // Balances the showDialog at the start of LoginUI whatever the result code is.
                LoginExeed.hideDialog();
                Log.d("极光一键登录qh", "code=" + code + ", message=" + content);
                if (code == 7000) {
                    //拉起登录页
                    JVerificationInterface.loginAuth(context, loginSettings, new VerifyListener() {
                        @Override
                        public void onResult(int code, String content, String operator) {
                            if (code == 6000) {
                                Log.d("极光一键登录授权", "code=" + code + " ,operator=" + operator);
                                // The one-click result string is sent as the access token, with an
                                // empty openId and type "5", which reaches the generic "登录成功"
                                // toast in getUserInfo.
                                UserLoginBean userLoginBean=new UserLoginBean(content,"","5");
                                onelogin(context,userLoginBean);
                            } else if (code == 2016) {
                                Log.d("极光一键登录授权", "code=" + code + ", message=" + content);
                                // Skips the launch if LoginPhoneActivity is already on top, so a
                                // failure callback does not stack a second copy.
                                if (ActivityCollector.getTopActivity() instanceof LoginPhoneActivity) {
                                        return;
                                }
                                Intent intent = new Intent(context, LoginPhoneActivity.class);
                                context.startActivity(intent);
                            } else if (code == 6002) {
                                Log.d("极光一键登录授权", "code=" + code + ", message=" + content);
                            } else {
                                Log.d("极光一键登录授权", "code=" + code + ", message=" + content);
                                if (ActivityCollector.getTopActivity() instanceof LoginPhoneActivity) {
                                    return;
                                }
                                Intent intent = new Intent(context, LoginPhoneActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    });
                } else if (code == 7002) {
                    //不做处理

                } else {
                    Intent intent = new Intent(context, LoginPhoneActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * 第三方授权登录
     *
     * @param context
     */
    private static void authorization(Activity context,String platform,String type) {
        // Paired with hideDialog in onError and onCancel, and on success with the hide in
        // onelogin's or getUserInfo's callbacks.
        showDialog(context);
        JShareInterface.authorize(platform, new AuthListener() {
            @Override
            public void onComplete(Platform platform, int action, BaseResponseInfo data) {
                Log.d("极光三方登录授权", "onComplete:" + platform + "," + "action:" + action + "," + "data:" + data);
                // Only an authorizing action carrying an AccessTokenInfo proceeds; any other
                // completion leaves the dialog as it is and sends nothing.
                if (action == Platform.ACTION_AUTHORIZING && data instanceof AccessTokenInfo) {
                    AccessTokenInfo info = (AccessTokenInfo) data;
                    String accessToken = info.getToken();
                    String expireIn = String.valueOf(info.getExpiresIn());
                    String refreshToken = info.getRefeshToken();
                    String openId = info.getOpenid();
                    String originData = info.getOriginData();
                    String msg = "授权成功:" + info.toString();
                    Log.d("极光三方登录授权", "openid:" + openId + ",expiration:" + expireIn);
                    Log.d("极光三方登录授权", "originData:" + originData);
                    // The platform token and openid go to the server together with the type tag
                    // passed in by the icon callback.
                    UserLoginBean userLoginBean=new UserLoginBean(accessToken,openId,type);
                    onelogin(context,userLoginBean);

                }

            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                Log.d("极光三方登录授权", "onError:" + platform + "," + "action:" + action + "," + "errorCode:" + errorCode);
                // The dialog and toast are handled inside runOnUiThread because they touch views
                // from the listener callback.
                context.runOnUiThread(() -> {
                    hideDialog();
                    ToastUtils.showToast(context,"授权失败"+errorCode);
                });
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.d("极光三方登录授权", "onCancel:" + platform + "," + "action:" + action);
                context.runOnUiThread(() -> hideDialog());

            }
        });
    }

    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created with the no-argument constructor, so it delivers messages on the looper of the
     * thread that first initializes this class.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_AUTH_FLAG: {

                        @SuppressWarnings("unchecked")
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);

                        // resultStatus 为“9000”且 result_code 为“200”时授权成功
                        String resultStatus = authResult.getResultStatus();
                        if (TextUtils.equals(resultStatus, "9000")
                                && TextUtils.equals(authResult.getResultCode(), "200")) {
                            // Alipay's auth code is sent as the access token and its user id as
                            // the openId, both tagged with type "3".
                            UserLoginBean userLoginBean = new UserLoginBean(authResult.getAuthCode(),authResult.getAlipayOpenId(),"3");
                            // Uses the static activity field, because the handler has no reference
                            // to the activity that started authV2.
                            onelogin(activity,userLoginBean);
                        } else {
                            ToastUtils.showToast(activity,"支付宝授权失败"+resultStatus);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

    };


    /**
     * 支付宝授权
     *
     * @param context
     * @param authInfo
     */
    public static void authV2(Activity context,String authInfo) {

        // AuthTask.authV2 blocks until the user finishes, so it runs on a new thread, and its
        // result map is posted to mHandler as an SDK_AUTH_FLAG message.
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

        // 在子线程中执行授权
        Thread authThread = new Thread(authRunnable);
        authThread.start();

    }
    /**
     * 获取支付宝授权信息并发起授权
     *
     * @param context
     */
    private static void getAlipayAuth(Activity context) {
        // The dialog is hidden as soon as the server replies, before Alipay's own page opens, so
        // it does not cover that flow.
        showDialog(context);
        RetrofitUtil.Api().getAlipayAuth()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    hideDialog();
                    // The response data is passed through unchanged as the authInfo string for the
                    // Alipay SDK.
                    authV2(context,data.getData());

                }, throwable -> {
                    hideDialog();
                    ToastUtils.showToast(context,throwable.getMessage());
                });

    }

    private static void onelogin(Activity context, UserLoginBean userLoginBean) {
        RetrofitUtil.Api().onelogin(userLoginBean)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    // A null payload sends the user to LoginPhoneActivity with bindingType 1 and
                    // the original accessToken, openId and type extras, after closing the
                    // one-click page.
                    if(data.getData()==null){
                        JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
                            @Override
                            public void onResult(int i, String s) {

                            }
                        });
                        hideDialog();
                        Intent intent = new Intent(context, LoginPhoneActivity.class);
                        intent.putExtra("bindingType",1);
                        intent.putExtra("accessToken",userLoginBean.getAccessToken());
                        intent.putExtra("openId",userLoginBean.getOpenId());
                        intent.putExtra("type",userLoginBean.getType());
                        context.startActivity(intent);
                    }else {
                        // The token is saved under token_key with the "Bearer " prefix before
                        // getUserInfo is called, so it is stored before that request is made.
                        String token = "Bearer " + data.getData().getAccess_token();
                        SharedPreferencesUtils.getInstance().putString("token_key", token);
                        getUserInfo(context,userLoginBean.getType());
                    }


                }, throwable -> {
                    hideDialog();
                    ToastUtils.showToast(context,throwable.getMessage());
                });

    }
    /**
     * 获取用户信息
     */
    private static void getUserInfo(Context context,String type){

        RetrofitUtil.Api().getUserinfo()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    // The profile is saved before the branches below, so it is stored whether or
                    // not the user goes on to PerfectUserInfoActivity.
                    SharedPreferencesUtils.getInstance().putObject("user_profile", data.getData());
                    hideDialog();
                    // Sets the push alias to the user id with sequence number 1.
                    JPushInterface.setAlias(context, 1, data.getData().getId());
                    // An empty city sends the user to PerfectUserInfoActivity, first showing a
                    // points toast when num is non-empty; otherwise a success toast chosen by the
                    // type tag is shown.
                    if(TextUtils.isEmpty(data.getData().getCity())){
                        if(!TextUtils.isEmpty(data.getData().getNum())){
                            ToastUtils.showToast(context,"获得"+ data.getData().getNum()+"积分");
                        }
                        // Starts from the static activity field rather than the context parameter.
                        activity.startActivity(new Intent(activity, PerfectUserInfoActivity.class));
                    }else {
                        if(type.equals("1")){
                            ToastUtils.showToast(context,"微信授权成功");
                        }else if(type.equals("2")){
                            ToastUtils.showToast(context,"QQ授权成功");
                        }else if(type.equals("3")){
                            ToastUtils.showToast(context,"支付宝授权成功");
                        }else {
                            ToastUtils.showToast(context,"登录成功");
                        }
                    }

                    // Runs on both branches, so the one-click page closes after every successful
                    // profile fetch, including a third-party login that began on it.
                    JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
                        @Override
                        public void onResult(int code, String content) {

                        }
                    });

                }, throwable -> {
                    hideDialog();
                    ToastUtils.showToast(context,throwable.getMessage());
                });
    }

    /**
     * The counter is raised on every call, even when the dialog cannot be shown because the
     * activity is finishing, so each call still needs one hideDialog. Example: two calls and then
     * one hide leave the count at 1, and the dialog stays visible.
     */
    public static void showDialog(Activity activity) {
        mDialogTotal++;
        if (mDialogTotal > 0) {
            // The dialog is reused while the same activity calls, and rebuilt on the calling
            // activity when it changes.
            if (mLoadingDialog == null || mDialogActivity != activity) {
                // The old dialog is dismissed only while it is showing and its activity is not
                // finishing, before it is replaced by one built on the new activity.
                if (mLoadingDialog != null && mLoadingDialog.isShowing() && !mDialogActivity.isFinishing()) {
                    mLoadingDialog.dismiss();
                }
                mLoadingDialog = new LoadingDialog(activity,R.style.loading_dialog);
                mDialogActivity = activity;
            }
            // Showing is skipped when the dialog is already visible or the calling activity is
            // finishing.
            if (!mLoadingDialog.isShowing() && !activity.isFinishing()) {
                mLoadingDialog.show();
            }
        }
    }

    public static void hideDialog() {
        // The count never goes below zero, so extra hide calls are absorbed. After that, any hide
        // at zero still dismisses a visible dialog.
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
        if (mDialogTotal == 0) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    /**
     * An instance method that reads only the static dialog, so every instance returns the same
     * answer.
     */
    public boolean isShowDialog() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

}
