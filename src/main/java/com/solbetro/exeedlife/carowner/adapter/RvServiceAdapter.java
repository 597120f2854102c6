/*
 * Binds ServiceItemBean entries into tiles made of an image and a title. The item's menu type
 * decides which pair of fields fills them and whether the title gets a background.
 */
package com.solbetro.exeedlife.carowner.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.ServiceItemBean;

import java.util.List;

public class RvServiceAdapter extends BaseQuickAdapter<ServiceItemBean, BaseViewHolder> {
    private Context context;

    public RvServiceAdapter(Context context, int layoutResId, List<ServiceItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceItemBean item) {
        // menuType 0 uses url and title and applies the shape_common_buttom_corner_25 background.
        // Any other value uses serviceImg and serviceTitle and clears the background with 0, so a
        // recycled tile doesn't keep a type-0 background.
        if (item.getMenuType() == 0) {
            Glide.with(context)
                    .load(item.getUrl())
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_image));
            helper.setText(R.id.item_title, item.getTitle());
            helper.getView(R.id.item_title).setBackgroundResource(R.drawable.shape_common_buttom_corner_25);
        } else {
            Glide.with(context)
                    .load(item.getServiceImg())
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_image));
            helper.setText(R.id.item_title, item.getServiceTitle());
            helper.getView(R.id.item_title).setBackgroundResource(0);
        }

    }
}
