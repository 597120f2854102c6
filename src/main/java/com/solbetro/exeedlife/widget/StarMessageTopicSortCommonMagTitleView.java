/*
 * Builds one pager title cell from a caller-supplied layout, a text from list at pos and a marker
 * view. Being selected or deselected switches the text colour between the colorId and hintId
 * resources, switches between bold and normal type, and shows or hides the marker. Clicks are
 * passed on to MagClickItemInterface with no index.
 */
package com.solbetro.exeedlife.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbetro.exeedlife.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class StarMessageTopicSortCommonMagTitleView extends CommonPagerTitleView {
    /**
     * layout must contain views with ids tv_mag and view, since both are used without a check;
     * colorId and hintId are colour resource ids.
     */
    public StarMessageTopicSortCommonMagTitleView(Context context, int layout, int colorId, int hintId, List<String> list, int pos, MagClickItemInterface mgcII) {
        super(context);
        setContentView(layout);
        TextView tvTitle = findViewById(R.id.tv_mag);
        tvTitle.setText(list.get(pos));
        // Found once here and captured by the listener, so each change of state only flips its
        // visibility.
        View iv_mag =  findViewById(R.id.view);
        setOnPagerTitleChangeListener(new OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                tvTitle.setTextColor(ContextCompat.getColor(context, colorId));
                tvTitle.setTypeface(null, Typeface.BOLD);
                iv_mag.setVisibility(View.VISIBLE);

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTitle.setTextColor(ContextCompat.getColor(context, hintId));
                tvTitle.setTypeface(null, Typeface.NORMAL);
                // INVISIBLE keeps the marker's space, so the title does not shift when selection
                // moves between cells.
                iv_mag.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        // The whole cell forwards clicks; the caller decides which page to open.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mgcII.onClickItem();
            }
        });
    }
}
