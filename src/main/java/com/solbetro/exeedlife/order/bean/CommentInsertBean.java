/*
 * Gathers one goods review before it is sent: the order and goods it belongs to, the text, the
 * anonymous flag and the picture list. It only stores values and checks none of them.
 */
package com.solbetro.exeedlife.order.bean;

import java.util.List;

/**
 * Request body of a goods review. anonymous "1" posts it anonymously; commentPictures are uploaded
 * picture urls.
 */
public class CommentInsertBean {
    private String orderId;
    private String orderNo;
    private String goodsId;
    /**
     * Names the exact variant being reviewed, set next to goodsId and never cross-checked with it.
     */
    private String goodsSkuId;
    private String content;
    /**
     * Held as text, so the flag is compared as the string "1", not as a boolean.
     */
    private String anonymous;
    /**
     * Holds urls of pictures already uploaded, not files; the setter stores the list reference as
     * given.
     */
    private List<String> commentPictures;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public List<String> getCommentPictures() {
        return commentPictures;
    }

    public void setCommentPictures(List<String> commentPictures) {
        this.commentPictures = commentPictures;
    }
}
