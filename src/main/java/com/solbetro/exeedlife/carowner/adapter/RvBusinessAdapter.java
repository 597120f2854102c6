/*
 * Binds SelectDataSet items into rows of the given layout, and only the title is shown, in
 * item_name.
 */
package com.solbetro.exeedlife.carowner.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.SelectDataSet;

import java.util.List;

public class RvBusinessAdapter extends BaseQuickAdapter<SelectDataSet, BaseViewHolder> {
    private Context context;

    /**
     * The layout passed as layoutResId must contain a view with id item_name, which convert writes
     * to.
     */
    public RvBusinessAdapter(Context context, int layoutResId, List<SelectDataSet> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDataSet item) {
        helper.setText(R.id.item_name, item.getTitle());
    }
}
