/*
 * Binds menu entries, each a name and an icon, into rows of the layout passed in.
 */
package com.solbetro.exeedlife.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.mine.bean.MenuBean;

import java.util.List;

public class RvMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public RvMenuAdapter(int layoutResId, @Nullable List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // The icon value is used as a drawable resource id and set straight on the image view, so
        // it must be a valid id.
        helper.setImageResource(R.id.iv_icon,item.getIcon());

    }
}
