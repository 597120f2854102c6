/*
 * Builds one pager title cell from a caller-supplied layout, a text from list at pos and an icon.
 * Being selected sets the colorId colour, bold type and the icon from drawIds for that page index.
 * Being deselected sets the hintId colour and normal type and removes the icon. Clicks go to
 * MagClickItemInterface with no index.
 */
package com.solbetro.exeedlife.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbetro.exeedlife.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class StarShareCommonMagTitleView extends CommonPagerTitleView {
    /**
     * drawIds needs an entry for every page index that can become selected, since the selected
     * index is read from it without a bounds check.
     */
    public StarShareCommonMagTitleView(Context context, int layout, int colorId, int hintId, int[] drawIds, List<String> list, int pos, MagClickItemInterface mgcII) {
        super(context);
        setContentView(layout);
        TextView tvTitle = findViewById(R.id.tv_mag);
        tvTitle.setText(list.get(pos));
        ImageView iv_mag = findViewById(R.id.iv_mag);
        setOnPagerTitleChangeListener(new OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                tvTitle.setTextColor(ContextCompat.getColor(context, colorId));
                tvTitle.setTypeface(null, Typeface.BOLD);
                iv_mag.setVisibility(View.VISIBLE);
                // The icon is chosen by the index the indicator reports, not by pos; for example,
                // if index is 2, drawIds[2] is shown.
                iv_mag.setImageResource(drawIds[index]);

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTitle.setTextColor(ContextCompat.getColor(context, hintId));
                tvTitle.setTypeface(null, Typeface.NORMAL);
                // GONE removes the icon's space, so the title can move when selection changes,
                // unlike the INVISIBLE marker in the topic cell.
                iv_mag.setVisibility(View.GONE);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        // The whole cell forwards clicks; which page opens is left to the caller.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mgcII.onClickItem();
            }
        });
    }
}
