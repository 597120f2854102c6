/*
 * Lists map search history entries, writing each entry's history string into the one row layout.
 */
package com.solbetro.exeedlife.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.bean.MapHisBean;

import java.util.ArrayList;

public class MapHisAdapter extends BaseMultiItemQuickAdapter<MapHisBean, BaseViewHolder> {
    public MapHisAdapter(Context mContext) {
        // The adapter starts with an empty list and a context set in advance, so mContext can be
        // used before any row has been created.
        super(new ArrayList<MapHisBean>());
        this.mContext = mContext;
        // Item type 0 is the only type registered with a layout, so each bean must report type 0
        // to be shown.
        addItemType(0,R.layout.adapter_map_his_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapHisBean item) {
        helper.setText(R.id.item_content,item.getHisString());
    }
}
