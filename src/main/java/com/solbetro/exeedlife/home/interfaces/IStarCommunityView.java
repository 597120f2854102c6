/*
 * Receives plate, topic and dynamic lists, like success with its map, or a failure message.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.model.DynamicModel;

import java.util.Map;

public interface IStarCommunityView extends IView {
    /**
     * Plate and topic callbacks share one type, so only the method called tells them apart.
     */
    void getPlateList(BaseHomeModel<ChannelModel> modelList);

    void getTopicList(BaseHomeModel<ChannelModel> modelList);

    void getDynamicListSuccess(BaseHomeModel<DynamicModel> modelList);

    void setLikeSuccess(Map<String, String> params);

    void Fail(String msg);
}
