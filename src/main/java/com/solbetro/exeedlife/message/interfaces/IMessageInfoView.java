/*
 * Callbacks through which a message-detail screen receives results: per-row success calls take the
 * row position, failures carry a message string, and the list arrives as a PageInfo of
 * MessageItemBean.
 */
package com.solbetro.exeedlife.message.interfaces;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.message.bean.MessageItemBean;
import com.solbetro.exeedlife.mine.bean.SignBean;

public interface IMessageInfoView extends IView {

    void deleteSuccess(int pos);

    void readSuccess(int pos);

    void listSuccess(PageInfo<MessageItemBean> pageInfo);

    void listFail(String msg);

    void readFail(String msg);

    void integralUrl(SignBean bean);

    void readAllSuccess();

    void integralFail(String msg);

    void notShowSuccess(int pos);
}
