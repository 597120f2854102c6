/*
 * Working replacement for the GPreview image preview library (not served by any registry):
 * collects the images, start index and indicator type, and start() opens the preview dialog.
 */
package com.previewlibrary;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.PreviewDialogFragment;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    public enum IndicatorType {
        Dot, Number
    }

    private final FragmentActivity activity;
    private final ArrayList<IThumbViewInfo> data = new ArrayList<>();
    private int currentIndex;
    private boolean singleFling;
    private boolean drag;
    private IndicatorType type = IndicatorType.Dot;

    private GPreviewBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /** The activity must be a FragmentActivity (the preview is a dialog fragment). */
    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder((FragmentActivity) activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.requireActivity());
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /** true: a single tap closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    /** Accepted for the callers; the preview has no drag-to-close. */
    public GPreviewBuilder setDrag(boolean drag) {
        this.drag = drag;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    public void start() {
        if (data.isEmpty()) {
            return;
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList(PreviewDialogFragment.KEY_DATA, data);
        args.putInt(PreviewDialogFragment.KEY_INDEX, Math.max(0, Math.min(currentIndex, data.size() - 1)));
        args.putBoolean(PreviewDialogFragment.KEY_SINGLE_FLING, singleFling);
        args.putString(PreviewDialogFragment.KEY_TYPE, type.name());
        PreviewDialogFragment fragment = new PreviewDialogFragment();
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "gpreview");
    }
}
