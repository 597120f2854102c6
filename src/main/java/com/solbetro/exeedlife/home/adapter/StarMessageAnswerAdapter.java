/*
 * Lists question-and-answer entries for the message section, putting each AnswerModel's title in
 * the question view and its content in the answer view.
 */
package com.solbetro.exeedlife.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.AnswerModel;

/**
 *
 * 站星消息分区
 *
 *
 */
public class StarMessageAnswerAdapter extends BaseQuickAdapter<AnswerModel, BaseViewHolder> {

    public StarMessageAnswerAdapter() {
        super(R.layout.star_message_answer_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, AnswerModel item) {
        holder.setText(R.id.tv_question,item.getTitle()).setText(R.id.tv_answer,item.getContent());
    }



}
