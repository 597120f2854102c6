/*
 * Gives typed access to the views of the fragment_my_publish layout: an empty-state LinearLayout,
 * a RecyclerView and a TextView. Unlike most of its neighbours, its root is a NestedScrollView.
 * bind casts to that type and getRoot returns it. Every instance passes through bind, which throws
 * naming the first of the three children it cannot find.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class FragmentMyPublishBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so callers of getRoot get the scroll container itself without a
     * cast.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView myRecyclerView;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Private; bind calls it only after ll_empty, my_recyclerView and tv_empty have all been
     * found.
     */
    private FragmentMyPublishBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout llEmpty, @NonNull RecyclerView myRecyclerView,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.myRecyclerView = myRecyclerView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent without attaching, so it gets that parent's layout
     * params. addView then attaches it when attachToParent is true, which requires a non-null
     * parent.
     */
    @NonNull
    public static FragmentMyPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyPublishBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The checks run ll_empty, then my_recyclerView, then tv_empty. A layout lacking only
        // tv_empty fails on the third check with tv_empty in the message.
        missingId: {
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.my_recyclerView;
            RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new FragmentMyPublishBinding((NestedScrollView) rootView, llEmpty,
                    myRecyclerView, tvEmpty);
        }
        // Only a break reaches here, leaving id set to the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
