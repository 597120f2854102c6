/*
 * Binds each ApplyUserModel to an apply_user_item row, showing the nickname and loading the head
 * image as a circle into iv_head.
 */
package com.solbetro.exeedlife.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.ApplyUserModel;
import com.solbetro.exeedlife.utils.ImageLoadUtils;

public class ApplyUserAdapter extends BaseQuickAdapter<ApplyUserModel, BaseViewHolder> {
    public ApplyUserAdapter() {
        // Null initial data makes the base adapter start with an empty list until data is set.
        super(R.layout.apply_user_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyUserModel item) {
        ImageView imageView = helper.getView(R.id.iv_head);

        helper.setText(R.id.tv_name, item.getNickName());

        ImageLoadUtils.loadCircleImage(mContext, item.getHeadImgUrl(), imageView);
    }
}
