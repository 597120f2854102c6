/*
 * Declares the presenter for one goods comment: loading it, sharing it and liking or unliking it.
 */
package com.solbetro.exeedlife.shop.interfaces;

import android.app.Activity;
import android.view.View;

import com.solbetro.exeedlife.shop.bean.CommodityCommentInfos;

public interface IGoodsEvaluateInfoPresenter {
    /**
     * Loads a single comment by its id.
     */
    void goodsCommentInfo(String id);

    //初始化分享窗口
    void initSharePopupWindow(Activity activity,CommodityCommentInfos commodityCommentInfos);

    //显示分享弹框
    void showSharePopupWindow(Activity activity,View view,String link);

    //商品点赞
    void commentStar(String id);

    //取消点赞
    void cancelStar(String id);
}
