/*
 * Working replacement for the jaaksi pickerview library (not served by any registry):
 * the two lines drawn above and below a PickerView's centre row when indicators are on.
 */
package org.jaaksi.pickerview.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class DefaultCenterDecoration {
    /** Line width in pixels. */
    public static float sDefaultLineWidth = 1;
    public static int sDefaultLineColor = Color.LTGRAY;
    /** Insets of the lines: left/right shorten them, top/bottom move them inwards. */
    public static Rect sDefaultMarginRect = new Rect();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultCenterDecoration() {
        mPaint.setColor(sDefaultLineColor);
        mPaint.setStrokeWidth(sDefaultLineWidth);
    }

    public void drawIndicator(Canvas canvas, int left, int top, int right, int bottom) {
        Rect margin = sDefaultMarginRect != null ? sDefaultMarginRect : new Rect();
        float l = left + margin.left;
        float r = right - margin.right;
        float t = top + margin.top;
        float b = bottom - margin.bottom;
        canvas.drawLine(l, t, r, t, mPaint);
        canvas.drawLine(l, b, r, b, mPaint);
    }
}
