/*
 * Receives topic results as a BaseHomeModel of ChannelModel entries, or a failure message string.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;

public interface IStarCommunityPlateAllView extends IView {
    void getTopic(BaseHomeModel<ChannelModel> modelList);

    void Fail(String msg);
}
