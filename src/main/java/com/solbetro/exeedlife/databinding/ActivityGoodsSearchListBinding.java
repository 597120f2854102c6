/*
 * Binds the activity_goods_search_list layout to a LinearLayout root and five child views: a
 * BLEditText, an ImageView, a SmartRefreshLayout, a RelativeLayout and a RecyclerView. Each
 * inflate overload builds the tree from the resource and delegates to bind. bind finds the views
 * by id in declaration order and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException with the resource name of the first absent id.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsSearchListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLEditText etSearch;

    @NonNull
    public final ImageView ivBack;

    /**
     * Only the view reference is kept; this class attaches no listeners to the refresh layout or
     * to the edit text.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlGroup;

    @NonNull
    public final RecyclerView rvGoods;

    private ActivityGoodsSearchListBinding(@NonNull LinearLayout rootView,
            @NonNull BLEditText etSearch, @NonNull ImageView ivBack,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlGroup,
            @NonNull RecyclerView rvGoods) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rlGroup = rlGroup;
        this.rvGoods = rvGoods;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left detached and its layout_ attributes are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_goods_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so when a view is missing, the root has already
        // been added to parent before the exception.
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsSearchListBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.et_search;
            // The variable's declared type drives the generic lookup, so a view of another class
            // under et_search fails with ClassCastException rather than with the missing-view
            // message.
            BLEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_group;
            RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
            if (rlGroup == null) {
                break missingId;
            }

            id = R.id.rv_goods;
            RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvGoods == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new ActivityGoodsSearchListBinding((LinearLayout) rootView, etSearch, ivBack,
                    refreshLayout, rlGroup, rvGoods);
        }
        // Reported as the full resource name, for example "com.solbetro.exeedlife:id/rv_goods".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
