/*
 * Binds the activity_goods_search layout: a LinearLayout root, five child views found directly,
 * and an included section wrapped in its own LayoutSearchTopBinding. inflate creates the tree and
 * passes its root to bind. bind resolves the ids in order and builds the nested binding as soon as
 * its container is found. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class ActivityGoodsSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding rather than a view; it is built from the view found under
     * R.id.ic_top, and the included layout's own views are reached through it.
     */
    @NonNull
    public final LayoutSearchTopBinding icTop;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llWord;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final RecyclerView rvHot;

    @NonNull
    public final TextView tvCleanHistory;

    private ActivityGoodsSearchBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutSearchTopBinding icTop, @NonNull LinearLayout llHistory,
            @NonNull LinearLayout llWord, @NonNull RecyclerView rvHistory,
            @NonNull RecyclerView rvHot, @NonNull TextView tvCleanHistory) {
        this.rootView = rootView;
        this.icTop = icTop;
        this.llHistory = llHistory;
        this.llWord = llWord;
        this.rvHistory = rvHistory;
        this.rvHot = rvHot;
        this.tvCleanHistory = tvCleanHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root manually keeps the return value as the inflated root.
        // attachToParent true with a null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ic_top;
            // Found as a plain View; typed access to the included layout's children comes from the
            // nested binding built next.
            View icTop = ViewBindings.findChildViewById(rootView, id);
            if (icTop == null) {
                break missingId;
            }
            // Built right after its container is found and before the remaining ids are checked.
            // An exception from the nested bind therefore surfaces before any later missing id
            // could be reported, and it does not pass through the missing-id path below.
            LayoutSearchTopBinding binding_icTop = LayoutSearchTopBinding.bind(icTop);

            id = R.id.ll_history;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.ll_word;
            LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
            if (llWord == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.rv_hot;
            RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
            if (rvHot == null) {
                break missingId;
            }

            id = R.id.tv_clean_history;
            TextView tvCleanHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvCleanHistory == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast requires the layout root to be
            // a LinearLayout.
            return new ActivityGoodsSearchBinding((LinearLayout) rootView, binding_icTop,
                    llHistory, llWord, rvHistory, rvHot, tvCleanHistory);
        }
        // If rv_history and rv_hot are both absent, id is R.id.rv_history here, because the break
        // at rv_history skips the later lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
