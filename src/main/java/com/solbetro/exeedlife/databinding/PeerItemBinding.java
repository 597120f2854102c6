/*
 * Binds the views of the peer_item layout to typed fields, so callers reach them without repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds seven
 * required descendants by id and hands them, with the root cast to LinearLayout, to the private
 * constructor. Every field is final, so one binding reflects one view tree for its whole lifetime.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.CustomMoreLayout;

public final class PeerItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached only through getRoot, whose return type narrows
     * ViewBinding's View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomMoreLayout customRelation;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final RelativeLayout rlIdCard;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final RelativeLayout rlPhone;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
     */
    private PeerItemBinding(@NonNull LinearLayout rootView, @NonNull CustomMoreLayout customRelation,
                            @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull EditText etPhone,
                            @NonNull RelativeLayout rlIdCard, @NonNull RelativeLayout rlName,
                            @NonNull RelativeLayout rlPhone) {
        this.rootView = rootView;
        this.customRelation = customRelation;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.etPhone = etPhone;
        this.rlIdCard = rlIdCard;
        this.rlName = rlName;
        this.rlPhone = rlPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PeerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root stays detached and the caller must add it to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PeerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent is passed so that the root's layout parameters are built for that container,
        // but attach is always false. When attachToRoot is true, LayoutInflater returns the parent
        // instead of the inflated view. Attaching by hand below keeps root as the layout's own top
        // view for bind.
        View root = inflater.inflate(R.layout.peer_item, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeerItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, and a null result breaks out of this labeled block.
        // After the block, id therefore names the first missing view in field order. If et_name
        // and rl_phone were both absent, only et_name would be reported.
        missingId: {
            id = R.id.custom_relation;
            CustomMoreLayout customRelation = ViewBindings.findChildViewById(rootView, id);
            if (customRelation == null) {
                break missingId;
            }

            id = R.id.et_idCard;
            EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.rl_idCard;
            RelativeLayout rlIdCard = ViewBindings.findChildViewById(rootView, id);
            if (rlIdCard == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlPhone == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, for example a root from
            // another layout.
            return new PeerItemBinding((LinearLayout) rootView, customRelation, etIdCard, etName, etPhone, rlIdCard,
                    rlName, rlPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
