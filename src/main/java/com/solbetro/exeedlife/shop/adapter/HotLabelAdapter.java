/*
 * Shows each hot search label string in tv_label and registers that view as a child click target,
 * so taps reach the owning screen's child-click listener along with the row position.
 */
package com.solbetro.exeedlife.shop.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 搜索界面的热门标签的适配器
 */
public class HotLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotLabelAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label,item);
        helper.addOnClickListener(R.id.tv_label);
    }
}
