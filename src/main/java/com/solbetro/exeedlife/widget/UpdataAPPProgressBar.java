/*
 * setProgress clamps the value and asks for a redraw; onDraw paints the full-width track, then
 * over it a bar of the same height whose width is the progress share of the view's width.
 */
package com.solbetro.exeedlife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solbetro.exeedlife.R;

/**
 * Thin rounded progress bar: a pale track filled from the left to progress percent (0-100).
 */
public class UpdataAPPProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public UpdataAPPProgressBar(Context context) {
        this(context, null);
    }

    public UpdataAPPProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.color_f6f8f8));
        progressPaint.setColor(ContextCompat.getColor(context, R.color.color_C78E66));
    }

    public void setProgress(float progress) {
        // Clamped to 0 to 100: 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height gives both the track and the bar fully round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // At 0 nothing is drawn over the track; otherwise, for example, a 300 px wide view at 40
        // fills up to x = 300 * 40 / 100 = 120.
        if (progress > 0) {
            rect.right = getWidth() * progress / 100f;
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
