/*
 * Receives a ChannelModel, a no-data exit confirmation, join success or join failure, or a general
 * failure message.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.ChannelModel;

public interface IStarShareListView extends IView {
    void getInfo(ChannelModel modelList);

    void exitClub();

    void Fail(String msg);

    void applyJoinSuccess();

    void applyJoinFail();
}
