/*
 * Actions for the verification-code screen: sending a code, logging in or binding a phone with a
 * parameter map, and showing a dialog.
 */
package com.solbetro.exeedlife.login.interfaces;

import android.content.Context;

import java.util.Map;

public interface IInputCodePresenter {
    /**
     * 发送验证码
     * @param phone
     */
    void sendCode(String phone);

    /**
     * code登录
     * @param map
     */
    void phoneLogin(Map<String, String> map);

    /*
     * 绑定手机号
     */
    void bindingPhone(Map<String, String> map);

    /*
     * 显示弹窗
     */
    void showExtDialog(Context context, String title, String content);
}
