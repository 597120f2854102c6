/*
 * Shows each channel in its own list row, with its title written as a hashtag.
 */
package com.solbetro.exeedlife.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.ChannelModel;

import java.util.List;

public class HomeSearchHotTopicAdapter extends BaseQuickAdapter<ChannelModel, BaseViewHolder> {

    public HomeSearchHotTopicAdapter(List<ChannelModel> channelModelList) {
        super(R.layout.search_hot_topic_item,channelModelList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelModel item) {
        // A "#" is put in front of the title, so a title such as travel shows as #travel.
        helper.setText(R.id.tv_content,"#"+item.getTitle());
    }
}
