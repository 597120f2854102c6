/*
 * Binds layout R.layout.item_filter_image, whose RelativeLayout root holds one required ImageView,
 * fiv. The inflate overloads create the tree, and bind looks up fiv, throwing with its resource
 * name if it is absent.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

/**
 *  filter view
 */

public final class ItemFilterImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fiv;

    private ItemFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv) {
        this.rootView = rootView;
        this.fiv = fiv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The add is done by the addView below rather than by the inflater, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fiv;
            // Only fiv is checked, so the id reported by the throw below is always R.id.fiv.
            ImageView fiv = ViewBindings.findChildViewById(rootView, id);
            if (fiv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ItemFilterImageBinding((RelativeLayout) rootView, fiv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
