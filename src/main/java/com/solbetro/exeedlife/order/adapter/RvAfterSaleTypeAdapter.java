/*
 * Binds each after-sale type entry to one row by writing its name into the tv_name text view. The
 * caller supplies the row layout through the constructor.
 */
package com.solbetro.exeedlife.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.order.bean.ApplyTypesBean;

import java.util.List;

public class RvAfterSaleTypeAdapter extends BaseQuickAdapter<ApplyTypesBean, BaseViewHolder> {

    public RvAfterSaleTypeAdapter(int layoutResId, List<ApplyTypesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyTypesBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
