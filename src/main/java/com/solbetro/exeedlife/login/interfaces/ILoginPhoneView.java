package com.solbetro.exeedlife.login.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.login.bean.UserLoginBean;

/**
 * View callbacks for phone login. oneloginSuccess carries a UserLoginBean, while loginSuccess
 * carries a UserBean with its login type.
 */
public interface ILoginPhoneView extends IView {
    /**
     * 验证码
     * @param code
     */
    void getCode(String code);

    /**
     * 登录成功回调
     * @param user
     */
    void loginSuccess(UserBean user, String login_type);
    /**
     * 一键登录用户信息
     * @param user
     */
    void oneloginSuccess(UserLoginBean user);

    /**
     * 错误
     * @param msg
     */
    void Fail(String msg);



}
