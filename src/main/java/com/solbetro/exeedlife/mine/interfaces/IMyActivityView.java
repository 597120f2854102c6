/*
 * View callbacks extending IView: listSuccess receives a PageInfo of DynamicModel from the home
 * model package, and listFail receives a message.
 */
package com.solbetro.exeedlife.mine.interfaces;

import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.DynamicModel;

public interface IMyActivityView extends IView {
    void listSuccess(PageInfo<DynamicModel> pageInfo);
    void listFail(String msg);
}
