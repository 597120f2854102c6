/*
 * Renders the posts of a community section with counters, a rounded cover image and a title, and
 * marks the search highlight word in the title and description when one is set.
 */
package com.solbetro.exeedlife.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.utils.TextUtils;

/**
 *
 *  星社区 活动列表分区详情展示的adapter
 *
 *
 */
public class StarCommunityPlateDetailAdapter extends BaseQuickAdapter<DynamicModel,BaseViewHolder> {

    public StarCommunityPlateDetailAdapter() {
        super(R.layout.star_community_plate_detai_item,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicModel item) {
        // tv_share_num first gets the view count through amount_num; when a highlight word is set,
        // it is overwritten below by the description.
        holder.setText(R.id.tv_share_num,String.format(mContext.getString(R.string.amount_num),item.getPv()))
                .setText(R.id.tv_access_amount,String.valueOf(item.getComments()))
                .setText(R.id.tv_comment_num,String.valueOf(item.getLikes()));
        ImageView imageView = holder.getView(R.id.iv_title);
        ImageLoadUtils.loadCornersUrl(mContext,item.getCoverImg(),imageView);


        // With no highlight word, the title is shown plain and the counters set above stay as they
        // are.
        if (item.getHighLightWord()!=null){
            //标签有值
            if (item.getTitle().indexOf(item.getHighLightWord())!=-1){
                // Reached only when indexOf finds the word in the title;
                // TextUtils.getSpannableString is given the color #C78E66 paired with the word and
                // the full title.
                holder.setText(R.id.tv_title, TextUtils.getSpannableString(new String[]{"#C78E66"},new String[]{item.getHighLightWord()},item.getTitle()));
            }else {
                holder.setText(R.id.tv_title,item.getTitle());
            }

            if (item.getDesc().indexOf(item.getHighLightWord())!=-1){
                holder.setText(R.id.tv_share_num, TextUtils.getSpannableString(new String[]{"#C78E66"},new String[]{item.getHighLightWord()},item.getDesc()));
            }else {
                holder.setText(R.id.tv_share_num, item.getDesc());
            }
        }else {
            holder.setText(R.id.tv_title,item.getTitle());

        }
    }


}
