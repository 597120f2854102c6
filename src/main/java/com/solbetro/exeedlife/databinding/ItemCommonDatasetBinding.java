/*
 * Binds the item_common_dataset layout, whose root is itself a TextView. The binding therefore
 * holds that one view twice: as the root and as itemName.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solbetro.exeedlife.R;

public final class ItemCommonDatasetBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * Same object as rootView; no child lookup happens for it.
     */
    public final TextView itemName;

    private ItemCommonDatasetBinding(TextView rootView, TextView itemName) {
        this.rootView = rootView;
        this.itemName = itemName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemCommonDatasetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommonDatasetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_common_dataset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no id lookup: a non-null rootView is cast to TextView and used for both fields. A root
     * of another class fails with ClassCastException, and a null rootView throws a
     * NullPointerException with the message rootView.
     */
    public static ItemCommonDatasetBinding bind(View rootView) {
        if (rootView != null) {
            TextView itemName = (TextView) rootView;
            return new ItemCommonDatasetBinding((TextView) rootView, itemName);
        }
        throw new NullPointerException("rootView");
    }
}
