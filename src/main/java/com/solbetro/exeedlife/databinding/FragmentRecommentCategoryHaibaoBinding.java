/*
 * Gives typed access to the two required views of the fragment_recomment_category_haibao layout:
 * an XBanner and a BLTextView, under a LinearLayout root. Both inflate overloads end in bind. bind
 * checks banner_popular then tv_share and throws naming whichever it fails to find first. Only
 * with both present does it cast the root and call the private constructor.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;
import com.stx.xhb.xbanner.XBanner;

public final class FragmentRecommentCategoryHaibaoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final XBanner bannerPopular;
    @NonNull
    public final BLTextView tvShare;

    /**
     * Private so that every instance is built by bind after both lookups succeed.
     */
    private FragmentRecommentCategoryHaibaoBinding(@NonNull LinearLayout rootView,
            @NonNull XBanner bannerPopular, @NonNull BLTextView tvShare) {
        this.rootView = rootView;
        this.bannerPopular = bannerPopular;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommentCategoryHaibaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates using parent's layout params without attaching, then attaches on request; a null
     * parent with attachToParent true makes addView throw.
     */
    @NonNull
    public static FragmentRecommentCategoryHaibaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recomment_category_haibao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommentCategoryHaibaoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If banner_popular is found but tv_share is not, the block breaks with id set to
        // tv_share.
        missingId: {
            id = R.id.banner_popular;
            XBanner bannerPopular = ViewBindings.findChildViewById(rootView, id);
            if (bannerPopular == null) {
                break missingId;
            }

            id = R.id.tv_share;
            BLTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            return new FragmentRecommentCategoryHaibaoBinding((LinearLayout) rootView, bannerPopular,
                    tvShare);
        }
        // Reached only via a break, with id holding the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
