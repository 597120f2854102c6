/*
 * Builds the product specification picker in two levels. Each PropertyBean row shows its name and
 * a three-column grid of its values drawn by RvPropertyItemAdapter. A tap on a value is reported
 * through OnPropertyItemClickListener as the parent row position plus the value's position in that
 * row. The listener must be set before any value is tapped, because the click handler calls it
 * directly.
 */
package com.solbetro.exeedlife.shop.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.shop.bean.PropertyBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 商品属性父级适配器
 */
public class RvPropertyAdapter extends BaseQuickAdapter<PropertyBean, BaseViewHolder> {

    /**
     * Replaced on every bind, so it refers only to the child adapter of the row bound last.
     */
    private RvPropertyItemAdapter rvPropertyItemAdapter;
    private Context context;
    private RecyclerView.LayoutManager layoutManager;
    private OnPropertyItemClickListener onPropertyItemClickListener;

    public RvPropertyAdapter(Context context, int layoutResId, @Nullable List<PropertyBean> data) {
        super(layoutResId, data);
        this.context=context;
    }

    public interface OnPropertyItemClickListener{
        /**
         * pIndex is the property row and cIndex the value inside it; tapping the second value of
         * the first property gives 0 and 1.
         */
        void onItemClick(int pIndex,int cIndex);
    }

    public void setOnPropertyItemClickListener(OnPropertyItemClickListener onPropertyItemClickListener){
        this.onPropertyItemClickListener=onPropertyItemClickListener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PropertyBean item) {
        helper.setText(R.id.tv_title,item.getName());
        layoutManager=new GridLayoutManager(context,3);
        RecyclerView recyclerView = helper.getView(R.id.rv_item);
        recyclerView.setLayoutManager(layoutManager);
        rvPropertyItemAdapter=new RvPropertyItemAdapter(context,R.layout.property_item,item.getValues());
        recyclerView.setAdapter(rvPropertyItemAdapter);
        rvPropertyItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getAdapterPosition is read at tap time rather than at bind time, so the parent
                // index matches the row's current position in the list.
                onPropertyItemClickListener.onItemClick(helper.getAdapterPosition(),position);
            }
        });
    }
}
