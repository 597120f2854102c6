/*
 * Working replacement for ScrollLayout (not served by any registry):
 * the list inside a ScrollLayout; ScrollLayout lets it scroll while the sheet is open.
 */
package com.yinglan.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ContentRecyclerView extends RecyclerView {
    public ContentRecyclerView(Context context) {
        super(context);
    }

    public ContentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
