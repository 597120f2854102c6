/*
 * Lists the goods inside one order, each row showing a picture, name, specs, quantity and
 * formatted price, a refund button and an after-sale note. A flag set through setAfterSale
 * switches all rows between a view-refund mode and an apply-for-refund mode. convert reads the
 * flag only while binding, so it must be set before rows are bound, or the adapter refreshed
 * afterwards.
 */
package com.solbetro.exeedlife.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.mine.bean.GoodItemsBean;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.GoodsShowPriceUtils;

import java.util.List;

public class RvGoodsOrderItemAdapter extends BaseQuickAdapter<GoodItemsBean, BaseViewHolder> {

    private Context context;
    /**
     * False by default, so rows start in apply-refund mode.
     */
    private boolean isAfterSale = false;

    public RvGoodsOrderItemAdapter(Context context, int layoutResId, @Nullable List<GoodItemsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodItemsBean item) {

        // Glide center-crops the picture first and then rounds its corners by 8dp converted to
        // pixels, so the rounding applies to the final cropped image.
        Glide.with(context)
                .load(item.getGoodsPicture())
                .transform(new CenterCrop(),new RoundedCorners(AndroidUtils.dip2px(8)))
                .into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_title,item.getGoodsName());
        // In after-sale mode the button reads 查看退款 and is always shown. Otherwise it reads 申请退款
        // and is shown only when canApplyShow is "1".
        if (isAfterSale) {
            helper.setText(R.id.tv_refund,"查看退款");
            helper.setGone(R.id.tv_refund,true);
        }else {
            helper.setText(R.id.tv_refund,"申请退款");
            if (item.getCanApplyShow().equals("1")){
                helper.setGone(R.id.tv_refund,true);
            }else {
                helper.setGone(R.id.tv_refund,false);
            }
        }
        // The description line is shown only when afterSale is "1". This flag and canApplyShow
        // must not be null.
        if (item.getAfterSale().equals("1")){
            helper.setGone(R.id.tv_goods_describe,true);
        }else {
            helper.setGone(R.id.tv_goods_describe,false);
        }
        helper.setText(R.id.tv_goods_specs,item.getGoodsProperty());
        // The quantity is prefixed with x, so 2 becomes x2.
        helper.setText(R.id.tv_goods_num,"x" +item.getPurchaseQuantity());
        // The price text is built from the pay model, the points and the amount together.
        String str = GoodsShowPriceUtils.ShowPrice(item.getPayModel(),item.getPayIntegral(),item.getPayAmount());

        helper.setText(R.id.tv_goods_money, str);
        helper.addOnClickListener(R.id.tv_refund);
    }

    /**
     * This does not refresh rows by itself, so existing rows change only after they are bound
     * again.
     */
    public void setAfterSale(boolean isAfterSale){
        this.isAfterSale = isAfterSale;
    }
}
