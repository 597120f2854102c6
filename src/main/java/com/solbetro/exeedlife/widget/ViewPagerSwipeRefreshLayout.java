/*
 * onInterceptTouchEvent records where each gesture starts. Once a move passes the touch slop
 * further sideways than down, the gesture is marked as a pager drag and never intercepted for the
 * rest of its course. All other events go to SwipeRefreshLayout's own intercept logic.
 */
package com.solbetro.exeedlife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves sideways drags to a ViewPager inside it: a gesture that moves more
 * across than down is never taken for a pull-to-refresh.
 */
public class ViewPagerSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean pagerDragging;

    public ViewPagerSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ViewPagerSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The smallest move in pixels that counts as a drag on this device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                pagerDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is sideways it stays with the pager, even if it later turns
                // downward.
                if (pagerDragging) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // With a slop of 24 px, dx 30 and dy 10 hands the gesture to the pager, while dx
                // 30 and dy 40 leaves it to the refresh logic.
                if (dx > touchSlop && dx > dy) {
                    pagerDragging = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared at the end of the gesture as well as on the next ACTION_DOWN.
                pagerDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
