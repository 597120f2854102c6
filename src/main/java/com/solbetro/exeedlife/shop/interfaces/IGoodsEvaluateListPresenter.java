/*
 * Declares paged comment loading plus liking and unliking.
 */
package com.solbetro.exeedlife.shop.interfaces;

public interface IGoodsEvaluateListPresenter {
    /**
     * The page number is an int; type, isPictures and goodsId are strings.
     */
    void goodsCommentList(int page, String type, String isPictures, String goodsId);

    void commentStar(String id);

    void cancelStar(String id);
}
