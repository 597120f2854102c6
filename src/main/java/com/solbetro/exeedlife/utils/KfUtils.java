/*
 * Opens the customer chat screen for the signed-in user, or the login screen when no user is
 * stored. It reads the user from SharedPreferencesUtils under SPConst.USER_INFO and treats a
 * missing bean or an empty id as signed out. Both overloads set up the KfStartHelper singleton
 * with the activity and pick the request base before they branch.
 */
package com.solbetro.exeedlife.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.moor.imkf.requesturl.RequestUrl;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.login.bean.UserBean;

public class KfUtils {
    private static final String accessId = "YOUR_KF_ACCESS_ID";

    public static void jumpKfPage(Activity activity) {
        KfStartHelper helper = KfStartHelper.getInstance();
        helper.setHelper(activity);
        // 选择阿里云
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
        UserBean bean = SharedPreferencesUtils.getInstance().getObject(SPConst.USER_INFO, UserBean.class);
        if (bean != null && !TextUtils.isEmpty(bean.getId())) {
            // Without storage permission this overload only asks for it and returns, so the chat
            // does not open in this call; the caller has to call again once permission is granted.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12333);
                return;
            }
            helper.initSdkChat(accessId, bean.getNickName(), bean.getId());//启动聊天界面（请保证所有参数传值不为空）。
        } else {
            LoginExeed.LoginUI(activity);
        }
    }

    public static void jumpKfPage(FragmentActivity activity) {
        KfStartHelper helper = KfStartHelper.getInstance();
        helper.setHelper(activity);
        // 选择阿里云
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
        UserBean bean = SharedPreferencesUtils.getInstance().getObject(SPConst.USER_INFO, UserBean.class);
        if (bean != null && !TextUtils.isEmpty(bean.getId())) {
            // Here the chat opens from the permission callback, only after PermissionXUtil reports
            // success.
            PermissionXUtil.checkPermission(activity, new OnRequestCallback() {
                @Override
                public void requestSuccess() {
                    helper.initSdkChat(accessId, bean.getNickName(), bean.getId());//启动聊天界面（请保证所有参数传值不为空）。
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            LoginExeed.LoginUI(activity);
        }
    }
}
