/*
 * Presenter contract: a paged list call taking int page, size and status plus a keyword, and two
 * calls that need a Context.
 */
package com.solbetro.exeedlife.mine.interfaces;

import android.content.Context;

import com.solbetro.exeedlife.mine.bean.ZCarOrderItemBean;

public interface IZCarOrderPresenter {

    void getZCarOrderList(int pageNum, int pageSize, int status, String keyword);
    void jumpToMiniProgram(Context context, String appId);
    void jumpToPay(Context context, ZCarOrderItemBean bean);
}
