/*
 * Binds expired coupon items to rows of the given layout. convert reads no item fields and only
 * sets a click listener on each row's root view.
 */
package com.solbetro.exeedlife.mine.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.mine.bean.CouponCenterItemBean;

import java.util.List;

public class RvCouponMyExpireAdapter extends BaseQuickAdapter<CouponCenterItemBean, BaseViewHolder> {

    private Context context;

    public RvCouponMyExpireAdapter(Context context, int layoutResId, @Nullable List<CouponCenterItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCenterItemBean item) {
        // The listener is replaced on every bind. Because a view keeps only one click listener,
        // any earlier listener on this root view is dropped.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
