/*
 * Working replacement for the ioscheck IOSSwitchButton (not served by any registry):
 * an iOS-style on/off switch drawn as a rounded track with a round thumb; a tap flips it and
 * tells the switch listener the new state.
 */
package com.jackwang.ioscheck;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a click calls setChecked(!checked, true), which redraws and notifies the
 * listener only on a real change; public setChecked never notifies. onDraw paints a rounded track,
 * green when on, with a white thumb at that end.
 */
public class IOSSwitchButton extends View {
    public interface OnSwitchListener {
        void onSwitchChanged(boolean isChecked);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;
    private OnSwitchListener mListener;

    public IOSSwitchButton(Context context) {
        this(context, null);
    }

    public IOSSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> setChecked(!mChecked, true));
    }

    public void setSwitchListener(OnSwitchListener listener) {
        mListener = listener;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    private void setChecked(boolean checked, boolean notify) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        invalidate();
        if (notify && mListener != null) {
            mListener.onSwitchChanged(checked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        mPaint.setColor(mChecked ? Color.rgb(76, 217, 100) : Color.rgb(229, 229, 234));
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        float inset = h * 0.08f;
        float cx = mChecked ? w - r : r;
        canvas.drawCircle(cx, r, r - inset, mPaint);
    }
}
