package com.solbetro.exeedlife.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.shop.bean.GoodsBannerBean;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.widget.banner.holder.MZViewHolder;

/**
 * Banner page holder of the shop's goods lists: one picture per banner. GoodsFragment handles the
 * tap through the banner's page click listener.
 */
public class GoodsBannerViewHold implements MZViewHolder<GoodsBannerBean> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        mImageView = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, GoodsBannerBean data) {
        ImageLoadUtils.loadUrl(context, data.getImgUrl(), mImageView);
    }
}
