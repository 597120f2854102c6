package com.solbetro.exeedlife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.solbetro.exeedlife.databinding.ViewListDeleteItemBinding;
import com.solbetro.exeedlife.databinding.ViewListDeleteOneItemBinding;

/**
 * List row that slides left to uncover a delete button (view_list_delete_one_item): the row's
 * content fills the row's width and the button (with 不再提醒 before it, where the row has one)
 * sits to its right. ZQListView drives the drag; shrink() closes the row.
 */
public class ZQView extends ViewGroup {
    private final ViewListDeleteOneItemBinding binding;
    /** The 不再提醒 button left of delete; null on delete-only rows. */
    private final TextView noReminders;
    private final Scroller scroller;

    public ZQView(Context context) {
        this(context, null);
    }

    public ZQView(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    /** With noReminders the row is view_list_delete_item: 不再提醒 and delete, as community rows are. */
    public ZQView(Context context, AttributeSet attrs, boolean noReminders) {
        super(context, attrs);
        scroller = new Scroller(context);
        this.noReminders = noReminders ? ViewListDeleteItemBinding.inflate(LayoutInflater.from(context), this).noReminders : null;
        binding = noReminders ? ViewListDeleteOneItemBinding.bind(this) : ViewListDeleteOneItemBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Puts the row's own layout into the content area.
     */
    public void setContentView(View contentView) {
        binding.viewContent.removeAllViews();
        binding.viewContent.addView(contentView, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int deleteWidth() {
        return binding.delete.getMeasuredWidth() + (noReminders == null ? 0 : noReminders.getMeasuredWidth());
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    /**
     * Closes the row (slides the delete button back out of sight).
     */
    public void shrink() {
        if (getScrollX() != 0) {
            smoothScrollTo(0);
        }
    }

    private void smoothScrollTo(int x) {
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = binding.viewContent;
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = content.getMeasuredHeight();
        binding.delete.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        if (noReminders != null) {
            noReminders.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        binding.viewContent.layout(0, 0, width, height);
        int left = width + (noReminders == null ? 0 : noReminders.getMeasuredWidth());
        if (noReminders != null) {
            noReminders.layout(width, 0, left, height);
        }
        binding.delete.layout(left, 0, width + deleteWidth(), height);
    }

    /**
     * Moves the row by dx px (positive = further open), within closed and fully open.
     */
    void dragBy(float dx) {
        scroller.forceFinished(true);
        int target = (int) (getScrollX() + dx);
        scrollTo(Math.max(0, Math.min(deleteWidth(), target)), 0);
    }

    /**
     * Ends a drag: the row snaps open when dragged past half the button, else closed.
     */
    void release() {
        smoothScrollTo(getScrollX() > deleteWidth() / 2 ? deleteWidth() : 0);
    }
}
