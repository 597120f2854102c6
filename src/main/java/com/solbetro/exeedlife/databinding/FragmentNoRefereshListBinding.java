/*
 * Gives typed access to the single required child of the fragment_no_referesh_list layout, a
 * RecyclerView. The root is a ConsecutiveScrollerLayout. Both inflate overloads end in bind, which
 * throws if rv_home_search_result is absent and otherwise casts the root and builds the instance.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.solbetro.exeedlife.R;

public final class FragmentNoRefereshListBinding implements ViewBinding {
    @NonNull
    private final ConsecutiveScrollerLayout rootView;
    @NonNull
    public final RecyclerView rvHomeSearchResult;

    /**
     * Private so that every instance comes from bind after its one lookup has succeeded.
     */
    private FragmentNoRefereshListBinding(@NonNull ConsecutiveScrollerLayout rootView,
            @NonNull RecyclerView rvHomeSearchResult) {
        this.rootView = rootView;
        this.rvHomeSearchResult = rvHomeSearchResult;
    }

    @Override
    @NonNull
    public ConsecutiveScrollerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoRefereshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with parent for layout params but not attached; it is attached
     * afterwards only on request, and then parent must be non-null.
     */
    @NonNull
    public static FragmentNoRefereshListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_no_referesh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoRefereshListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With a single lookup, the only id this block can report is rv_home_search_result.
        missingId: {
            id = R.id.rv_home_search_result;
            RecyclerView rvHomeSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeSearchResult == null) {
                break missingId;
            }

            return new FragmentNoRefereshListBinding((ConsecutiveScrollerLayout) rootView, rvHomeSearchResult);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
