/*
 * Callbacks through which results reach a topic detail screen; the like, comment and share success
 * callbacks carry request parameters back alongside any response data.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.CommentModel;
import com.solbetro.exeedlife.home.model.DynamicModel;

import java.util.Map;

public interface ITopicDetailView extends IView {
    void getDynamicDetailInfo(DynamicModel data);

    void getCommentSuccess(BaseHomeModel<CommentModel> data);

    void setLikeSuccess(Map<String, String> map);

    /**
     * Receives the submitted parameters together with the comment data from the response.
     */
    void setCommentSuccess(Map<String, String> map, CommentModel data);

    void Fail(String msg);

    void getShare(String shareChannel, Map<String, String> map);
}
