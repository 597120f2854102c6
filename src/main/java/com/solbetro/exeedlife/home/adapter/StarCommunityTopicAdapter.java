/*
 * Shows recommended community topics, each as a rounded cover image loaded through ImageLoadUtils
 * above its title.
 */
package com.solbetro.exeedlife.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.utils.ImageLoadUtils;

/**
 *
 * 星社区 话题推荐的adapter
 *
 *
 */
public class StarCommunityTopicAdapter extends BaseQuickAdapter<ChannelModel, BaseViewHolder> {

    public StarCommunityTopicAdapter() {
        // Starts empty; rows are added later through the base adapter's data setters.
        super(R.layout.star_community_topic_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelModel item) {
        ImageView imageView = holder.getView(R.id.iv_content);
        ImageLoadUtils.loadCornersUrl(mContext,item.getCoverImg(),imageView);
        holder.setText(R.id.tv_title,item.getTitle());

    }



}
