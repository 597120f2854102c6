/*
 * Callbacks carrying a loaded comment, share and image actions, like and unlike results, and
 * failures back to the comment screen.
 */
package com.solbetro.exeedlife.shop.interfaces;

import android.view.View;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.shop.bean.CommodityCommentInfos;

public interface IGoodsEvaluateInfoView extends IView {

    void ResultGoodsComment(CommodityCommentInfos commodityCommentInfos);
    void shareType(String imgUrl, View view, String link);
    void downImage(View view);
    void  Fail(String msg);
    void ResultCommentStar(String msg);
    void ResultCancelStar(String msg);
}
