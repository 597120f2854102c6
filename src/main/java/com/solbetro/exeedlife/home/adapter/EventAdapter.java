/*
 * Binds an event or vote card: cover image with rounded top corners, title, time range, optional
 * location and a status badge. The time line shows the enrollment range for contentType 3 and the
 * voting range otherwise. The badge is set in order: first from activityStatus, then overwritten
 * if the user enrolled, then again if they voted. The last matching step wins.
 */
package com.solbetro.exeedlife.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.utils.TextUtils;

public class EventAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {
    public EventAdapter() {
        super(R.layout.event_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicModel item) {
        ImageView imageView = helper.getView(R.id.iv_content);
        ImageLoadUtils.loadCornersTopUrl(mContext, item.getCoverImg(), imageView);

        // Each range is joined as start + "-" + end and placed into the apply_time or event_time
        // string resource.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_registration_time, item.getContentType() == 3 ? mContext.getString(R.string.apply_time, item.getEnrollStart() + "-" + item.getEnrollEnd()) : mContext.getString(R.string.event_time, item.getVoteStart() + "-" + item.getVoteEnd()));

        TextView tvAddress = helper.getView(R.id.tv_address);
        // A null or empty location hides the address line. Visibility is set in both branches
        // because rows are recycled.
        if (TextUtils.isEmpty(item.getLocations())) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setText(item.getLocations());
            tvAddress.setVisibility(View.VISIBLE);
        }

        TextView status = helper.getView(R.id.tv_event_status);

        // When a highlight word is present and indexOf finds it in the title, that word is
        // coloured #C78E66. Otherwise the plain title stays.
        if (item.getHighLightWord() != null) {
            if (item.getTitle().indexOf(item.getHighLightWord()) != -1) {
                helper.setText(R.id.tv_title, TextUtils.getSpannableString(new String[]{"#C78E66"}, new String[]{item.getHighLightWord()}, item.getTitle()));
            } else {
                helper.setText(R.id.tv_title, item.getTitle());
            }
        }

        // Only 0, 1 and 2 set the badge here. Any other value leaves the text and background as
        // they were.
        switch (item.getActivityStatus()) {
            case 0:
                //未开始
                status.setText("活动未开始");
                status.setBackgroundResource(R.drawable.shape_corners_bl_rt_8dp_color_80ffffff);
                break;
            case 1:
                //进行中
                status.setText("火热进行中");
                status.setBackgroundResource(R.drawable.shape_corners_bl_rt_8dp_color_c78e66);
                break;
            case 2:
                status.setText("活动已结束");
                status.setBackgroundResource(R.drawable.shape_corners_bl_rt_8dp_color_b330363a);
                break;
        }

        // An isEnroll of 1 replaces the status badge. An isJoin of 1 below replaces it again, so
        // an item with both shows 已投票.
        if (item.getIsEnroll() == 1) {
            status.setText("已报名");
            status.setBackgroundResource(R.drawable.shape_corners_bl_rt_8dp_color_30363a);
        }

        if (item.getIsJoin() == 1) {
            status.setText("已投票");
            status.setBackgroundResource(R.drawable.shape_corners_bl_rt_8dp_color_30363a);
        }
    }
}
