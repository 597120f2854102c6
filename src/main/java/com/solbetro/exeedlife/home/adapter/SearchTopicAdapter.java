/*
 * Lists topic search results with each topic's title and how many people have joined it.
 */
package com.solbetro.exeedlife.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.ChannelModel;

public class SearchTopicAdapter extends BaseQuickAdapter<ChannelModel, BaseViewHolder> {


    public SearchTopicAdapter() {
        super(R.layout.search_topic_item, null);

    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelModel item) {
        // The participant count is inserted into the participate_num string resource through
        // String.format.
        holder.setText(R.id.tv_topic,item.getTitle())
                .setText(R.id.tv_participant_num,String.format(mContext.getString(R.string.participate_num),item.getHotTopicJoin()));

    }


}
