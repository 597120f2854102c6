/*
 * Tab title for a MagicIndicator navigator. It inflates a given layout and shows one title from a
 * list. When the navigator selects or deselects it, it restyles itself. Selected means the
 * selected color, bold text and a visible indicator image. Deselected means the other color,
 * normal text and an invisible image, which still takes up its space so the tab keeps its size.
 * Taps go to the supplied callback.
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

public class CommonMagTitleView extends CommonPagerTitleView {
    private TextView tvTitle;
    private ImageView iv_mag;
    private int mSelectedColor;
    private int mDeselectedColor;
    private Context mContext;

    /**
     * The layout must contain tv_mag and iv_mag. The colors are color resource ids, resolved
     * through ContextCompat on each selection change. position must be a valid index into
     * titleDataList.
     */
    public CommonMagTitleView(Context context, int layoutId, int selectedColor, int deselectedColor, List<String> titleDataList, int position, MagClickItemInterface magClickItemInterface) {
        super(context);
        this.mSelectedColor = selectedColor;
        this.mDeselectedColor = deselectedColor;
        setContentView(layoutId);
        tvTitle = findViewById(R.id.tv_mag);
        tvTitle.setText(titleDataList.get(position));
        iv_mag = findViewById(R.id.iv_mag);
        mContext = context;
        setOnPagerTitleChangeListener(new OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                tvTitle.setTextColor(ContextCompat.getColor(mContext, mSelectedColor));
                tvTitle.setTypeface(null, Typeface.BOLD);
                iv_mag.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTitle.setTextColor(ContextCompat.getColor(mContext, mDeselectedColor));
                tvTitle.setTypeface(null, Typeface.NORMAL);
                iv_mag.setVisibility(View.INVISIBLE);
            }

            // Scroll progress is ignored, so the style changes only at the moment of selection or
            // deselection.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                magClickItemInterface.onClickItem();
            }
        });

    }

    /**
     * Only stores the new resource ids. The listener reads these fields on the next selection
     * change, so the colors change then and not immediately.
     */
    public void setMColor(int selectedColor, int deselectedColor) {
        this.mSelectedColor = selectedColor;
        this.mDeselectedColor = deselectedColor;
    }





}
