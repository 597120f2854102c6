/*
 * onMeasure measures with the width spec on both axes, then sets the measured height equal to the
 * measured width.
 */
package com.solbetro.exeedlife.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Square image: its height is always its measured width (topic image grid).
 */
public class WEqualsHImageView extends AppCompatImageView {

    public WEqualsHImageView(Context context) {
        super(context);
    }

    public WEqualsHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The image is measured as if its height had the width's limits, e.g. 360 px wide gives
        // 360 × 360; setMeasuredDimension then makes the height match exactly.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
