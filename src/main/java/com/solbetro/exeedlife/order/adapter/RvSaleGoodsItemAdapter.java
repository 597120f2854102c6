/*
 * Binds the goods lines of an after-sale request to rows. Each row shows a rounded picture, the
 * goods name, the specification, the quantity and the requested refund integral. Items come in as
 * OrderAfterSaleItemBean.
 */
package com.solbetro.exeedlife.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.order.bean.OrderAfterSaleItemBean;
import com.solbetro.exeedlife.utils.AndroidUtils;

import java.util.List;

public class RvSaleGoodsItemAdapter extends BaseQuickAdapter<OrderAfterSaleItemBean, BaseViewHolder> {
    private Context context;

    public RvSaleGoodsItemAdapter(Context context, int layoutResId, List<OrderAfterSaleItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAfterSaleItemBean item) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // bitmap. The radius is 8 dp converted to pixels by AndroidUtils.dip2px.
        Glide.with(context).load(item.getPicturePath()).transform(new CenterCrop(), new RoundedCorners(AndroidUtils.dip2px(8))).into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_title, item.getGoodsName());
        helper.setText(R.id.tv_goods_specs, item.getGoodsProperty());
        // Plain string concatenation: "2" becomes "x2", and a null quantity is shown as "xnull".
        helper.setText(R.id.tv_goods_num, "x" + item.getPurchaseQuantity());
        // The suffix is appended to the raw string, so "150" becomes "150积分" with no number
        // formatting.
        helper.setText(R.id.tv_goods_money, item.getApplyRefundIntegral() + "积分");
    }
}
