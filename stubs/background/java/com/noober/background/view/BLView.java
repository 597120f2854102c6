/*
 * Working replacement for BackgroundLibrary (not served by any registry): BLView is a plain
 * View, inflatable from layouts; the library's bl_* drawable attributes are not interpreted.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class BLView extends View {
    public BLView(Context context) {
        super(context);
    }

    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
