/*
 * Gives typed access to the views of the fragment_recomment_category_aritic layout: an XBanner and
 * two TextViews under a LinearLayout root. Both inflate overloads end in bind, which finds the
 * three children in order and builds the instance only when all are present. The ids it looks up
 * match those of the video binding, but the layout inflated differs.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.stx.xhb.xbanner.XBanner;

public final class FragmentRecommentCategoryAriticBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final XBanner bannerPopular;
    @NonNull
    public final TextView tvBuildHaibao;
    @NonNull
    public final TextView tvShareOnly;

    /**
     * Private; bind calls it once banner_popular, tv_build_haibao and tv_share_only have all been
     * found.
     */
    private FragmentRecommentCategoryAriticBinding(@NonNull LinearLayout rootView,
            @NonNull XBanner bannerPopular, @NonNull TextView tvBuildHaibao,
            @NonNull TextView tvShareOnly) {
        this.rootView = rootView;
        this.bannerPopular = bannerPopular;
        this.tvBuildHaibao = tvBuildHaibao;
        this.tvShareOnly = tvShareOnly;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommentCategoryAriticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with parent for layout params but not attached. addView attaches it
     * afterwards only when attachToParent is true, so parent must then be non-null.
     */
    @NonNull
    public static FragmentRecommentCategoryAriticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recomment_category_aritic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommentCategoryAriticBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // banner_popular is checked first, so if it is absent the remaining two ids are never
        // looked up.
        missingId: {
            id = R.id.banner_popular;
            XBanner bannerPopular = ViewBindings.findChildViewById(rootView, id);
            if (bannerPopular == null) {
                break missingId;
            }

            id = R.id.tv_build_haibao;
            TextView tvBuildHaibao = ViewBindings.findChildViewById(rootView, id);
            if (tvBuildHaibao == null) {
                break missingId;
            }

            id = R.id.tv_share_only;
            TextView tvShareOnly = ViewBindings.findChildViewById(rootView, id);
            if (tvShareOnly == null) {
                break missingId;
            }

            return new FragmentRecommentCategoryAriticBinding((LinearLayout) rootView, bannerPopular,
                    tvBuildHaibao, tvShareOnly);
        }
        // The failed id is resolved to its resource name and reported in the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
