/*
 * Shows the clubs a post can be published to as selectable labels with single selection. setSelect
 * toggles one row and clears the others, and setAllFalse clears everything. convert styles each
 * label from the selected flag stored on its ChannelModel.
 */
package com.solbetro.exeedlife.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.ChannelModel;

public class PublishPostMineClubAdapter extends BaseQuickAdapter<ChannelModel, BaseViewHolder> {
    public PublishPostMineClubAdapter() {
        super(R.layout.publish_post_topic_item, null);
    }

    /**
     * Returns the new state of the tapped row: tapping a selected row clears it and returns false,
     * and tapping any other row selects it alone and returns true. For example, with row 1
     * selected, setSelect(3) clears rows 0 to 3 and then selects row 3.
     */
    public boolean setSelect(int position) {
        if (getData().get(position).isSelected()) {
            getData().get(position).setSelected(false);
            notifyItemChanged(position);
            return false;
        } else {
            // Every row is cleared and refreshed, not just the one selected before, so at most one
            // selected row is left afterwards.
            for (int i = 0; i < getData().size(); i++) {

                getData().get(i).setSelected(false);
                notifyItemChanged(i);

            }
            getData().get(position).setSelected(true);
            // Position 3 is notified twice in the example above, once in the loop and once here;
            // only its final state is drawn.
            notifyItemChanged(position);
            return true;
        }
    }

    /**
     * Only rows that were selected are changed and refreshed, so rows that are already clear are
     * not redrawn.
     */
    public void setAllFalse() {
        for (int i = 0; i < getData().size(); i++) {
            ChannelModel channelModel= getData().get(i);
            if (channelModel.isSelected()){
                channelModel.setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelModel item) {
        BLTextView tvLabel = helper.getView(R.id.tv_label);
        tvLabel.setText(item.getTitle());
        // The label style depends only on the model's flag, so a row's look changes only after one
        // of the select methods has refreshed that row.
        if (item.isSelected()) {
            tvLabel.setTextColor(mContext.getColor(R.color.color_C78E66));
            tvLabel.setBackgroundResource(R.drawable.shape_corners_4dp_color_14c78e66);
        } else {
            tvLabel.setTextColor(mContext.getColor(R.color.color_660D1436));
            tvLabel.setBackgroundResource(R.drawable.shape_corners_4dp_color_080d1436);
        }
    }
}
