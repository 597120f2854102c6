/*
 * Request contract for a topic detail screen; each call takes its request parameters as a
 * string-to-string map and returns nothing directly.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface ITopicDetailPresenter {
    //获取资讯详情
    void getNewsDetailInfo(Map<String, String> map);

    //获取动态详情
    void getDynamicDetailInfo(Map<String, String> map);

    //获取最新评论
    void getComment(Map<String, String> map);

    //点赞
    void setLike(Map<String, String> map);

    //评论
    void setComment(Map<String, String> map);

    //分享
    void getShare(Map<String, String> map);
}
