/*
 * Gives direct, typed access to the views of the fragment_my_card_voucher layout: a refresh
 * layout, the card list and three text views. Both inflate overloads end in bind. bind finds each
 * required child under the root and throws as soon as one is absent. Only when all five are
 * present does it build the instance through the private constructor. The root must be a
 * LinearLayout, since bind casts it to one. The final fields tie each binding to the single view
 * tree it was built from.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyCardVoucherBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvCard;
    @NonNull
    public final TextView tvInvalid;
    @NonNull
    public final TextView tvNotUsed;
    @NonNull
    public final TextView tvUsed;

    /**
     * Private so that every instance comes from bind, after all five children have been found
     * non-null.
     */
    private FragmentMyCardVoucherBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCard,
            @NonNull TextView tvInvalid, @NonNull TextView tvNotUsed, @NonNull TextView tvUsed) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvCard = rvCard;
        this.tvInvalid = tvInvalid;
        this.tvNotUsed = tvNotUsed;
        this.tvUsed = tvUsed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyCardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent to inflate but never attaches there, so the root gets layout params suited
     * to that parent. It is then attached by hand when asked. attachToParent true with a null
     * parent makes addView throw NullPointerException.
     */
    @NonNull
    public static FragmentMyCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_card_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCardVoucherBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order: if tv_Invalid and tv_used are both absent, the error names
        // tv_Invalid, the first one checked.
        missingId: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_card;
            RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
            if (rvCard == null) {
                break missingId;
            }

            id = R.id.tv_Invalid;
            TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalid == null) {
                break missingId;
            }

            id = R.id.tv_not_used;
            TextView tvNotUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvNotUsed == null) {
                break missingId;
            }

            id = R.id.tv_used;
            TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvUsed == null) {
                break missingId;
            }

            return new FragmentMyCardVoucherBinding((LinearLayout) rootView, refreshLayout, rvCard,
                    tvInvalid, tvNotUsed, tvUsed);
        }
        // Reached only through a break, so id holds the first missing view's id, which
        // getResourceName turns into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
