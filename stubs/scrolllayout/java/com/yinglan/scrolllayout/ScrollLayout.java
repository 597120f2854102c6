/*
 * Working replacement for ScrollLayout (not served by any registry):
 * a sheet that slides its content vertically between OPENED (at the top), CLOSED (half way) and
 * EXIT (down, a strip left showing). The user drags it; it settles on the nearest position and
 * tells its OnScrollChangedListener the progress and the final status.
 */
package com.yinglan.scrolllayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yinglan.scrolllayout.content.ContentRecyclerView;

public class ScrollLayout extends FrameLayout {
    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        /** 0 when exited, 1 when fully open. */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        /** top: distance in pixels from this layout's top to the content's top. */
        void onChildScroll(int top);
    }

    private final int mTouchSlop;
    private final int mExitVisible;
    private Status mStatus = Status.CLOSED;
    private OnScrollChangedListener mListener;
    private ValueAnimator mAnimator;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mExitVisible = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mListener = listener;
    }

    public Status getCurrentStatus() {
        return mStatus;
    }

    /** Content offset from the top for each status. */
    private int offsetOf(Status status) {
        switch (status) {
            case OPENED:
                return 0;
            case EXIT:
                return Math.max(0, getHeight() - mExitVisible);
            default:
                return getHeight() / 2;
        }
    }

    private int offset() {
        return -getScrollY();
    }

    private void moveTo(int offset) {
        int max = offsetOf(Status.EXIT);
        offset = Math.max(0, Math.min(offset, max));
        scrollTo(0, -offset);
        if (mListener != null) {
            mListener.onScrollProgressChanged(max == 0 ? 1f : 1f - (float) offset / max);
            mListener.onChildScroll(offset);
        }
    }

    public void setToExit() {
        setTo(Status.EXIT);
    }

    public void setToOpen() {
        setTo(Status.OPENED);
    }

    private void setTo(Status status) {
        cancelAnimation();
        mStatus = status;
        scrollTo(0, -offsetOf(status));
    }

    public void scrollToExit() {
        animateTo(Status.EXIT);
    }

    private void animateTo(final Status status) {
        cancelAnimation();
        mAnimator = ValueAnimator.ofInt(offset(), offsetOf(status));
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> moveTo((int) a.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                mStatus = status;
                if (mListener != null) {
                    mListener.onScrollFinished(status);
                }
            }
        });
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAnimator == null && !mDragging) {
            scrollTo(0, -offsetOf(mStatus));
        }
    }

    private static View findContentList(View view) {
        if (view instanceof ContentRecyclerView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findContentList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) < mTouchSlop) {
                    return false;
                }
                if (mStatus == Status.OPENED && mAnimator == null) {
                    // Open: the list scrolls, unless it is at its top and the finger pulls down.
                    View list = findContentList(this);
                    if (dy < 0 || (list != null && list.canScrollVertically(-1))) {
                        return false;
                    }
                }
                mDragging = true;
                mLastY = ev.getY();
                cancelAnimation();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mLastY = mDownY;
                return offset() <= event.getY();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) >= mTouchSlop) {
                    mDragging = true;
                    cancelAnimation();
                }
                if (mDragging) {
                    moveTo(offset() + (int) (event.getY() - mLastY));
                    mLastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    animateTo(nearest());
                }
                return true;
            default:
                return true;
        }
    }

    private Status nearest() {
        int offset = offset();
        Status best = Status.OPENED;
        for (Status status : Status.values()) {
            if (Math.abs(offsetOf(status) - offset) < Math.abs(offsetOf(best) - offset)) {
                best = status;
            }
        }
        return best;
    }
}
