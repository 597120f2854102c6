/*
 * Lists the sections of the community activity page, showing each ChannelModel's title and,
 * through the dynamic_num format string, its post count.
 */
package com.solbetro.exeedlife.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.ChannelModel;

/**
 *
 * 星社区 活动页面 分区adapter
 *
 *
 */
public class StarCommunityActivityPlateAdapter extends BaseQuickAdapter<ChannelModel, BaseViewHolder> {


    public StarCommunityActivityPlateAdapter() {
        // Passing null starts the adapter with an empty list; rows arrive later through the base
        // adapter's data setters.
        super(R.layout.star_community_activty_plate_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelModel item) {
        holder.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_content,String.format(mContext.getString(R.string.dynamic_num),item.getPosterNum()));
    }




}
