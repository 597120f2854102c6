/*
 * Binds layout R.layout.item_weibao_book to seven public view fields: the LinearLayout
 * llyProcessBar and six TextViews. inflate builds the tree and hands it to bind, which looks up
 * each id in declaration order. bind breaks out at the first absent id and throws with its
 * resource name, so only a full set of views reaches the private constructor.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class ItemWeibaoBookBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as the RelativeLayout that the root was cast to.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Must be a LinearLayout in the layout, since the lookup result is cast to that type on
     * assignment.
     */
    @NonNull
    public final LinearLayout llyProcessBar;

    @NonNull
    public final TextView tvBookEvaluate;

    @NonNull
    public final TextView tvBookService;

    @NonNull
    public final TextView tvBookStatus;

    @NonNull
    public final TextView tvBookTime;

    @NonNull
    public final TextView tvBookUser;

    @NonNull
    public final TextView tvShopAddress;

    /**
     * Private; bind is the only caller, and it calls only after every argument has passed its null
     * check.
     */
    private ItemWeibaoBookBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llyProcessBar, @NonNull TextView tvBookEvaluate,
            @NonNull TextView tvBookService, @NonNull TextView tvBookStatus,
            @NonNull TextView tvBookTime, @NonNull TextView tvBookUser,
            @NonNull TextView tvShopAddress) {
        this.rootView = rootView;
        this.llyProcessBar = llyProcessBar;
        this.tvBookEvaluate = tvBookEvaluate;
        this.tvBookService = tvBookService;
        this.tvBookStatus = tvBookStatus;
        this.tvBookTime = tvBookTime;
        this.tvBookUser = tvBookUser;
        this.tvShopAddress = tvShopAddress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWeibaoBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root: there is no parent for layout params and nothing is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeibaoBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. The explicit add below runs after inflation
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_weibao_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeibaoBookBinding bind(@NonNull View rootView) {
        // Carries the id of the lookup in progress, so the throw names the view that failed.
        int id;
        missingId: {
            id = R.id.lly_process_bar;
            LinearLayout llyProcessBar = ViewBindings.findChildViewById(rootView, id);
            if (llyProcessBar == null) {
                break missingId;
            }

            // Example: if tv_book_evaluate and tv_shop_address were both absent, this check runs
            // first and breaks, so the message names tv_book_evaluate.
            id = R.id.tv_book_evaluate;
            TextView tvBookEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (tvBookEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_book_service;
            TextView tvBookService = ViewBindings.findChildViewById(rootView, id);
            if (tvBookService == null) {
                break missingId;
            }

            id = R.id.tv_book_status;
            TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvBookStatus == null) {
                break missingId;
            }

            id = R.id.tv_book_time;
            TextView tvBookTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTime == null) {
                break missingId;
            }

            id = R.id.tv_book_user;
            TextView tvBookUser = ViewBindings.findChildViewById(rootView, id);
            if (tvBookUser == null) {
                break missingId;
            }

            id = R.id.tv_shop_address;
            TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvShopAddress == null) {
                break missingId;
            }

            // Reached only when all seven views were found; the cast needs the root to be a
            // RelativeLayout.
            return new ItemWeibaoBookBinding((RelativeLayout) rootView, llyProcessBar, tvBookEvaluate,
                    tvBookService, tvBookStatus, tvBookTime, tvBookUser, tvShopAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
