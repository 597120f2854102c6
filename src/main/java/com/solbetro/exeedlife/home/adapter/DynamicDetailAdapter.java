/*
 * Shows each image URL string of the list in a dynamic_detail_image_item row, loading it into
 * iv_image through ImageLoadUtils.loadUrlNoScaleType. The list starts empty because null is passed
 * as the initial data.
 */
package com.solbetro.exeedlife.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.utils.ImageLoadUtils;

public class DynamicDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DynamicDetailAdapter() {
        super(R.layout.dynamic_detail_image_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        ImageLoadUtils.loadUrlNoScaleType(mContext, item, imageView);
    }
}
