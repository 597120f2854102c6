/*
 * Binds the views of layout R.layout.item_coupon_center to typed, non-null fields so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree and pass it to
 * bind, the only place a binding is constructed. bind looks up eleven child ids in a fixed order,
 * stops at the first one that is absent, and throws with that id's resource name. A returned
 * binding therefore holds every view, and getRoot gives back the LinearLayout that the tree was
 * cast to.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

/**
 * 优惠券中心  item
 */

public final class ItemCouponCenterBinding implements ViewBinding {
    /**
     * Private, so outside code reaches the root only through getRoot, which returns it as its
     * concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pbCompon;

    @NonNull
    public final TextView tvCouponPbValue;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponRemark;

    @NonNull
    public final TextView tvCouponRule;

    @NonNull
    public final TextView tvCouponShop;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvCouponUnit;

    @NonNull
    public final TextView tvCouponValidity;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final View viewDivider;

    /**
     * Private, so every instance comes from bind, which passes a view for each parameter only
     * after checking that it is not null.
     */
    private ItemCouponCenterBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbCompon,
            @NonNull TextView tvCouponPbValue, @NonNull TextView tvCouponPrice,
            @NonNull TextView tvCouponRemark, @NonNull TextView tvCouponRule,
            @NonNull TextView tvCouponShop, @NonNull TextView tvCouponTitle,
            @NonNull TextView tvCouponUnit, @NonNull TextView tvCouponValidity,
            @NonNull TextView tvReceive, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.pbCompon = pbCompon;
        this.tvCouponPbValue = tvCouponPbValue;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponRemark = tvCouponRemark;
        this.tvCouponRule = tvCouponRule;
        this.tvCouponShop = tvCouponShop;
        this.tvCouponTitle = tvCouponTitle;
        this.tvCouponUnit = tvCouponUnit;
        this.tvCouponValidity = tvCouponValidity;
        this.tvReceive = tvReceive;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the caller
        // gets a detached root that it adds to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater make the
        // root's layout params from it, and the actual add is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_coupon_center, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponCenterBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; only the path
        // where all eleven views are found reaches the return.
        missingId: {
            // The order of these checks decides which id is reported. If both tv_coupon_price and
            // tv_receive were absent, the price lookup runs first and breaks, so the message names
            // only tv_coupon_price.
            id = R.id.pb_compon;
            ProgressBar pbCompon = ViewBindings.findChildViewById(rootView, id);
            if (pbCompon == null) {
                break missingId;
            }

            id = R.id.tv_coupon_pb_value;
            TextView tvCouponPbValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPbValue == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price;
            TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_coupon_remark;
            TextView tvCouponRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponRemark == null) {
                break missingId;
            }

            id = R.id.tv_coupon_rule;
            TextView tvCouponRule = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponRule == null) {
                break missingId;
            }

            id = R.id.tv_coupon_shop;
            TextView tvCouponShop = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponShop == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tv_coupon_unit;
            TextView tvCouponUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponUnit == null) {
                break missingId;
            }

            id = R.id.tv_coupon_validity;
            TextView tvCouponValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponValidity == null) {
                break missingId;
            }

            id = R.id.tv_receive;
            TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast assumes that the inflated root is a LinearLayout; a layout with another
            // root type would fail here with ClassCastException.
            return new ItemCouponCenterBinding((LinearLayout) rootView, pbCompon, tvCouponPbValue, tvCouponPrice, tvCouponRemark, tvCouponRule, tvCouponShop, tvCouponTitle, tvCouponUnit, tvCouponValidity, tvReceive, viewDivider);
        }
        // Turns the numeric id into its resource name for the message, e.g.
        // com.solbetro.exeedlife:id/tv_receive.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning, so callers never receive a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
