/*
 * Shows a list with a fixed count of three rows, each inflated from the goods_t_item layout. Every
 * row's inner rv_goods list gets a new two-column grid and a new rvCTestAdapter built from the
 * stored Context. No data is passed in: the constructor only keeps the Context. Each bind
 * overwrites the shared layoutManager and rvCTestAdapter fields, so they hold only the objects
 * from the latest bind.
 */
package com.solbetro.exeedlife.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetro.exeedlife.R;

public class rvTestAdapter extends RecyclerView.Adapter<rvTestAdapter.ViewHold> {
    private rvCTestAdapter rvCTestAdapter;
    private Context context;
    private RecyclerView.LayoutManager layoutManager;
    public rvTestAdapter(Context context){
        this.context=context;
    }
    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_t_item,parent,false);
        return new ViewHold(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        // A new GridLayoutManager is built on every bind because a LayoutManager can be attached
        // to only one RecyclerView at a time, and recycled rows would otherwise share one.
        layoutManager=new GridLayoutManager(context,2);
        holder.rvGoods.setLayoutManager(layoutManager);
        rvCTestAdapter= new rvCTestAdapter(context);
        holder.rvGoods.setAdapter(rvCTestAdapter);

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 3, so binds happen for positions 0 to 2 whatever data exists.
        return 3;
    }
    class ViewHold extends RecyclerView.ViewHolder{
        private  RecyclerView rvGoods;
        public ViewHold(@NonNull View itemView) {
            super(itemView);
            // rv_goods must exist in goods_t_item; otherwise this is null and the setLayoutManager
            // call in onBindViewHolder throws a NullPointerException.
            rvGoods=itemView.findViewById(R.id.rv_goods);
        }
    }
}
