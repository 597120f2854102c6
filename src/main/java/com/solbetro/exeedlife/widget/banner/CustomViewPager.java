/*
 * The banner's ViewPager reports finger-down and finger-up to one listener from
 * dispatchTouchEvent. That method sees each event before the pager or its pages handle it. The
 * events are then passed on unchanged, so paging and page clicks behave as in a plain ViewPager.
 */
package com.solbetro.exeedlife.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The BannerView's pager. It tells its banner when a finger is down so auto-play waits.
 */
public class CustomViewPager extends ViewPager {
    private OnTouchStateListener touchStateListener;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A single listener is kept, and a later call replaces the earlier one.
     */
    void setOnTouchStateListener(OnTouchStateListener touchStateListener) {
        this.touchStateListener = touchStateListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchStateListener != null) {
            int action = ev.getActionMasked();
            // Only the first finger's down and the final up or cancel change the state; moves and
            // extra pointers leave it alone.
            if (action == MotionEvent.ACTION_DOWN) {
                touchStateListener.onTouching(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchStateListener.onTouching(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    interface OnTouchStateListener {
        void onTouching(boolean touching);
    }
}
