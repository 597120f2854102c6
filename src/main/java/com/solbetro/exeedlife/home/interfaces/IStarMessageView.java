/*
 * Receives topic information as ChannelModel entries and answer information as AnswerModel
 * entries, both in BaseHomeModel, or a failure message.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.AnswerModel;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;

public interface IStarMessageView extends IView {
    void getTopicInfo(BaseHomeModel<ChannelModel> homeModel);

    void getAnswerInfo(BaseHomeModel<AnswerModel> homeModel);

    void Fail(String msg);
}
