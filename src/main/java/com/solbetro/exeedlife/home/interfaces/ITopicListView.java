/*
 * Callbacks for a topic list screen: channel data on success, message text on failure.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.ChannelModel;

public interface ITopicListView extends IView {
    void getInfo(ChannelModel data);
    void Fail(String msg);
}
