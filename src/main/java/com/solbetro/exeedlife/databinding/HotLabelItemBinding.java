/*
 * Binds the hot_label_item layout, which has a LinearLayout root and one required BLTextView
 * child, tv_label. Both inflate overloads lead to bind, which alone builds instances.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class HotLabelItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BLTextView tvLabel;

    private HotLabelItemBinding(LinearLayout rootView, BLTextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HotLabelItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null.
     */
    public static HotLabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hot_label_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single child there is no id to track: the one lookup either yields tv_label or the
     * method throws a NullPointerException naming tv_label's resource name.
     */
    public static HotLabelItemBinding bind(View rootView) {
        BLTextView tvLabel = (BLTextView) ViewBindings.findChildViewById(rootView, R.id.tv_label);
        if (tvLabel != null) {
            // The root is cast to LinearLayout only after tv_label is found, so a root of another
            // class fails with ClassCastException.
            return new HotLabelItemBinding((LinearLayout) rootView, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(R.id.tv_label);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
