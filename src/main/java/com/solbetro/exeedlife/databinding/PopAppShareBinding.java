/*
 * Binds the views of the pop_app_share layout to typed fields. The two inflate overloads create
 * the tree and pass its root to bind. bind locates eight required descendants by id, including an
 * inner BLLinearLayout and a BLTextView from the com.noober.background library. With the root cast
 * to RelativeLayout, it builds an immutable binding. Any descendant that cannot be found aborts
 * binding with a NullPointerException that carries the resource name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class PopAppShareBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by R.id.bl_bottom, so it is a descendant distinct from the root view.
     */
    @NonNull
    public final BLLinearLayout blBottom;

    @NonNull
    public final ImageView ivCancel;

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
     * Called only by bind with views already checked to be non-null.
     */
    private PopAppShareBinding(@NonNull RelativeLayout rootView, @NonNull BLLinearLayout blBottom,
                               @NonNull ImageView ivCancel, @NonNull LinearLayout llShareDown,
                               @NonNull LinearLayout llSharePyq, @NonNull LinearLayout llShareQq,
                               @NonNull LinearLayout llShareSina, @NonNull LinearLayout llShareWx,
                               @NonNull BLTextView tvCancel) {
        this.rootView = rootView;
        this.blBottom = blBottom;
        this.ivCancel = ivCancel;
        this.llShareDown = llShareDown;
        this.llSharePyq = llSharePyq;
        this.llShareQq = llShareQq;
        this.llShareSina = llShareSina;
        this.llShareWx = llShareWx;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopAppShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAppShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Attach is always false, so the inflater returns the layout root rather than the parent;
        // any attaching happens on the next lines.
        View root = inflater.inflate(R.layout.pop_app_share, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAppShareBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id, then breaks out of this labeled block on a null
        // result. This leaves id naming the first absent view. Lookups run in the order bl_bottom,
        // iv_cancel, the five ll_share_ rows, then tv_cancel, so a missing iv_cancel is reported
        // even if tv_cancel is also missing.
        missingId: {
            id = R.id.bl_bottom;
            BLLinearLayout blBottom = ViewBindings.findChildViewById(rootView, id);
            if (blBottom == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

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

            // The cast fails with ClassCastException when the root is not a RelativeLayout.
            return new PopAppShareBinding((RelativeLayout) rootView, blBottom, ivCancel, llShareDown, llSharePyq,
                    llShareQq, llShareSina, llShareWx, tvCancel);
        }
        // Resolves the integer id to its package:id/name string for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
