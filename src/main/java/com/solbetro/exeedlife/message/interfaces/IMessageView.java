/*
 * Results for the message overview: a plain list of items on load, a position on delete success,
 * and message strings on failure.
 */
package com.solbetro.exeedlife.message.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.message.bean.MessageItemBean;

import java.util.List;

public interface IMessageView extends IView {
    void listSuccess(List<MessageItemBean> listBeans);

    void listFail(String msg);

    void deleteFail(String msg);

    void deleteSuccess(int pos);
}
