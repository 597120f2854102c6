/*
 * Lists community sections; each row shows a title plus a description line whose source depends on
 * whether the section is marked top.
 */
package com.solbetro.exeedlife.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.ChannelModel;

/**
 *
 *  星社区 活动分区列表
 *
 *
 */
public class StarCommunityPlateAdapter extends BaseQuickAdapter<ChannelModel,BaseViewHolder> {


    public StarCommunityPlateAdapter() {
        super(R.layout.star_community_plate_item,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelModel item) {
        holder.setText(R.id.tv_title,item.getTitle());
        // Top sections show their subtitle; all others show their post count formatted by the
        // dynamic_num string.
        if (item.isTop()){
            holder.setText(R.id.tv_des,item.getSubTitle());
        }else {
            holder.setText(R.id.tv_des,String.format(mContext.getString(R.string.dynamic_num),item.getPosterNum()));
        }
    }


}
