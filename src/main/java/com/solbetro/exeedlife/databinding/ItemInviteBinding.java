/*
 * Binds layout R.layout.item_invite to twelve public view fields plus the private RelativeLayout
 * root. Inflation flows through the three-argument inflate into bind, which looks up each child id
 * in declaration order and constructs the binding only when all of them are found. Each of the
 * four step text views has a paired view with a Value suffix, and bind checks each step view
 * before its value view. The first absent id stops the lookups and is thrown with its resource
 * name.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

// item_invite

public final class ItemInviteBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout; the cast in bind fixes that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemInviteMobile;

    @NonNull
    public final TextView itemInviteName;

    @NonNull
    public final ImageView ivInviteHead;

    /**
     * The lookup result is cast to LinearLayout on assignment, so the view with this id in
     * item_invite must be one, or bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout llyInviteStepBar;

    @NonNull
    public final TextView tvInviteStep1;

    @NonNull
    public final TextView tvInviteStep1Value;

    @NonNull
    public final TextView tvInviteStep2;

    @NonNull
    public final TextView tvInviteStep2Value;

    @NonNull
    public final TextView tvInviteStep3;

    @NonNull
    public final TextView tvInviteStep3Value;

    @NonNull
    public final TextView tvInviteStep4;

    @NonNull
    public final TextView tvInviteStep4Value;

    /**
     * bind supplies all twelve views after their null checks, so none of these fields is ever
     * null.
     */
    private ItemInviteBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemInviteMobile,
            @NonNull TextView itemInviteName, @NonNull ImageView ivInviteHead,
            @NonNull LinearLayout llyInviteStepBar, @NonNull TextView tvInviteStep1,
            @NonNull TextView tvInviteStep1Value, @NonNull TextView tvInviteStep2,
            @NonNull TextView tvInviteStep2Value, @NonNull TextView tvInviteStep3,
            @NonNull TextView tvInviteStep3Value, @NonNull TextView tvInviteStep4,
            @NonNull TextView tvInviteStep4Value) {
        this.rootView = rootView;
        this.itemInviteMobile = itemInviteMobile;
        this.itemInviteName = itemInviteName;
        this.ivInviteHead = ivInviteHead;
        this.llyInviteStepBar = llyInviteStepBar;
        this.tvInviteStep1 = tvInviteStep1;
        this.tvInviteStep1Value = tvInviteStep1Value;
        this.tvInviteStep2 = tvInviteStep2;
        this.tvInviteStep2Value = tvInviteStep2Value;
        this.tvInviteStep3 = tvInviteStep3;
        this.tvInviteStep3Value = tvInviteStep3Value;
        this.tvInviteStep4 = tvInviteStep4;
        this.tvInviteStep4Value = tvInviteStep4Value;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToRoot false means the inflater does
        // not add the view and leaves that to the addView below.
        View root = inflater.inflate(R.layout.item_invite, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent makes this call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteBinding bind(@NonNull View rootView) {
        // Tracks the last lookup so the throw can report which view was missing.
        int id;
        missingId: {
            id = R.id.item_invite_mobile;
            TextView itemInviteMobile = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteMobile == null) {
                break missingId;
            }

            id = R.id.item_invite_name;
            TextView itemInviteName = ViewBindings.findChildViewById(rootView, id);
            if (itemInviteName == null) {
                break missingId;
            }

            id = R.id.iv_invite_head;
            ImageView ivInviteHead = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteHead == null) {
                break missingId;
            }

            id = R.id.lly_invite_step_bar;
            LinearLayout llyInviteStepBar = ViewBindings.findChildViewById(rootView, id);
            if (llyInviteStepBar == null) {
                break missingId;
            }

            // Example: if tv_invite_step2 and tv_invite_step4_value were both missing, the
            // tv_invite_step2 check comes first and breaks, so the message names only
            // tv_invite_step2.
            id = R.id.tv_invite_step1;
            TextView tvInviteStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteStep1 == null) {
                break missingId;
            }

            id = R.id.tv_invite_step1_value;
            TextView tvInviteStep1Value = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteStep1Value == null) {
                break missingId;
            }

            id = R.id.tv_invite_step2;
            TextView tvInviteStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteStep2 == null) {
                break missingId;
            }

            id = R.id.tv_invite_step2_value;
            TextView tvInviteStep2Value = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteStep2Value == null) {
                break missingId;
            }

            id = R.id.tv_invite_step3;
            TextView tvInviteStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteStep3 == null) {
                break missingId;
            }

            id = R.id.tv_invite_step3_value;
            TextView tvInviteStep3Value = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteStep3Value == null) {
                break missingId;
            }

            id = R.id.tv_invite_step4;
            TextView tvInviteStep4 = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteStep4 == null) {
                break missingId;
            }

            id = R.id.tv_invite_step4_value;
            TextView tvInviteStep4Value = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteStep4Value == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view; the cast needs the item_invite
            // root to be a RelativeLayout.
            return new ItemInviteBinding((RelativeLayout) rootView, itemInviteMobile, itemInviteName,
                    ivInviteHead, llyInviteStepBar, tvInviteStep1, tvInviteStep1Value, tvInviteStep2,
                    tvInviteStep2Value, tvInviteStep3, tvInviteStep3Value, tvInviteStep4,
                    tvInviteStep4Value);
        }
        // getResourceName turns the int id back into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
