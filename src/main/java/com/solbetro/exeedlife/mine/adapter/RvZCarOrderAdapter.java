/*
 * Binds car order rows: series, appearance, dealer, id, creation time and amount are copied into
 * text views, then a status switch sets the label, its color and whether the progress bar shows.
 * The pay button stores the row's bean in its tag and forwards taps to the presenter's jumpToPay
 * together with the context. The presenter therefore decides what happens on pay, and the adapter
 * only displays data.
 */
package com.solbetro.exeedlife.mine.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.mine.bean.ZCarOrderItemBean;
import com.solbetro.exeedlife.mine.presenter.ZCarOrderPresenter;

import java.util.List;

public class RvZCarOrderAdapter extends BaseQuickAdapter<ZCarOrderItemBean, BaseViewHolder> {


    /**
     * Receives every pay-button tap, and it must be non-null when a tap happens.
     */
    private ZCarOrderPresenter zCarOrderPresenter;

    /**
     * Used both to resolve status colors and as the context handed to jumpToPay.
     */
    private Context context;

    public RvZCarOrderAdapter(Context context, ZCarOrderPresenter zCarOrderPresenter, int layoutResId, List<ZCarOrderItemBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.zCarOrderPresenter = zCarOrderPresenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZCarOrderItemBean item) {
        helper.setText(R.id.tv_car_brand, item.getSerial());
        helper.setText(R.id.tv_order_attr_color, item.getAppearance());
        helper.setText(R.id.tv_order_attr_business, item.getDealerName());
        helper.setText(R.id.tv_order_attr_oid, item.getId());
        helper.setText(R.id.tv_order_attr_time, item.getCreateTime());
        // The amount is shown after a yuan sign, so "199" becomes "¥199".
        helper.setText(R.id.tv_order_attr_money, "¥" + item.getOrderAmount());
        // The progress bar is hidden first and shown again only for status 1. This keeps a
        // recycled row from keeping the bar of an earlier unpaid order.
        helper.setGone(R.id.lly_process_bar, false);
        // The current bean goes into the button's tag, so the listener reads the row it is bound
        // to now and not a stale captured one.
        helper.getView(R.id.tv_goto_pay).setTag(item);

        switch (item.getStatus()) {
            case 1://待支付
                helper.setText(R.id.tv_status, "待支付");
                helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_FFC78E66));
                helper.setGone(R.id.lly_process_bar, true);
                break;
            case 2://已付款
                helper.setText(R.id.tv_status, "已付款");
                helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_FF30363A));
                break;
            case 3://已取消
                helper.setText(R.id.tv_status, "已取消");
                helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_660D1436));
                break;
            case 4://已完成
                helper.setText(R.id.tv_status, "已完成");
                helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.color_FF30363A));
                break;
        }
        // A new listener replaces the old one on each bind.
        helper.getView(R.id.tv_goto_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag set above is cast back here. The local name shadows the convert
                // parameter but holds the same bean.
                ZCarOrderItemBean item = (ZCarOrderItemBean) view.getTag();
                zCarOrderPresenter.jumpToPay(context, item);
            }
        });
    }
}
