/*
 * Binds one order row per OrderItemBean: it loads the goods picture, fills the title, status,
 * after-sale, quantity, price, spec and order-number texts, then sets the two action buttons from
 * the order status. The same two button views carry different captions per status, so the click
 * handler has to read the status again. Both buttons report taps through the base adapter's
 * child-click mechanism rather than handling them here.
 */
package com.solbetro.exeedlife.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.mine.bean.OrderItemBean;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.GoodsShowPriceUtils;

import java.util.List;

public class RvOrderListAdapter extends BaseQuickAdapter<OrderItemBean, BaseViewHolder> {
    /**
     * Glide is started from this context on every bind, so it must stay valid for as long as the
     * adapter shows rows.
     */
    private Context context;

    public RvOrderListAdapter(Context mContext, int layoutResId, List<OrderItemBean> data) {
        super(layoutResId, data);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean item) {
        // Glide applies the transforms in order: the image is center-cropped to the view first,
        // then its corners are rounded by 8dp turned into pixels. This keeps the rounding on the
        // final cropped bounds.
        Glide.with(context).load(item.getGoodsPicture())
                .transform(new CenterCrop(), new RoundedCorners(AndroidUtils.dip2px(8)))
                .into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_title, item.getGoodsName());
        helper.setText(R.id.tv_state, item.getOrderStatusName());
        helper.setText(R.id.tv_sh_state, item.getAfterSaleStatusName());
        // The quantity string is shown with an "x" prefix, so "3" becomes "x3".
        helper.setText(R.id.tv_goods_num, "x" + item.getPurchaseQuantity());
        // The price text is built by GoodsShowPriceUtils.ShowPrice from the pay model, the points
        // and the cash amount, not by this adapter.
        helper.setText(R.id.tv_goods_money, GoodsShowPriceUtils.ShowPrice(item.getPayModel(),item.getPayIntegral()
                ,item.getPayAmount()));
        helper.setText(R.id.tv_goods_specs, item.getGoodsProperty());
        helper.setText(R.id.tv_order_no, "订单号:" + item.getOrderNo());
        // getOrderStatus must be non-null here because equals is called on it. Status "0" shows
        // "cancel" and "go pay", and "2" shows "view logistics" and "confirm receipt".
        if (item.getOrderStatus().equals("0")) {
            helper.setGone(R.id.tv_cancel, true);
            helper.setText(R.id.tv_cancel, "取消");
            helper.setGone(R.id.tv_payment, true);
            helper.setText(R.id.tv_payment, "去付款");
        } else if (item.getOrderStatus().equals("2")) {
            helper.setGone(R.id.tv_cancel, true);
            helper.setText(R.id.tv_cancel, "查看物流");
            helper.setGone(R.id.tv_payment, true);
            helper.setText(R.id.tv_payment, "确认收货");
        } else if (item.getOrderStatus().equals("4")) {
            helper.setGone(R.id.tv_cancel, true);
            helper.setText(R.id.tv_cancel, "查看物流");
            // For status "4", only the left button stays, captioned "view logistics". The payment
            // button is hidden.
            helper.setGone(R.id.tv_payment, false);
        } else {
            // Rows are recycled, so every branch sets the visibility of both buttons. In this
            // branch any other status hides both, which stops a reused row from keeping the
            // buttons of an earlier order.
            helper.setGone(R.id.tv_cancel, false);
            helper.setGone(R.id.tv_payment, false);
        }
        // Both button ids are registered on every bind. A tap goes to the adapter's item-child
        // click listener, which gets the view id and position.
        helper.addOnClickListener(R.id.tv_cancel, R.id.tv_payment);
    }
}
