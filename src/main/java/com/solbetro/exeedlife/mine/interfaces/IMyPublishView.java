/*
 * View callbacks with the same two signatures as IMyActivityView: a PageInfo of DynamicModel on
 * success and a message on failure.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.DynamicModel;

public interface IMyPublishView extends IView {
    void listSuccess(PageInfo<DynamicModel> pageInfo);
    void listFail(String msg);
}
