/*
 * Receives car data as a plain List of CarModel rather than a BaseHomeModel, channel info as one
 * ChannelModel, or a failure message.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.CarModel;
import com.solbetro.exeedlife.home.model.ChannelModel;

import java.util.List;

public interface IStarMessageTopicSortDetailView extends IView {
    void getCarModel(List<CarModel> carModels);

    void getChannelInfo(ChannelModel channelModel);

    void Fail(String msg);

}
