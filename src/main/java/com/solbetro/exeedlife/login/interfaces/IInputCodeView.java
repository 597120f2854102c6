package com.solbetro.exeedlife.login.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.login.bean.UserBean;

/**
 * View callbacks for the code entry screen. loginSuccess also passes which login type succeeded.
 */
public interface IInputCodeView extends IView {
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
     * 错误
     * @param msg
     */
    void Fail(String msg);

    /**
     * 显示弹窗
     */
    void ExtDialog();

}
