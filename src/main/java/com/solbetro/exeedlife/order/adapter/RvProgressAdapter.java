/*
 * Renders an after-sale log as a timeline, one row per entry, showing its operate content, remarks
 * and creation time. Only the row at adapter position 0 has its v_state view enabled and its three
 * texts colored with color_CC0D1436. Every other row gets v_state disabled and color_660D1436.
 */
package com.solbetro.exeedlife.order.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.order.bean.OrderAfterSaleLogBean;

import java.util.List;

public class RvProgressAdapter extends BaseQuickAdapter<OrderAfterSaleLogBean, BaseViewHolder> {

    /**
     * Used only to resolve color resources through ContextCompat.getColor.
     */
    private Context context;

    public RvProgressAdapter(Context context, int layoutResId, List<OrderAfterSaleLogBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAfterSaleLogBean item) {
        // Both branches set all four properties because rows are recycled. Without the else
        // branch, a view first bound at position 0 would keep its highlighted look when reused for
        // a later entry.
        if (helper.getAdapterPosition() == 0) {
            helper.setEnabled(R.id.v_state, true);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_CC0D1436));
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_CC0D1436));
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.color_CC0D1436));
        } else {
            helper.setEnabled(R.id.v_state, false);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_660D1436));
            helper.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_660D1436));
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.color_660D1436));
        }
        helper.setText(R.id.tv_title, item.getOperateContent());
        helper.setText(R.id.tv_content, item.getRemarks());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
