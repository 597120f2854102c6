/*
 * Spacing works as offsets for each item, chosen by layout manager. Grids split the horizontal
 * space across columns and put vertical space above every row but the first. Horizontal linear
 * lists get a left gap on every item but the first. Other lists get a top gap on every item but
 * the first. onDraw fills the left, right and top offset strips with the paint's color before the
 * items themselves are drawn.
 */
package com.solbetro.exeedlife.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between list items: horizontalSpace px between columns (or between items of a
 * horizontal list), verticalSpace px between rows, none on the outer edges; the gaps are painted
 * in color.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace, int color) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Items without an adapter position, such as ones being removed, get no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) lm).getSpanCount();
            // With 3 columns and 30 px: column 0 gets left 0 and right 20, column 1 gets 10 and
            // 10, column 2 gets 20 and 0. Every column loses 20 px, and each gap between
            // neighbours sums to 30.
            int column = position % spanCount;
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
            // Positions below spanCount form the first row, which has no top gap.
            outRect.top = position >= spanCount ? verticalSpace : 0;
        } else if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = position > 0 ? horizontalSpace : 0;
        } else {
            // Vertical linear lists and any other layout manager land here.
            outRect.top = position > 0 ? verticalSpace : 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A fully transparent color skips painting; the offsets still apply.
        if (paint.getAlpha() == 0) {
            return;
        }
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds include the offsets, so the three rects below are the strips left, right
            // and above the child.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(child.getLeft(), bounds.top, child.getRight(), child.getTop(), paint);
        }
    }
}
