/*
 * Lists topics in the message section as a cover image, a title and a subtitle.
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
 *  站星消息话题adapter展示
 *
 *
 */
public class StarMessageTopicAdapter extends BaseQuickAdapter<ChannelModel,BaseViewHolder> {

    public StarMessageTopicAdapter() {
        super(R.layout.star_message_topic_item,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelModel item) {

        ImageView imageView = holder.getView(R.id.iv_title);
        // Calls loadCornersTopUrl with no corner type, unlike TopicImageAdapter, which passes one
        // for each position.
        ImageLoadUtils.loadCornersTopUrl(mContext,item.getCoverImg(),imageView);
        // The subtitle fills the content view.
        holder.setText(R.id.tv_title,item.getTitle()).setText(R.id.tv_content,item.getSubTitle());
    }


}
