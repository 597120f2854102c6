/*
 * Binds the activity_home_search layout: a LinearLayout root, an included top section wrapped in
 * LayoutHomeSearchTopBinding, a FrameLayout, a MagicIndicator, three RecyclerViews, three
 * LinearLayouts, an ImageView and a TextView. inflate turns the resource into a tree and passes
 * its root to bind. bind resolves the eleven ids in a fixed order and builds the nested binding
 * once its container is found. It either returns an instance whose fields are all non-null or
 * throws a NullPointerException naming the first absent id. The binding only holds references and
 * sets no visibility, adapters or content itself.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHomeSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A plain FrameLayout reference; this class adds nothing to it.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Nested binding built from the view under R.id.ic_top; the included layout's views are
     * reached through it.
     */
    @NonNull
    public final LayoutHomeSearchTopBinding icTop;

    @NonNull
    public final ImageView ivSearchHistoryDel;

    @NonNull
    public final LinearLayout llSearchHistory;

    @NonNull
    public final LinearLayout llSearchPre;

    @NonNull
    public final LinearLayout llSearchResult;

    /**
     * Stored as found; no navigator is set on it here.
     */
    @NonNull
    public final MagicIndicator magHomeSearch;

    @NonNull
    public final RecyclerView rvHot;

    @NonNull
    public final RecyclerView rvHotTopic;

    @NonNull
    public final RecyclerView rvSearchHistory;

    @NonNull
    public final TextView tvSearchHistory;

    /**
     * Private, and only bind calls it. bind passes the nested binding in place of the raw ic_top
     * view, in the same order as the lookups.
     */
    private ActivityHomeSearchBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull LayoutHomeSearchTopBinding icTop,
            @NonNull ImageView ivSearchHistoryDel, @NonNull LinearLayout llSearchHistory,
            @NonNull LinearLayout llSearchPre, @NonNull LinearLayout llSearchResult,
            @NonNull MagicIndicator magHomeSearch, @NonNull RecyclerView rvHot,
            @NonNull RecyclerView rvHotTopic, @NonNull RecyclerView rvSearchHistory,
            @NonNull TextView tvSearchHistory) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.icTop = icTop;
        this.ivSearchHistoryDel = ivSearchHistoryDel;
        this.llSearchHistory = llSearchHistory;
        this.llSearchPre = llSearchPre;
        this.llSearchResult = llSearchResult;
        this.magHomeSearch = magHomeSearch;
        this.rvHot = rvHot;
        this.rvHotTopic = rvHotTopic;
        this.rvSearchHistory = rvSearchHistory;
        this.tvSearchHistory = tvSearchHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root instead of parent; parent, when given, still
        // supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_home_search, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fragment_container;
            // fragment_container is checked first, so when it is missing, no other id, including
            // the included top section, is examined.
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.ic_top;
            View icTop = ViewBindings.findChildViewById(rootView, id);
            if (icTop == null) {
                break missingId;
            }
            // Constructed before the nine remaining lookups. An exception from it propagates
            // directly and bypasses the missing-id message below.
            LayoutHomeSearchTopBinding binding_icTop = LayoutHomeSearchTopBinding.bind(icTop);

            id = R.id.iv_search_history_del;
            // Assigning to a typed variable casts the generic result, so a different view class
            // under this id fails with ClassCastException.
            ImageView ivSearchHistoryDel = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchHistoryDel == null) {
                break missingId;
            }

            id = R.id.ll_search_history;
            LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (llSearchHistory == null) {
                break missingId;
            }

            id = R.id.ll_search_pre;
            LinearLayout llSearchPre = ViewBindings.findChildViewById(rootView, id);
            if (llSearchPre == null) {
                break missingId;
            }

            id = R.id.ll_search_result;
            LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (llSearchResult == null) {
                break missingId;
            }

            id = R.id.mag_home_search;
            MagicIndicator magHomeSearch = ViewBindings.findChildViewById(rootView, id);
            if (magHomeSearch == null) {
                break missingId;
            }

            id = R.id.rv_hot;
            RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
            if (rvHot == null) {
                break missingId;
            }

            id = R.id.rv_hot_topic;
            RecyclerView rvHotTopic = ViewBindings.findChildViewById(rootView, id);
            if (rvHotTopic == null) {
                break missingId;
            }

            id = R.id.rv_search_history;
            RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchHistory == null) {
                break missingId;
            }

            id = R.id.tv_search_history;
            TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHistory == null) {
                break missingId;
            }

            // All eleven lookups succeeded here. The cast assumes the layout root is a
            // LinearLayout and throws ClassCastException otherwise.
            return new ActivityHomeSearchBinding((LinearLayout) rootView, fragmentContainer,
                    binding_icTop, ivSearchHistoryDel, llSearchHistory, llSearchPre, llSearchResult,
                    magHomeSearch, rvHot, rvHotTopic, rvSearchHistory, tvSearchHistory);
        }
        // The full resource name is reported, for example "com.solbetro.exeedlife:id/rv_hot_topic"
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // When bind was called from inflate with attachToParent true, this is thrown after the
        // root has already been added to parent, since binding runs after addView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
