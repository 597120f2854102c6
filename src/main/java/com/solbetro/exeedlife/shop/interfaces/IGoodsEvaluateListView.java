/*
 * Callbacks delivering a page of comments, like and unlike results, and failure messages.
 */
package com.solbetro.exeedlife.shop.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.shop.bean.CommodityCommentInfos;

import java.util.List;

public interface IGoodsEvaluateListView extends IView {
    void ResultGoodsCommentList(List<CommodityCommentInfos> list);
    void  Fail(String msg);
    void ResultCommentStar(String msg);
    void ResultCancelStar(String msg);
}
