/*
 * Binds one category section per row: its title and a nested two-column grid of that category's
 * goods, drawn by RvGoodsItemAdapter with the goods_item layout. A new layout manager and child
 * adapter are created in every bind, so the two fields hold only those from the latest bind, not
 * one per row.
 */
package com.solbetro.exeedlife.shop.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.shop.bean.HomeGoodsListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RvGoodsListAdapter extends BaseQuickAdapter<HomeGoodsListBean, BaseViewHolder> {

    private Context context;
    //一级布局管理器
    private RecyclerView.LayoutManager layoutManager;
    //一级适配器
    private RvGoodsItemAdapter rvGoodsItemAdapter;

    public RvGoodsListAdapter(Context context, int layoutResId, @Nullable List<HomeGoodsListBean> data) {
        super(layoutResId, data);
        this.context=context;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeGoodsListBean item) {
        helper.setText(R.id.tv_class,item.getName());
        RecyclerView rv_goods = helper.getView(R.id.rv_goods);
        // A RecyclerView needs its own layout manager instance, so one is created for each bound
        // section.
        layoutManager=new GridLayoutManager(context,2);
        rv_goods.setLayoutManager(layoutManager);
        rvGoodsItemAdapter=new RvGoodsItemAdapter(context,R.layout.goods_item,item.getGoods());
        rv_goods.setAdapter(rvGoodsItemAdapter);
    }
}
