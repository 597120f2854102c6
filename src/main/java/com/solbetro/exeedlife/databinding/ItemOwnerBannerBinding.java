/*
 * Binds layout R.layout.item_owner_banner, a RelativeLayout holding two required ImageViews,
 * ivImage and tvPaly. The root is exposed twice, through getRoot and through the field
 * llyRootview, which bind fills from the root itself rather than by an id lookup. A missing child
 * stops bind, which throws with the child's resource name.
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
 *  item_owner_banner
 */

public final class ItemOwnerBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImage;

    /**
     * Same object as rootView; it is never looked up by id.
     */
    @NonNull
    public final RelativeLayout llyRootview;

    @NonNull
    public final ImageView tvPaly;

    private ItemOwnerBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
            @NonNull RelativeLayout llyRootview, @NonNull ImageView tvPaly) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llyRootview = llyRootview;
        this.tvPaly = tvPaly;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOwnerBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOwnerBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_owner_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOwnerBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only the views below the root, not the root itself, so
            // the root field is taken straight from rootView.
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The root layout itself is exposed as llyRootview.
            RelativeLayout llyRootview = (RelativeLayout) rootView;

            id = R.id.tv_paly;
            ImageView tvPaly = ViewBindings.findChildViewById(rootView, id);
            if (tvPaly == null) {
                break missingId;
            }

            // llyRootview and the first argument are one object, so a change made through either
            // one shows in both.
            return new ItemOwnerBannerBinding((RelativeLayout) rootView, ivImage, llyRootview, tvPaly);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
