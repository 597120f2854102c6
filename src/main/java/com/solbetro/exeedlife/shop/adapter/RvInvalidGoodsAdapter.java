/*
 * Binds entries in the cart's invalid-goods list with only a center-cropped thumbnail, its corners
 * rounded by 8dp converted to pixels, and the product name. No price, quantity or click targets
 * are set here.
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

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 购物车,失效商品适配器
 */
public class RvInvalidGoodsAdapter extends BaseQuickAdapter<ShopCarBean, BaseViewHolder> {
    /**
     * Used only as the Glide request owner, which ties each image load to this context's
     * lifecycle.
     */
    private Context context;

    public RvInvalidGoodsAdapter(Context context, int layoutResId, @Nullable List<ShopCarBean> data) {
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
    }
}
