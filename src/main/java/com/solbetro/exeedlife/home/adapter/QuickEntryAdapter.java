/*
 * Binds home-page function entries to cells, each showing a cover image and a title.
 */
package com.solbetro.exeedlife.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.HomeModel;
import com.solbetro.exeedlife.utils.AndroidUtils;

public class QuickEntryAdapter extends BaseQuickAdapter<HomeModel.FunctionBean, BaseViewHolder> {


    public QuickEntryAdapter() {
        super(R.layout.quick_entry_item, null);
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeModel.FunctionBean item) {
        ImageView imageView = holder.getView(R.id.iv_bg);
        // Glide applies the transforms in order: the image is center-cropped to fill the view
        // first, then its corners are rounded by 8dp converted to pixels, so the rounding lands on
        // the visible edges.
        Glide.with(mContext).load(item.getCoverImg()).apply(new RequestOptions()
                .transform(new CenterCrop(),new RoundedCorners(AndroidUtils.dip2px(8)))).into(imageView);

            holder.setText(R.id.tv_title,item.getTitle());

    }




}
