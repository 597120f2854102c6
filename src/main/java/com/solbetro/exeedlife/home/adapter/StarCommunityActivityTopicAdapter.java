/*
 * Shows recommended topics on the community activity page as a rounded cover image with a title.
 */
package com.solbetro.exeedlife.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.utils.ImageLoadUtils;

import java.util.List;

/**
 *
 * 星社区 活动页面 话题荐
 *
 *
 */
public class StarCommunityActivityTopicAdapter extends BaseQuickAdapter<ChannelModel, BaseViewHolder> {

    /**
     * Unlike most adapters in this package, the initial rows are passed in at construction rather
     * than starting empty.
     */
    public StarCommunityActivityTopicAdapter(List<ChannelModel> data) {
        super(R.layout.star_community_activity_topic_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelModel item) {
        ImageView imageView = holder.getView(R.id.iv_content);
        // ImageLoadUtils handles both loading and corner rounding for the cover.
        ImageLoadUtils.loadCornersUrl(mContext,item.getCoverImg(),imageView);
        holder.setText(R.id.tv_title,item.getTitle());

    }


}
