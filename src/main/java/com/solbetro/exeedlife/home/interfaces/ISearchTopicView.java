/*
 * Receives topic results as a BaseHomeModel of ChannelModel, or a failure message.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;

public interface ISearchTopicView extends IView {
    void getTopic(BaseHomeModel<ChannelModel> model);

    void Fail(String msg);
}
