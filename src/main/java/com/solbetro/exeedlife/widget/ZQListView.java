/*
 * dispatchTouchEvent finds the ZQView row under ACTION_DOWN and makes one choice for the whole
 * gesture. It swallows the gesture when the touch closes an open row, turns it into a row drag
 * once it passes the slop sideways, or otherwise passes it to the ListView. While swallowing or
 * swiping it returns true without calling super, so neither the list nor its rows see those
 * events; moves go to the row's dragBy and the lift goes to release. touchedRow, swiping and
 * swallowing carry that choice from ACTION_DOWN to ACTION_UP or ACTION_CANCEL.
 */
package com.solbetro.exeedlife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * ListView of ZQView rows. A sideways drag on a row slides it to uncover its delete button
 * instead of scrolling the list; touching the list closes any open row (a tap on an open row's
 * content only closes it). Other touches are the ListView's own: scrolling and item clicks.
 */
public class ZQListView extends ListView {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private ZQView touchedRow;
    private boolean swiping;
    private boolean swallowing;

    public ZQListView(Context context) {
        this(context, null);
    }

    public ZQListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                swiping = false;
                swallowing = false;
                // pointToPosition gives an adapter position, and subtracting the first visible
                // position turns it into a child index: position 12 with 10 first visible is child
                // 2.
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                View touched = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                touchedRow = touched instanceof ZQView ? (ZQView) touched : null;
                // Any open visible row other than the touched one is closed, and the gesture that
                // did it is swallowed.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child != touchedRow && child instanceof ZQView && ((ZQView) child).isOpen()) {
                        ((ZQView) child).shrink();
                        swallowing = true;
                    }
                }
                // The buttons of an open row start at getRight() - getScrollX(): a 1080 px row
                // open by 150 px shows them from x = 930, so a touch left of that closes the row,
                // and a touch on the buttons goes on to them.
                if (touchedRow != null && touchedRow.isOpen()
                        && ev.getX() < touchedRow.getRight() - touchedRow.getScrollX()) {
                    touchedRow.shrink();
                    swallowing = true;
                }
                if (swallowing) {
                    // The list never sees this ACTION_DOWN, so the touch cannot become an item
                    // click or a scroll.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (swallowing) {
                    return true;
                }
                if (!swiping && touchedRow != null) {
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    // The same test as for the refresh layout: past the slop and more across than
                    // down.
                    if (dx > touchSlop && dx > dy) {
                        swiping = true;
                        // The list and the row's views stop treating this gesture as theirs.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (swiping) {
                    // lastX - x is positive when the finger moves left, so moving left by 10 px
                    // opens the row 10 px further.
                    touchedRow.dragBy(lastX - ev.getX());
                    lastX = ev.getX();
                    return true;
                }
                // lastX follows every move even before swiping begins, so the first drag step is
                // only the last move's distance and the row does not jump by the whole slop.
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swallowing) {
                    swallowing = false;
                    return true;
                }
                if (swiping) {
                    swiping = false;
                    // The row snaps open or closed by how far it was dragged.
                    touchedRow.release();
                    return true;
                }
                break;
            default:
                // Further pointers and other actions are swallowed as well while the gesture
                // belongs to a row.
                if (swallowing || swiping) {
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
