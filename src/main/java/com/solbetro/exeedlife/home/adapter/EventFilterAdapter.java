/*
 * Shows filter tab titles with at most one tab highlighted, tracked by its position in
 * lastSelectPos. A change of selection redraws only the rows involved.
 */
package com.solbetro.exeedlife.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;

import java.util.List;

public class EventFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means no tab is selected yet.
     */
    private int lastSelectPos = -1;

    public EventFilterAdapter(List<String> data) {
        super(R.layout.event_filter_item, data);
    }

    /**
     * Returns false and redraws nothing when the same position is chosen again. Otherwise it
     * stores the new position and refreshes both the new and the previous row. Moving from 0 to 2
     * redraws rows 2 and 0.
     */
    public boolean setSelected(int selectPos) {
        if (lastSelectPos == selectPos) {
            return false;
        }
        int tPos = lastSelectPos;
        lastSelectPos = selectPos;
        notifyItemChanged(lastSelectPos);

        if (tPos != -1) {
            notifyItemChanged(tPos);
        }
        return true;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);

        // setGone hides the view when its flag is false, so the placeholder shows on every row but
        // the last.
        helper.setGone(R.id.view_placeholder,!(getData().size() - 1 == helper.getLayoutPosition()));

        if (lastSelectPos == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.iv_state, R.mipmap.icon_event_down_selected);
            helper.setTextColor(R.id.tv_title, mContext.getColor(R.color.color_C78E66));
        } else {
            helper.setImageResource(R.id.iv_state, R.mipmap.icon_event_down);
            helper.setTextColor(R.id.tv_title, mContext.getColor(R.color.color_990D1436));
        }
    }
}
