/*
 * Receives hot words as a plain string list, hot topics as ChannelModel pages, dynamic lists, or a
 * failure message.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.model.DynamicModel;

import java.util.List;
import java.util.Map;

public interface IHomeSearchView extends IView {
    void hotWordsSuccess(List<String> tagsList);

    void hotTopicSuccess(BaseHomeModel<ChannelModel> modelList);

    /**
     * The dynamic list arrives together with a parameter map.
     */
    void getTopicList(Map<String, String> params, BaseHomeModel<DynamicModel> modelList);

    void Fail(String msg);
}
