/*
 * Shows the options of a vote. Each row's style depends on whether the user has voted at all,
 * which is set by setVote, and then on whether the user chose this option.
 */
package com.solbetro.exeedlife.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.EventVoteDetailModel;

public class OfficialVoteAdapter extends BaseQuickAdapter<EventVoteDetailModel.OptionListBean, BaseViewHolder> {
    /**
     * Set from outside through setVote; it only affects rows bound afterwards, so the caller has
     * to refresh the list for rows already shown to change.
     */
    private boolean isVote;

    public void setVote(boolean vote) {
        isVote = vote;
    }

    public OfficialVoteAdapter() {
        super(R.layout.official_vote_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventVoteDetailModel.OptionListBean item) {
        helper.setText(R.id.tv_name, item.getOptions());
        // After voting, the chosen option gets the filled background, white text and the selected
        // icon, and the other options are greyed with no icon. Before voting, every row looks the
        // same and shows the normal vote icon.
        if (isVote) {
            if (item.getIsVote() == 1) {
                helper.setBackgroundRes(R.id.bl_line, R.drawable.shape_corners_8dp_color_c78e66);
                helper.setTextColor(R.id.tv_name, mContext.getColor(R.color.white));
                helper.setVisible(R.id.iv_hint, true);
                helper.setImageResource(R.id.iv_hint, R.mipmap.icon_vote_selected);
            } else {
                helper.setBackgroundRes(R.id.bl_line, R.drawable.shape_corners_8dp_color_0d0d1436);
                helper.setTextColor(R.id.tv_name, mContext.getColor(R.color.color_330D1436));
                helper.setVisible(R.id.iv_hint, false);
            }
        } else {
            helper.setBackgroundRes(R.id.bl_line, R.drawable.shape_corners_8dp_color_0d0d1436);
            helper.setTextColor(R.id.tv_name, mContext.getColor(R.color.color_990D1436));
            helper.setVisible(R.id.iv_hint, true);
            helper.setImageResource(R.id.iv_hint, R.mipmap.icon_vote_normal);

        }
    }
}
