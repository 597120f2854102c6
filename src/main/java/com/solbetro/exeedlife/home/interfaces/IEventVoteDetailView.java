/*
 * Callbacks answering IEventVoteDetailPresenter: detail model, like, vote, share and comment
 * results, plus a single failure callback.
 */
package com.solbetro.exeedlife.home.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.CommentModel;
import com.solbetro.exeedlife.home.model.EventVoteDetailModel;

import java.util.Map;

public interface IEventVoteDetailView extends IView {
    void getDetail(EventVoteDetailModel modelList);

    /**
     * Like and vote success carry only a parameter map, with no result object.
     */
    void setLikeSuccess(Map<String, String> params);

    void setVoteSuccess(Map<String, String> params);

    void getShare(String shareId, Map<String, String> params);

    void getComment(BaseHomeModel<CommentModel> comments);

    void setCommentSuccess(Map<String, String> params, CommentModel comment);

    void Fail(String msg);
}
