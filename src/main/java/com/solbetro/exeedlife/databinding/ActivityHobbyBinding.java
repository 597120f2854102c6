/*
 * Binds the activity_hobby layout: a LinearLayout root, an included top section wrapped in
 * LayoutTitleTopBinding, a RecyclerView and a BLTextView. inflate builds the tree and calls bind.
 * bind checks the three ids in order and either returns a populated instance or throws a
 * NullPointerException naming the first missing one.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class ActivityHobbyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding built from the view under R.id.ic_top; the included layout's children are
     * reached through it rather than through fields here.
     */
    @NonNull
    public final LayoutTitleTopBinding icTop;

    @NonNull
    public final RecyclerView rvHobby;

    @NonNull
    public final BLTextView tvOk;

    private ActivityHobbyBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTitleTopBinding icTop, @NonNull RecyclerView rvHobby,
            @NonNull BLTextView tvOk) {
        this.rootView = rootView;
        this.icTop = icTop;
        this.rvHobby = rvHobby;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHobbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_hobby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHobbyBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ic_top;
            View icTop = ViewBindings.findChildViewById(rootView, id);
            if (icTop == null) {
                break missingId;
            }
            // Created before rv_hobby and tv_ok are looked up, so if the nested bind throws,
            // neither later id is checked.
            LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

            id = R.id.rv_hobby;
            RecyclerView rvHobby = ViewBindings.findChildViewById(rootView, id);
            if (rvHobby == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            BLTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // All three lookups succeeded; the cast fails with ClassCastException if the layout
            // root is not a LinearLayout.
            return new ActivityHobbyBinding((LinearLayout) rootView, binding_icTop, rvHobby, tvOk);
        }
        // Example: with rv_hobby missing, id was last set to R.id.rv_hobby, and tv_ok is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
