/*
 * Receives a page of DealerInfoBean results wrapped in PageInfo on success, or a message string on
 * failure.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.bean.DealerInfoBean;

public interface IDealerListView extends IView {
    void listSuccess(PageInfo<DealerInfoBean> dealerInfoBeans);

    void listFail(String msg);
}
