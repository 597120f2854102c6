/*
 * Binds the dialog_select_map_view layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up five required children by id and passes them to the private
 * constructor. If a child is missing, bind throws a NullPointerException that names it, so every
 * field of a returned instance holds a view. The root must be a RelativeLayout, because bind casts
 * it.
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

/**
 * {@link --ViewBinding 工具类}
 */
public final class DialogSelectMapViewBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot so callers can place the whole layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnBd;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnGd;

    @NonNull
    public final LinearLayout selectContent;

    @NonNull
    public final View selectPictureClose;

    /**
     * Private, so each instance comes from bind, which has already found every argument.
     */
    private DialogSelectMapViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBd,
                                       @NonNull TextView btnCancel, @NonNull TextView btnGd, @NonNull LinearLayout selectContent,
                                       @NonNull View selectPictureClose) {
        this.rootView = rootView;
        this.btnBd = btnBd;
        this.btnCancel = btnCancel;
        this.btnGd = btnGd;
        this.selectContent = selectContent;
        this.selectPictureClose = selectPictureClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectMapViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches by hand below, so the call returns the layout's own root
        // rather than the parent, while parent still shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_select_map_view, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectMapViewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds that child's id.
        int id;
        missingId:
        {
            id = R.id.btn_bd;
            // The search covers rootView's descendants, so an id carried by the root itself is not
            // matched.
            TextView btnBd = ViewBindings.findChildViewById(rootView, id);
            if (btnBd == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_gd;
            TextView btnGd = ViewBindings.findChildViewById(rootView, id);
            if (btnGd == null) {
                break missingId;
            }

            id = R.id.select_content;
            LinearLayout selectContent = ViewBindings.findChildViewById(rootView, id);
            if (selectContent == null) {
                break missingId;
            }

            id = R.id.select_picture_close;
            View selectPictureClose = ViewBindings.findChildViewById(rootView, id);
            if (selectPictureClose == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new DialogSelectMapViewBinding((RelativeLayout) rootView, btnBd, btnCancel, btnGd,
                    selectContent, selectPictureClose);
        }
        // Turns the numeric id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
