/*
 * getItemOffsets reserves room for the divider, and onDraw paints it in that room. Both ask
 * hasDivider, so the space and the painting agree item by item. The divider sits below each item
 * in vertical lists and to its right otherwise, and it spans the list's padded width or height.
 */
package com.solbetro.exeedlife.widget;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the drawable drawableRes between the items of a list laid out in orientation
 * (RecyclerView.HORIZONTAL 0 / VERTICAL 1); after the last item only when showLastDivider.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final boolean showLastDivider;
    private final Drawable divider;

    public DividerItemDecoration(Activity activity, int orientation, boolean showLastDivider, int drawableRes) {
        this.orientation = orientation;
        this.showLastDivider = showLastDivider;
        this.divider = ContextCompat.getDrawable(activity, drawableRes);
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // An item with no adapter position, such as one being removed, gets no divider, and a
        // resource that yields no drawable turns every divider off.
        if (position == RecyclerView.NO_POSITION || divider == null) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter set, no item counts as last, so every item gets a divider.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        return showLastDivider || !last;
    }

    private int thickness() {
        // Any orientation other than VERTICAL is handled as horizontal.
        int size = orientation == RecyclerView.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // A drawable with no intrinsic size, such as a plain colour, is drawn as a 1 px line.
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, thickness());
        } else {
            outRect.set(0, 0, thickness(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // The line starts below the item's bottom margin and follows translationY, so it
                // moves with item animations.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + thickness());
            } else {
                // Same as the vertical case, but the line starts past the right margin and follows
                // translationX.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop(), left + thickness(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
