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
     * Carries id, mediaCode and whichPosition, the same three values the build share URL methods
     * take.
     */
    void shareLink2(Activity context, String id, String mediaCode,String title,String imgUrl,String shareUrl,int whichPosition);


    /**
     * The poster, article and video popup initializers each take the parent RecommendItemBean plus
     * its matching nested bean.
     */
    void initShareHaibaoPopupWindow(Activity activity, RecommendItemBean recommendItemBeans, RecommendItemBean.PosterInfosBean posterInfosBean);
    void showSharePopupWindow(Activity context);

    void sharePosterChannel(Map<String,Object> stringObjectMap);

    void insertSharePosterRecord(Map<String,Object> stringObjectMap);

    void initShareAriticPopupWindow(Activity activity, RecommendItemBean recommendItemBeans, RecommendItemBean.AriticInfosBean ariticInfosBean);

    void initShareVideoPopupWindow(Activity activity,RecommendItemBean recommendItemBeans, RecommendItemBean.VideoInfosBean videoInfosBean);

    /**
     * Takes a mediaCode, like shareLink2 and the build share URL methods.
     */
    void showDirectSharing(Activity context,String shareUrl,View view,String mediaCode);

    void dismissShareToolWindow();

    void getVideoInfo(String id);

    void getPoster(String id);

    void shareVideoChannel(Map<String,Object> stringObjectMap);

    void insertShareVideoRecord(Map<String,Object> stringObjectMap);

    void insertShareArticleRecord(Map<String,Object> stringObjectMap);

    /**
     * Takes a Context, while the share methods take an Activity.
     */
    void downImage(Context context, View view);

    /**
     * These three build methods are the only members here that return a value; all the others are
     * void.
     */
    String buildHaibaoShareUrl(String id,String mediaCode,int whichPosition);

    String buildVideoShareUrl(String id,String mediaCode,int whichPosition);

    String buildArticleShareUrl(String id,String mediaCode,int whichPosition);



}
