/*
 * Binds a two-column product card with a top-cornered image, brand, name and a price string
 * formatted for the pay model, and shows either the points label or the money label. The click
 * listener is set directly on itemView in every bind, and tapping the whole card opens
 * GoodsDetailsActivity with an "id" extra.
 */
package com.solbetro.exeedlife.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.shop.GoodsDetailsActivity;
import com.solbetro.exeedlife.shop.bean.HomeGoodsBean;
import com.solbetro.exeedlife.utils.GoodsShowPriceUtils;
import com.solbetro.exeedlife.utils.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RvGoodsItemAdapter extends BaseQuickAdapter<HomeGoodsBean, BaseViewHolder> {

    private Context context;

    public RvGoodsItemAdapter(Context context, int layoutResId, @Nullable List<HomeGoodsBean> data) {
        super(layoutResId, data);
        this.context=context;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeGoodsBean item) {
        ImageLoadUtils.loadCornersTopUrl(mContext,item.getPicturePath(), helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_brand,item.getBrand());
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_price,item.getPrice());
        // Pay model "2" passes true for the points label and false for the money label; every
        // other value reverses the two.
        if (item.getPayModel().equals("2")){
            helper.setGone(R.id.tv_jf_type,true);
            helper.setGone(R.id.tv_money_type,false);
        }else {
            helper.setGone(R.id.tv_jf_type,false);
            helper.setGone(R.id.tv_money_type,true);
        }
        // Replaces the raw price written to tv_price a few lines above with the string formatted
        // from the pay model, points and price.
        helper.setText(R.id.tv_price, GoodsShowPriceUtils.ShowCPrice(item.getPayModel(),item.getIntegral(),item.getPrice()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                // goodsId is preferred; when it is null or empty, the item's own id is sent under
                // the same "id" key.
                if (TextUtils.isEmpty(item.getGoodsId())){
                    intent.putExtra("id",item.getId());
                }else {
                    intent.putExtra("id",item.getGoodsId());
                }
                context.startActivity(intent);
            }
        });
    }
}
