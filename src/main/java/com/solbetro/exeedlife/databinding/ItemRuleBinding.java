/*
 * Binds layout R.layout.item_rule: a RelativeLayout root with a plain View, itemLine, and two
 * TextViews, itemRuleName and itemRuleScore. The inflate overloads create the tree and pass it to
 * bind, which checks the three ids in that order and throws with the name of the first one
 * missing.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

// item_rule

public final class ItemRuleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain View, so a widget of any type with this id passes the lookup.
     */
    @NonNull
    public final View itemLine;

    @NonNull
    public final TextView itemRuleName;

    @NonNull
    public final TextView itemRuleScore;

    private ItemRuleBinding(@NonNull RelativeLayout rootView, @NonNull View itemLine,
            @NonNull TextView itemRuleName, @NonNull TextView itemRuleScore) {
        this.rootView = rootView;
        this.itemLine = itemLine;
        this.itemRuleName = itemRuleName;
        this.itemRuleScore = itemRuleScore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller gets a detached root and adds it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: if item_line is present but both text views are absent, item_rule_name is
            // checked next and breaks, so the message names item_rule_name.
            id = R.id.item_line;
            View itemLine = ViewBindings.findChildViewById(rootView, id);
            if (itemLine == null) {
                break missingId;
            }

            id = R.id.item_rule_name;
            TextView itemRuleName = ViewBindings.findChildViewById(rootView, id);
            if (itemRuleName == null) {
                break missingId;
            }

            id = R.id.item_rule_score;
            TextView itemRuleScore = ViewBindings.findChildViewById(rootView, id);
            if (itemRuleScore == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ItemRuleBinding((RelativeLayout) rootView, itemLine, itemRuleName,
                    itemRuleScore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
