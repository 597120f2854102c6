/*
 * Receives popular info as HomeModel, DynamicModel entries through getTopicList (answering
 * getDynamicList), like success with its parameter map, or a failure message.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.home.model.HomeModel;

import java.util.Map;

public interface IPopularView extends IView{
    void getPopularInfo(HomeModel modelList);

    void getTopicList(BaseHomeModel<DynamicModel> modelBaseHomeModel);

    void setLikeSuccess(Map<String, String> params);

    void Fail(String msg);
}
