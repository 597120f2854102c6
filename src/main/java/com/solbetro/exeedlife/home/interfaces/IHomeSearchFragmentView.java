/*
 * Receives the DynamicModel list through getTopicList, like success with its parameter map, or a
 * failure message; the list callback name differs from the presenter's getDynamicList.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.DynamicModel;

import java.util.Map;

public interface IHomeSearchFragmentView extends IView {
    void getTopicList(BaseHomeModel<DynamicModel> modelBaseHomeModel);

    void setLikeSuccess(Map<String, String> params);

    void Fail(String msg);
}
