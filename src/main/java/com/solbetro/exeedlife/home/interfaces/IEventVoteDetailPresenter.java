/*
 * Contract for a vote detail screen: load detail, share data and comments, and post likes, votes
 * and comments, each from a string map.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IEventVoteDetailPresenter {
    void getDetail(Map<String, String> params);

    void setLike(Map<String, String> params);

    void setVote(Map<String, String> params);

    void getShare(Map<String, String> params);

    void getCommentInfo(Map<String, String> params);

    void setComment(Map<String, String> params);
}
