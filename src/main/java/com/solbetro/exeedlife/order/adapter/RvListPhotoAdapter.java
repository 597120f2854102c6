/*
 * Shows a list of image locations as photos. Each string is handed to Glide and loaded into the
 * row's iv_photo view, center-cropped so it fills the view.
 */
package com.solbetro.exeedlife.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;

import java.util.List;

public class RvListPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Given to Glide.with, so each image request is tied to this context's lifecycle.
     */
    private Context context;

    public RvListPhotoAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(context).load(item).centerCrop().into((ImageView) helper.getView(R.id.iv_photo));
    }
}
