/*
 * Fixed-size adapter that always reports four items, each inflated from goods_item with no data
 * bound. Tapping any item opens GoodsDetailsActivity with no extras, and the constructor's Context
 * is used only to start that activity.
 */
package com.solbetro.exeedlife.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.shop.GoodsDetailsActivity;

/**
 * 测试
 */
public class rvCTestAdapter extends RecyclerView.Adapter<rvCTestAdapter.ViewHold> {

    private Context context;

    public rvCTestAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_item,parent,false);
        return new ViewHold(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailsActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is constant, so four empty goods cards appear whatever data the screen holds.
        return 4;
    }
    /**
     * The holder adds nothing to RecyclerView.ViewHolder, and no child views are ever looked up.
     */
    static class ViewHold extends RecyclerView.ViewHolder{
        public ViewHold(@NonNull View itemView) {
            super(itemView);
        }
    }
}
