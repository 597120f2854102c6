/*
 * Working replacement for one interface of PictureSelector v3.11.1 (the build drops the AAR's
 * copy): the app's external-preview listeners implement onLongPressDownload(LocalMedia); the
 * library calls onLongPressDownload(Context, LocalMedia), which forwards to it.
 */
package com.luck.picture.lib.interfaces;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface OnExternalPreviewEventListener {
    /** The image at position was deleted in the preview. */
    void onPreviewDelete(int position);

    /** A long press on media; true when the app handled it. */
    boolean onLongPressDownload(LocalMedia media);

    default boolean onLongPressDownload(Context context, LocalMedia media) {
        return onLongPressDownload(media);
    }
}
