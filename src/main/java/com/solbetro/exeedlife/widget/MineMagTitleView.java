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
 * Tab title of the Mine, card voucher and message pagers (mine_mag_item). The selected title is
 * bold in color_0D1436 and marked selected, with its mark image shown.
 */
public class MineMagTitleView extends CommonPagerTitleView {

    public MineMagTitleView(Context context, List<String> titleDataList, int position, MagClickItemInterface magClickItemInterface) {
        super(context);
        setContentView(R.layout.mine_mag_item);
        TextView tvMag = findViewById(R.id.tv_mag);
        ImageView ivMag = findViewById(R.id.iv_mag);
        tvMag.setText(titleDataList.get(position));
        setOnPagerTitleChangeListener(new OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                tvMag.setSelected(true);
                tvMag.setTextColor(ContextCompat.getColor(context, R.color.color_0D1436));
                tvMag.setTypeface(null, Typeface.BOLD);
                ivMag.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvMag.setSelected(false);
                tvMag.setTextColor(ContextCompat.getColor(context, R.color.color_4D0D1436));
                tvMag.setTypeface(null, Typeface.NORMAL);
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
