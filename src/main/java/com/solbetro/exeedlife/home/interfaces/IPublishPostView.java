/*
 * Receives an uploaded image URL string, a parameter map after a post submit, ChannelModel pages
 * for topics, plates and clubs, or a failure message.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;

import java.util.Map;

public interface IPublishPostView extends IView {
    void uploadImageSuccess(String url);

    void dynamicSubmit(Map<String, String> params);

    void topicSuccess(BaseHomeModel<ChannelModel> model);

    void plateSuccess(BaseHomeModel<ChannelModel> model);

    void mineClubSuccess(BaseHomeModel<ChannelModel> model);

    void Fail(String msg);


}
