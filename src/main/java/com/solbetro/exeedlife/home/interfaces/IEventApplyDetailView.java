/*
 * Callbacks matching IEventApplyDetailPresenter's requests: detail, users, share, comments, like
 * and comment results, plus one shared failure callback.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.ApplyUserModel;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.CommentModel;
import com.solbetro.exeedlife.home.model.EventApplyDetailModel;

import java.util.Map;

public interface IEventApplyDetailView extends IView {
    void getDetail(EventApplyDetailModel modelList);

    void getUsersInfo(BaseHomeModel<ApplyUserModel> userModel);

    /**
     * Share, like and comment success callbacks take a parameter map alongside any result; comment
     * success also takes a CommentModel.
     */
    void getShare(String shareId, Map<String, String> params);

    void setLikeSuccess(Map<String, String> params);

    void getComment(BaseHomeModel<CommentModel> comments);

    void setCommentSuccess(Map<String, String> params, CommentModel comment);

    void Fail(String msg);
}
