/*
 * Shows one selectable label per item, with the label's selected state taken from the item's
 * select flag. Taps on a label go to the adapter's child-click listener, so the flag is toggled
 * outside this class, and the row must be bound again for the new state to show.
 */
package com.solbetro.exeedlife.mine.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;

import java.util.List;

public class RvHobbyAdapter extends BaseQuickAdapter<ReasonForReturnBean, BaseViewHolder> {

    private Context context;

    public RvHobbyAdapter(Context context, int layoutResId, @Nullable List<ReasonForReturnBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReasonForReturnBean item) {
        BLTextView tvLabel = helper.getView(R.id.tv_label);
        // Setting the selected state lets any state-based background or text colour on the label
        // follow the item.
        tvLabel.setSelected(item.isSelect());
        tvLabel.setText(item.getName());
        helper.addOnClickListener(R.id.tv_label);
    }

}
