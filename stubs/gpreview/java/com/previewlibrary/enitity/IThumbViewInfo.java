/*
 * Working replacement for the GPreview image preview library (not served by any registry):
 * one image to preview: its URL (the thumbnail bounds and video URL are optional).
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    default Rect getBounds() {
        return null;
    }

    default String getVideoUrl() {
        return null;
    }
}
