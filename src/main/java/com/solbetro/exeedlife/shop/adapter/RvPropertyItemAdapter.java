/*
 * Binds one specification value: its text, plus the view's selected state from the bean's select
 * flag, so the shown selection changes only after the bean is updated and the row is rebound.
 */
package com.solbetro.exeedlife.shop.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.shop.bean.PropertyItemBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 商品属性子级适配器
 */
public class RvPropertyItemAdapter extends BaseQuickAdapter<PropertyItemBean, BaseViewHolder> {

    private Context context;

    public RvPropertyItemAdapter(Context context, int layoutResId, @Nullable List<PropertyItemBean> data) {
        super(layoutResId, data);
        this.context=context;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, PropertyItemBean item) {
        helper.setText(R.id.tv_item,item.getValue());
        helper.getView(R.id.tv_item).setSelected(item.isSelect());
    }
}
