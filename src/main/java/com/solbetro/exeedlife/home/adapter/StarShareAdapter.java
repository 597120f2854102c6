/*
 * Shows clubs as cards with a cover, an optional description, member, post and event counts, and a
 * join state that decides the action button's text and visibility. Taps on the button are reported
 * through the base adapter's child-click listener rather than handled here.
 */
package com.solbetro.exeedlife.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.utils.ImageLoadUtils;

public class StarShareAdapter extends BaseQuickAdapter<ChannelModel, BaseViewHolder> {

    public StarShareAdapter() {
        super(R.layout.star_share_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelModel item) {

            // Registers btn_commit so the listener set on the adapter for child clicks receives
            // its taps along with this row's position.
            holder.addOnClickListener(R.id.btn_commit);
            AppCompatButton button = holder.getView(R.id.btn_commit);
            TextView tvState = holder.getView(R.id.tv_state);
            ImageView imageView = holder.getView(R.id.iv_content);
            ImageLoadUtils.loadCornersUrl(mContext, item.getCoverImg(), imageView);
            TextView textView = holder.getView(R.id.tv_content);

            // A null description hides the text view; rows are recycled, so the other branch must
            // set visibility back explicitly.
            if (item.getDes() == null) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(item.getDes());
            }
            holder.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_join_num, String.format(mContext.getString(R.string.participate_num), item.getMemberNum()))
                    .setText(R.id.tv_dynamic_num, String.format(mContext.getString(R.string.dynamic_num), item.getPosterNum()))
                    .setText(R.id.tv_event_num, String.format(mContext.getString(R.string.event_num), item.getActivityNum()));

            // Both views are set in every branch because a recycled row may still carry another
            // state's visibility; for example, a value of 2 shows the apply button and hides the
            // label.
            if (item.getIsJoinClub()==0) {
                //状态：0 审核中 1 已加入 其他 未申请
                button.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
                tvState.setText("审核中");
            } else if(item.getIsJoinClub()==1){
                button.setVisibility(View.VISIBLE);
                button.setText("发布动态");
                tvState.setVisibility(View.VISIBLE);
                tvState.setText("已加入");
            }else {
                button.setVisibility(View.VISIBLE);
                button.setText("申请加入");
                tvState.setVisibility(View.GONE);
            }

    }


}
