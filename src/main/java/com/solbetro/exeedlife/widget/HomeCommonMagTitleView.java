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

/**
 * Home tab title (home_mag_item): the selected title is bold in selectedColor with its mark shown,
 * the others are plain in deselectedColor.
 */
public class HomeCommonMagTitleView extends CommonPagerTitleView {

    public HomeCommonMagTitleView(Context context, int layoutId, int selectedColor, int deselectedColor, List<String> titleDataList, int position, MagClickItemInterface magClickItemInterface) {
        super(context);
        setContentView(layoutId);
        TextView tvTitle = findViewById(R.id.tv_mag);
        ImageView ivMag = findViewById(R.id.iv_mag);
        tvTitle.setText(titleDataList.get(position));
        setOnPagerTitleChangeListener(new OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                tvTitle.setTextColor(ContextCompat.getColor(context, selectedColor));
                tvTitle.setTypeface(null, Typeface.BOLD);
                ivMag.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTitle.setTextColor(ContextCompat.getColor(context, deselectedColor));
                tvTitle.setTypeface(null, Typeface.NORMAL);
                ivMag.setVisibility(View.INVISIBLE);
            }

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
}
