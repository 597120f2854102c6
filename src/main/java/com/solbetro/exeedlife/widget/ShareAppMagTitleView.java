/*
 * Builds one pager title cell that shows the series name of the item at pos in the given list.
 * Selection only toggles the TextView's selected state. A click goes to MagClickItemInterface
 * without any index, so the caller must know which cell it belongs to.
 */
package com.solbetro.exeedlife.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.mine.share.bean.ShareAppBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ShareAppMagTitleView extends CommonPagerTitleView {
    public ShareAppMagTitleView(Context context, List<ShareAppBean> list, int pos, MagClickItemInterface mgcII) {
        super(context);
        setContentView(R.layout.share_app_mag_item);
        TextView tvTitle = findViewById(R.id.tv_mag);
        // pos must be a valid index into list, or get() throws.
        tvTitle.setText(list.get(pos).getSeriesName());
        setOnPagerTitleChangeListener(new OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // Only the selected flag changes here, so any change in look has to come from the
                // layout's state-dependent resources.
                tvTitle.setSelected(true);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTitle.setSelected(false);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        // The whole cell is the click target, not just the text.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mgcII.onClickItem();
            }
        });
    }
}
