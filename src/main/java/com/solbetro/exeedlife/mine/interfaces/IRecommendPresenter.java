/*
 * Presenter contract for sharing, with calls that take a string-to-Object map, calls that take an
 * id or a media code, popup calls that need an Activity, and three builders that return a String.
 * None of the map calls return a value.
 */
package com.solbetro.exeedlife.mine.interfaces;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.solbetro.exeedlife.mine.bean.RecommendItemBean;

import java.util.Map;

public interface IRecommendPresenter {

    void shareArticleChannel(Map<String,Object> stringObjectMap);

    void getArticleChannel(String mediaCode);

    void shareLink(Activity context, String shareUrl, String images);

    /**
     * url is the item id, or the page link for RECOMMEND_INVITE; type is a RECOMMEND_* value.
     */
    void shareLink2(Activity context, String url, String title,String content,String shareImgUrl,String uuid,int type);


    /**
     * Each of the three init popup calls takes a RecommendItemBean along with one of its nested
     * types: PosterInfosBean, AriticInfosBean or VideoInfosBean.
     */
    void initShareHaibaoPopupWindow(Activity activity, RecommendItemBean recommendItemBeans, RecommendItemBean.PosterInfosBean posterInfosBean);
    void showSharePopupWindow(Activity context);

    void sharePosterChannel(Map<String,Object> stringObjectMap);

    void insertSharePosterRecord(Map<String,Object> stringObjectMap);

    void initShareAriticPopupWindow(Activity activity, RecommendItemBean recommendItemBeans, RecommendItemBean.AriticInfosBean ariticInfosBean);

    void initShareVideoPopupWindow(Activity activity,RecommendItemBean recommendItemBeans, RecommendItemBean.VideoInfosBean videoInfosBean);

    /**
     * shareUrl and uuid are passed apart from the View, as they are in shareLink2.
     */
    void showDirectSharing(Activity context,String shareUrl,View view,String uuid);

    /**
     * Takes no arguments, unlike the popup calls, which need an Activity.
     */
    void dismissShareToolWindow();

    void getVideoInfo(String id);

    void getPoster(String id);

    void shareVideoChannel(Map<String,Object> stringObjectMap);

    void insertShareVideoRecord(Map<String,Object> stringObjectMap);

    void insertShareArticleRecord(Map<String,Object> stringObjectMap);

    void downImage(Context context, View view);

    /**
     * The three build methods share one signature of an id, a uuid and an int channel, and they
     * are the only methods here that return a value.
     */
    String buildHaibaoShareUrl(String id,String uuid,int channel);

    String buildVideoShareUrl(String id,String uuid,int channel);

    String buildArticleShareUrl(String id,String uuid,int channel);



}
