/*
 * Working replacement for the GPreview image preview library (not served by any registry):
 * told by the image loader when an image has loaded or failed.
 */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
