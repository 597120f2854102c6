/*
 * Binds a valid shopping-cart entry: a rounded thumbnail, the formatted price, the name, an
 * after-sale tag, the joined properties, the quantity and the selection checkbox state. It
 * registers six child views as click targets (reduce, add, select, property area, image and
 * title), so taps on them reach the owning screen's child-click listener with the row position.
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
 * 有效商品
 */
public class RvShoppingCarAdapter extends BaseQuickAdapter<ShopCarBean, BaseViewHolder> {

    private Context context;

    public RvShoppingCarAdapter(Context context, int layoutResId, @Nullable List<ShopCarBean> data) {
        super(layoutResId, data);
        this.context=context;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, ShopCarBean item) {
        //商品图标
        Glide.with(context).load(item.getGoodsUrl())
                .transform(new CenterCrop(), new RoundedCorners(AndroidUtils.dip2px(8)))
                .into(((ImageView) helper.getView(R.id.iv_goods)));
        helper.setText(R.id.tv_price, GoodsShowPriceUtils.ShowPrice(item.getPayModel(),item.getIntegral(),item.getSalePrice()));
        helper.setText(R.id.tv_goods_title, item.getGoodsName());
        // Only the exact string "1" passes true for the after-sale tag; any other value passes
        // false.
        if (item.getAfterSale().equals("1")){
            helper.setGone(R.id.tv_after_sale,true);
        }else {
            helper.setGone(R.id.tv_after_sale,false);
        }

        // Stock and quantity arrive as numeric strings. With stock 5 and quantity 5 the add button
        // gets color_C4C4C4; with quantity 4 it gets color_0D1436. A non-numeric string throws
        // NumberFormatException.
        if (Integer.parseInt(item.getSaleStockQuantity()) <= Integer.parseInt(item.getPurchaseQuantity())){
            helper.setTextColor(R.id.tv_add, context.getColor(R.color.color_C4C4C4));
        }else {
            helper.setTextColor(R.id.tv_add,context.getColor(R.color.color_0D1436));
        }

        // Property values are concatenated with no separator between them.
        StringBuffer sb=new StringBuffer();
        for (int i = 0; i < item.getProperties().size(); i++) {
            sb.append(item.getProperties().get(i).getValue());
        }
        helper.setText(R.id.tv_properties,sb);
        sb.setLength(0);

        helper.setText(R.id.tv_num,item.getPurchaseQuantity());
        //监听事件
        helper.addOnClickListener(R.id.tv_reduce);
        helper.addOnClickListener(R.id.tv_add);
        helper.addOnClickListener(R.id.iv_select);
        helper.addOnClickListener(R.id.ll_property);
        helper.addOnClickListener(R.id.iv_goods);
        helper.addOnClickListener(R.id.tv_goods_title);
        // The checkbox state comes only from the bean's select flag, so a toggle shows only once
        // the bean changes and the row is rebound.
        if (item.isSelect()){
            helper.getView(R.id.iv_select).setSelected(true);
        }else {
            helper.getView(R.id.iv_select).setSelected(false);
        }
    }
}
