/*
 * Declares the presenter call that submits an order comment built as a CommentInsertBean.
 */
package com.solbetro.exeedlife.order.interfaces;

import com.solbetro.exeedlife.order.bean.CommentInsertBean;

public interface IOrderEvaluatePresenter {
    void CommentInsert(CommentInsertBean body);
}
