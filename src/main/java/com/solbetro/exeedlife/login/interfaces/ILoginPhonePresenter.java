/*
 * Actions for the phone login screen: sending a code, third-party platform authorization and
 * obtaining Alipay authorization.
 */
package com.solbetro.exeedlife.login.interfaces;

import android.app.Activity;

public interface ILoginPhonePresenter {
    /**
     * 发送验证码
     * @param phone
     */
    void sendCode(String phone);

    /**
     *
     * 授權
     */
    void authorization(String platformName, String type);

    /*
        获取支付宝授权登录
     */
    void getAlipayAuth(Activity activity);


}
