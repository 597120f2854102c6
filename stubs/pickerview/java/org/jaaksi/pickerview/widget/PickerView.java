/*
 * Working replacement for the jaaksi pickerview library (not served by any registry):
 * a wheel column of texts; the user drags or flings it and it settles on one row, the centre
 * row being the selection. The static defaults are read by every PickerView created afterwards.
 */
package org.jaaksi.pickerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import org.jaaksi.pickerview.util.Util;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends View {
    public static int sDefaultVisibleItemCount = 5;
    /** Row height in dp. */
    public static int sDefaultItemSize = 40;
    public static boolean sDefaultIsCirculation = false;
    public static boolean sDefaultDrawIndicator = true;
    /** Text sizes in sp. */
    public static int sOutTextSize = 14;
    public static int sCenterTextSize = 18;
    public static int sCenterColor = Color.BLACK;
    public static int sOutColor = Color.GRAY;

    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int position);
    }

    private final List<CharSequence> mItems = new ArrayList<>();
    private final int mVisibleCount;
    private final int mItemSize;
    private final boolean mCirculation;
    private final boolean mDrawIndicator;
    private final float mOutTextPx;
    private final float mCenterTextPx;
    private final int mCenterColor;
    private final int mOutColor;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DefaultCenterDecoration mDecoration;

    private int mSelected;
    /** Drag offset of the wheel in pixels, kept within half a row of the selected row. */
    private float mOffset;
    private float mLastY;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;
    private OnSelectedListener mListener;

    public PickerView(Context context) {
        super(context);
        mVisibleCount = Math.max(1, sDefaultVisibleItemCount | 1);
        mItemSize = Util.dip2px(context, sDefaultItemSize);
        mCirculation = sDefaultIsCirculation;
        mDrawIndicator = sDefaultDrawIndicator;
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        mOutTextPx = sOutTextSize * scaled;
        mCenterTextPx = sCenterTextSize * scaled;
        mCenterColor = sCenterColor;
        mOutColor = sOutColor;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mDecoration = mDrawIndicator ? new DefaultCenterDecoration() : null;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    /** Replaces the rows and selects the given one (clamped into range). */
    public void setItems(List<? extends CharSequence> items, int selected) {
        stopAnimation();
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mOffset = 0;
        mSelected = mItems.isEmpty() ? 0 : Math.max(0, Math.min(selected, mItems.size() - 1));
        invalidate();
    }

    public int getItemCount() {
        return mItems.size();
    }

    /** The selected row, or -1 when the column is empty. */
    public int getSelectedPosition() {
        return mItems.isEmpty() ? -1 : mSelected;
    }

    public void setSelectedPosition(int position) {
        setItems(new ArrayList<>(mItems), position);
    }

    private boolean circulates() {
        return mCirculation && mItems.size() >= mVisibleCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = mItemSize * 3;
        }
        setMeasuredDimension(width, resolveSize(mItemSize * mVisibleCount, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = mItems.size();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (mDecoration != null) {
            mDecoration.drawIndicator(canvas, 0, (int) (centerY - mItemSize / 2f), getWidth(),
                    (int) (centerY + mItemSize / 2f));
        }
        if (size == 0) {
            return;
        }
        int half = mVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelected + i;
            if (circulates()) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * mItemSize + mOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / mItemSize);
            mPaint.setTextSize(mCenterTextPx + (mOutTextPx - mCenterTextPx) * distance);
            mPaint.setColor(distance < 0.5f ? mCenterColor : mOutColor);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            CharSequence text = mItems.get(index);
            canvas.drawText(text == null ? "" : text.toString(), centerX, baseline, mPaint);
        }
    }

    /** Moves the wheel by dy pixels, changing the selected row whenever half a row is passed. */
    private void moveBy(float dy) {
        int size = mItems.size();
        if (size == 0) {
            return;
        }
        mOffset += dy;
        float halfRow = mItemSize / 2f;
        while (mOffset > halfRow) {
            if (!circulates() && mSelected == 0) {
                mOffset = halfRow;
                break;
            }
            mSelected = circulates() ? (mSelected - 1 + size) % size : mSelected - 1;
            mOffset -= mItemSize;
        }
        while (mOffset < -halfRow) {
            if (!circulates() && mSelected == size - 1) {
                mOffset = -halfRow;
                break;
            }
            mSelected = circulates() ? (mSelected + 1) % size : mSelected + 1;
            mOffset += mItemSize;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                mLastY = event.getY();
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - mLastY);
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(velocity) < 50 && Math.abs(event.getY() - getHeight() / 2f) > mItemSize / 2f
                        && Math.abs(mOffset) < 1) {
                    // A tap on another row moves that row to the centre.
                    int rows = Math.round((getHeight() / 2f - event.getY()) / mItemSize);
                    settle(rows * mItemSize);
                } else {
                    int rows = Math.round((mOffset + velocity * 0.2f) / mItemSize);
                    settle(rows * mItemSize - mOffset);
                }
                return true;
            default:
                return true;
        }
    }

    private void settle(float distance) {
        stopAnimation();
        final float[] last = {0f};
        mAnimator = ValueAnimator.ofFloat(0f, distance);
        mAnimator.setDuration((long) Math.min(600, 150 + Math.abs(distance) / 4));
        mAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            moveBy(value - last[0]);
            last[0] = value;
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishScroll();
            }
        });
        mAnimator.start();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    private void finishScroll() {
        mAnimator = null;
        mOffset = 0;
        invalidate();
        if (mListener != null && !mItems.isEmpty()) {
            mListener.onSelected(this, mSelected);
        }
    }
}
