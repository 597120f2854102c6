/*
 * View callbacks extending IView. shopOrder, serviceOrder and carOrder take no arguments. The
 * other callbacks take a list of MenuBean, an untyped Object, an IntegralBean, a string count, an
 * AttendanceStateBean, or a message for Fail and signFail. integralUrl and serviceSign both take a
 * SignBean.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.mine.bean.AttendanceStateBean;
import com.solbetro.exeedlife.mine.bean.MenuBean;
import com.solbetro.exeedlife.mine.bean.SignBean;
import com.solbetro.exeedlife.shop.bean.IntegralBean;

import java.util.List;

public interface IMineView extends IView {
    void shopOrder();

    void serviceOrder();

    void carOrder();

    void menuData(List<MenuBean> data);

    void Success(Object data);

    void userIntegral(IntegralBean data);

    void Fail(String msg);

    void ResultUsefulCount(String usefulCount);

    void integralUrl(SignBean data);

    void serviceSign(SignBean bean);

    void signFail(String msg);

    void AttendanceState(AttendanceStateBean attendanceStateBean);


}
