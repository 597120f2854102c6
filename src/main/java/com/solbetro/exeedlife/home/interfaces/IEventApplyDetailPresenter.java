/*
 * Contract for loading event detail, apply users, share data and comments, and for posting likes
 * and comments, all driven by string maps.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IEventApplyDetailPresenter {
    void getApplyUserInfo(Map<String, String> params);

    void getDetail(Map<String, String> params);

    void getShare(Map<String, String> params);

    void setLike(Map<String, String> params);

    void getCommentInfo(Map<String, String> params);

    void setComment(Map<String, String> params);
}
