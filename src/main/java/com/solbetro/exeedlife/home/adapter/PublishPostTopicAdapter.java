/*
 * Shows topic channels as labels, and setSelect keeps at most one of them selected; the choice is
 * kept in each ChannelModel's selected flag, which convert reads to pick text color and
 * background. setSelect toggles a tapped row and setAllFalse clears any selection.
 */
package com.solbetro.exeedlife.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.ChannelModel;

public class PublishPostTopicAdapter extends BaseQuickAdapter<ChannelModel, BaseViewHolder> {

    public PublishPostTopicAdapter() {
        super(R.layout.publish_post_topic_item, null);

    }

    /**
     * Returns true if the row is now selected, and false if tapping an already selected row
     * deselected it. Selecting first clears and redraws every row, so with row 1 selected, tapping
     * row 3 leaves only row 3 selected.
     */
    public boolean setSelect(int position) {

        if (getData().get(position).isSelected()) {
            getData().get(position).setSelected(false);
            notifyItemChanged(position);
            return false;
        } else {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelected(false);
                notifyItemChanged(i);
            }
            getData().get(position).setSelected(true);
            notifyItemChanged(position);
            return true;
        }
    }

    /**
     * Redraws only the rows whose flag actually changes.
     */
    public void setAllFalse(){
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()){
                getData().get(i).setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ChannelModel item) {
        BLTextView text = holder.getView(R.id.tv_label);
        text.setText(item.getTitle());
        if (item.isSelected()) {
            text.setTextColor(mContext.getColor(R.color.color_C78E66));
            text.setBackgroundResource(R.drawable.shape_corners_4dp_color_14c78e66);
        } else {
            text.setTextColor(mContext.getColor(R.color.color_660D1436));
            text.setBackgroundResource(R.drawable.shape_corners_4dp_color_080d1436);
        }
    }

}
