/*
 * Binds point records into a list through a multi-type adapter that registers only view type 0, so
 * every row inflates the same layout.
 */
package com.solbetro.exeedlife.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.mine.bean.MyPointBean;

import java.util.ArrayList;

/**
 * My points
 * 我的积分
 *
 */
public class MyPointsAdapter extends BaseMultiItemQuickAdapter<MyPointBean, BaseViewHolder> {
    public MyPointsAdapter(Context context) {
        super(new ArrayList());
        mContext = context;

        // Every item must report type 0, because no layout is registered for any other type.
        addItemType(0, R.layout.adapter_my_points_item);

    }

    /**
     * Each row gets the same fixed title, time and amount text, and the bound bean is not read.
     */
    @Override
    protected void convert(BaseViewHolder holder, MyPointBean bean) {
        holder.setText(R.id.item_title,"集福卡");
        holder.setText(R.id.item_time,"2021-11-24 09:54:50");
        holder.setText(R.id.item_amount,"+999999");
    }
}
