/*
 * View callbacks extending IView: a UserBean result, a bind result given an account string, an
 * unbind result given a type string, and a failure message.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.login.bean.UserBean;

public interface IBindOnAccountView extends IView {

    void ResultUserInfo(UserBean userBean);

    void ResultBind(String account);

    void ResultUnBind(String type);

    void Fail(String msg);
}
