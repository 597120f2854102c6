/*
 * Receives a single ChannelModel for channel info and a BaseHomeModel of DynamicModel entries for
 * topics, or a failure message.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.model.DynamicModel;

public interface IStarMessageTopicDetailView extends IView {
    void getChannelInfo(ChannelModel channelModel);

    void getTopic(BaseHomeModel<DynamicModel> modelBaseHomeModel);

    void Fail(String msg);
}
