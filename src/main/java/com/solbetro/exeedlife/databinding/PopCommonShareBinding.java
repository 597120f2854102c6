/*
 * Binds the views of the pop_common_share layout, whose root is a BLLinearLayout from the
 * com.noober.background library. The inflate overloads build that tree and pass its root to bind.
 * bind reuses the root as blBottom and finds six required descendants by id: five ll_share_ rows
 * and a BLTextView. If any lookup returns null, binding stops with a NullPointerException naming
 * the first missing id; otherwise the constructor stores everything in final fields.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class PopCommonShareBinding implements ViewBinding {
    /**
     * The top view; getRoot returns it typed as BLLinearLayout.
     */
    @NonNull
    private final BLLinearLayout rootView;

    /**
     * Same object as rootView, because bind assigns the cast root here instead of searching for a
     * child.
     */
    @NonNull
    public final BLLinearLayout blBottom;

    @NonNull
    public final LinearLayout llShareDown;

    @NonNull
    public final LinearLayout llSharePyq;

    @NonNull
    public final LinearLayout llShareQq;

    @NonNull
    public final LinearLayout llShareSina;

    @NonNull
    public final LinearLayout llShareWx;

    @NonNull
    public final BLTextView tvCancel;

    /**
     * Only bind calls this, after all six lookups have returned views.
     */
    private PopCommonShareBinding(@NonNull BLLinearLayout rootView, @NonNull BLLinearLayout blBottom,
                                  @NonNull LinearLayout llShareDown, @NonNull LinearLayout llSharePyq,
                                  @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareSina,
                                  @NonNull LinearLayout llShareWx, @NonNull BLTextView tvCancel) {
        this.rootView = rootView;
        this.blBottom = blBottom;
        this.llShareDown = llShareDown;
        this.llSharePyq = llSharePyq;
        this.llShareQq = llShareQq;
        this.llShareSina = llShareSina;
        this.llShareWx = llShareWx;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCommonShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attach is always false, so the call returns the layout root rather than parent;
        // attachment is handled on the next lines.
        View root = inflater.inflate(R.layout.pop_common_share, parent, false);
        // A true attachToParent with a null parent causes addView to throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCommonShareBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned only inside the lookups, and each break follows such an assignment, so
        // the message below always names the view that was not found.
        missingId: {
            // A root of another type throws ClassCastException here, before any child lookup.
            BLLinearLayout blBottom = (BLLinearLayout) rootView;

            // Lookups run in field order, and the first null breaks out. A missing ll_share_qq is
            // reported even if tv_cancel is missing too.
            id = R.id.ll_share_down;
            LinearLayout llShareDown = ViewBindings.findChildViewById(rootView, id);
            if (llShareDown == null) {
                break missingId;
            }

            id = R.id.ll_share_pyq;
            LinearLayout llSharePyq = ViewBindings.findChildViewById(rootView, id);
            if (llSharePyq == null) {
                break missingId;
            }

            id = R.id.ll_share_qq;
            LinearLayout llShareQq = ViewBindings.findChildViewById(rootView, id);
            if (llShareQq == null) {
                break missingId;
            }

            id = R.id.ll_share_sina;
            LinearLayout llShareSina = ViewBindings.findChildViewById(rootView, id);
            if (llShareSina == null) {
                break missingId;
            }

            id = R.id.ll_share_wx;
            LinearLayout llShareWx = ViewBindings.findChildViewById(rootView, id);
            if (llShareWx == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            return new PopCommonShareBinding((BLLinearLayout) rootView, blBottom, llShareDown, llSharePyq, llShareQq,
                    llShareSina, llShareWx, tvCancel);
        }
        // Converts the id into its package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
