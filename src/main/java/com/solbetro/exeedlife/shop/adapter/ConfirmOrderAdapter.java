/*
 * Binds each cart entry on the order-confirmation list. Each row gets a rounded thumbnail, the
 * name, a description whose visibility follows the after-sale flag, the joined property values, an
 * "x"-prefixed quantity and a price string built from the pay model, points and sale price. The
 * Context passed in is kept for the Glide image loads.
 */
package com.solbetro.exeedlife.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.shop.bean.ShopCarBean;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.GoodsShowPriceUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 确认订单适配器
 */
public class ConfirmOrderAdapter extends BaseQuickAdapter<ShopCarBean, BaseViewHolder> {

    private Context context;

    /**
     * The layout id and list go to BaseQuickAdapter, which inflates rows and calls convert for
     * each bound position; the context is held only for Glide.
     */
    public ConfirmOrderAdapter(Context context, int layoutResId, @Nullable List<ShopCarBean> data) {
        super(layoutResId, data);
        this.context=context;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, ShopCarBean item) {

        //商品图标
        Glide.with(context).load(item.getGoodsUrl())
                .transform(new CenterCrop(), new RoundedCorners(AndroidUtils.dip2px(8)))
                .into(((ImageView) helper.getView(R.id.iv_goods)));
        helper.setText(R.id.tv_goods_title, item.getGoodsName());
        //商品描述
        if (item.getAfterSale().equals("1")){
            // Reached only when afterSale is exactly "1", and any other value takes the else
            // branch; tv_refund gets false in both branches, so the flag changes only
            // tv_goods_describe.
            helper.setGone(R.id.tv_goods_describe,true);
            helper.setGone(R.id.tv_refund,false);
        }else {
            helper.setGone(R.id.tv_goods_describe,false);
            helper.setGone(R.id.tv_refund,false);
        }
        //商品属性
        StringBuffer sb=new StringBuffer();
        // Values are joined with no separator, so properties "Red" and "XL" display as "RedXL".
        for (int i = 0; i < item.getProperties().size(); i++) {
            sb.append(item.getProperties().get(i).getValue());
        }
        helper.setText(R.id.tv_goods_specs,sb);
        sb.setLength(0);
        //购买数量
        helper.setText(R.id.tv_goods_num,"x"+item.getPurchaseQuantity());
        //商品钱数 --- 要判断商品支付方式
        helper.setText(R.id.tv_goods_money,
                GoodsShowPriceUtils.ShowPrice(item.getPayModel(),item.getIntegral(),item.getSalePrice()));
    }
}
