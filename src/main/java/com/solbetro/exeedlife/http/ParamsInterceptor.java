package com.solbetro.exeedlife.http;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.login.InputCodeActivity;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.login.PerfectUserInfoActivity;
import com.solbetro.exeedlife.utils.ActivityCollector;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.CommonDialog;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class ParamsInterceptor implements Interceptor {
    // 需要登录
    public static final int NO_LOGIN = 403;
    // 登录失效
    public static final int LOGIN_FAIL = 401;
    // 完善信息
    public static final int PERFECT_INFO = 510;


    // 绑定手机号
    public static final int BINDING_PHONE = 600;

    /**
     * Both fields are only read and written inside runOnUiThread, so the UI thread is their single
     * user.
     */
    private CommonDialog commonDialog ;
    private Activity dialogActivity;
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        // The URL builder is rebuilt without changes, so the request keeps its original URL and
        // query.
        HttpUrl.Builder httpUrl = request.url().newBuilder();

        //添加请求头
        requestBuilder.header("Authorization", SharedPreferencesUtils.getInstance().getString("token_key")).header("client_id", "app").header("client_secret", "app")
                .build();

        requestBuilder.url(httpUrl.build());
        // Every response from the rest of the chain passes through handleForResponse before
        // Retrofit's converter sees it.
        return handleForResponse(chain.proceed(requestBuilder.build()));
    }

    private Response handleForResponse(Response response) throws IOException {
        // newBuilder().build() keeps the same body object, so string() below consumes the original
        // stream. That is why every branch after reading returns a rebuilt response.
        ResponseBody responseBody = response.newBuilder().build().body();
        if (responseBody != null) {
            MediaType mediaType = responseBody.contentType();
            // A body with no content type, or a non-text one, is returned untouched and never
            // read.
            if (mediaType != null) {
                if (!isText(mediaType)) {
                    return response;
                }
            } else {
                return response;
            }
            // string() reads the whole body into memory and closes it; from here on, only the
            // saved string can be returned.
            String body = responseBody.string();
            Gson gson = new Gson();
            HttpData data = null;
            try {
                // Gson returns null for empty input and throws JsonParseException for malformed
                // JSON; both cases end up as null data.
                data = gson.fromJson(body, HttpData.class);
            } catch (JsonParseException e) {
                data = null;
            }
            if (data == null) {
                // Unparsable text is passed on with the same media type and the already-read body.
                return response.newBuilder().body(ResponseBody.create(mediaType, body)).build();
            }
            if (data.getCode() == NO_LOGIN) {
                // The stored token is blanked before login opens, so later requests send an empty
                // Authorization header.
                SharedPreferencesUtils.getInstance().putString("token_key","");
                // UI work is posted with runOnUiThread because intercept runs on whichever thread
                // executes the call.
                Activity activity = ActivityCollector.getTopActivity();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoginExeed.LoginUI(activity);
                    }
                });
            }else if (data.getCode() == LOGIN_FAIL) {
                SharedPreferencesUtils.getInstance().putString("token_key","");
                Activity activity = ActivityCollector.getTopActivity();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only one dialog is kept per interceptor instance. It is created on the
                        // first 401 and recreated when the activity on top has changed.
                        if(commonDialog == null || dialogActivity != activity) {
                            commonDialog = new CommonDialog(activity);
                            dialogActivity = activity;
                        }
                        // Showing is skipped while the dialog is already up, so a burst of 401
                        // responses yields one dialog; it is also skipped while the activity is
                        // finishing.
                        if(commonDialog.isShowing() || activity.isFinishing()) return;
                        commonDialog.setMessage("登录已失效，请重新登录").setPositive("确定").setSingle(true).
                                setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                    // Confirming dismisses the dialog and opens login from the
                                    // same activity; the negative button only dismisses.
                                    @Override
                                    public void onPositiveClick() {
                                        commonDialog.dismiss();
                                        LoginExeed.LoginUI(activity);
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        commonDialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
            }else if (data.getCode() == PERFECT_INFO) {
                // Opens PerfectUserInfoActivity from the top activity. If that activity is
                // InputCodeActivity, it is finished so back does not return to code entry.
                Activity activity = ActivityCollector.getTopActivity();
                Intent intent = new Intent(activity, PerfectUserInfoActivity.class);
                activity.startActivity(intent);
                if (activity instanceof InputCodeActivity){
                    activity.finish();
                }
            }
            // Whatever the code, the read body is wrapped again so Retrofit can still convert it,
            // and the Rx transformers see the same code.
            ResponseBody resBody = ResponseBody.create(mediaType, body);
            return response.newBuilder().body(resBody).build();
        }
        return response;
    }

    /**
     * For example, text/plain passes by type and application/json by subtype, while image/png and
     * application/octet-stream return false.
     */
    private boolean isText(MediaType mediaType){
        if (mediaType.type() != null && mediaType.type().equals("text")){
            return true;
        }
        if (mediaType.subtype() != null){
            if (mediaType.subtype().equals("json") || mediaType.subtype().equals("xml")
                    || mediaType.subtype().equals("html")|| mediaType.subtype().equals("webviewhtml")){
                return true;
            }
        }
        return false;
    }
    /**
     * Copies the request body into an okio Buffer and reads it as UTF-8; an IOException yields a
     * fixed message string instead.
     */
    private String bodyToString(final Request request) {
        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }
}
