/*
 * Inflates the given layout for each invite item but binds nothing in convert, so each row shows
 * only what the layout itself holds.
 */
package com.solbetro.exeedlife.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.mine.bean.InviteItemBean;

import java.util.List;

public class RvInviteAdapter extends BaseQuickAdapter<InviteItemBean, BaseViewHolder> {

    public RvInviteAdapter(int layoutResId, @Nullable List<InviteItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteItemBean item) {

    }
}
