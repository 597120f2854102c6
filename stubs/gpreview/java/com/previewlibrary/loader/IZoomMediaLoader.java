/*
 * Working replacement for the GPreview image preview library (not served by any registry):
 * the app's image loader: puts the image at path into imageView for the preview page (a Fragment)
 * and reports to the target.
 */
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public interface IZoomMediaLoader {
    void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    default void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget) {
        displayImage(context, path, imageView, simpleTarget);
    }

    default void onStop(Fragment context) {
    }

    default void clearMemory(Context c) {
    }
}
