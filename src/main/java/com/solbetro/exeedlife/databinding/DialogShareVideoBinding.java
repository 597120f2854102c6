/*
 * Binds the dialog_share_video layout to typed fields. inflate builds the tree and sends its root
 * to bind. bind resolves fourteen required descendants by id in a set order and hands them to the
 * private constructor. Any absent child makes bind throw a NullPointerException naming the first
 * one it missed, so a returned binding has no null field. The root is cast to RelativeLayout, so
 * the layout must have one at its top.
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

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

/**
 * {@link --ViewBinding 工具类}
 */
public final class DialogShareVideoBinding implements ViewBinding {

    /**
     * Root of the inflated layout, given out by getRoot. All public fields below are views inside
     * it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivContentBg;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final LinearLayout llyBuildImage;

    @NonNull
    public final LinearLayout llyQrcodeBar;

    @NonNull
    public final RelativeLayout rllTitleBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvRecomContent;

    @NonNull
    public final TextView tvRecomUser;

    /**
     * Declared BLTextView, so the view found for tv_share must be that class, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final BLTextView tvShare;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private, so callers get instances only from bind or inflate, after every view has been
     * found.
     */
    private DialogShareVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                                    @NonNull ImageView ivBg, @NonNull ImageView ivContentBg, @NonNull ImageView ivDown,
                                    @NonNull ImageView ivQrcode, @NonNull LinearLayout llyBuildImage,
                                    @NonNull LinearLayout llyQrcodeBar, @NonNull RelativeLayout rllTitleBar,
                                    @NonNull TextView tvContent, @NonNull TextView tvRecomContent,
                                    @NonNull TextView tvRecomUser, @NonNull BLTextView tvShare, @NonNull TextView tvTitle,
                                    @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivContentBg = ivContentBg;
        this.ivDown = ivDown;
        this.ivQrcode = ivQrcode;
        this.llyBuildImage = llyBuildImage;
        this.llyQrcodeBar = llyQrcodeBar;
        this.rllTitleBar = rllTitleBar;
        this.tvContent = tvContent;
        this.tvRecomContent = tvRecomContent;
        this.tvRecomUser = tvRecomUser;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent given: the root stays detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the call returns the layout's own root rather than parent.
        // parent only guides layout params, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.dialog_share_video, parent, false);
        // Needs a non-null parent when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareVideoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds that child's id.
        int id;
        missingId:
        {
            id = R.id.iv_back;
            // The search covers rootView's descendants and not the root itself. The result is cast
            // to ImageView on assignment, so a view of another type with this id throws
            // ClassCastException.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_content_bg;
            ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
            if (ivContentBg == null) {
                break missingId;
            }

            id = R.id.iv_down;
            ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.lly_build_image;
            LinearLayout llyBuildImage = ViewBindings.findChildViewById(rootView, id);
            if (llyBuildImage == null) {
                break missingId;
            }

            // Lookup order sets the reported name. If lly_qrcode_bar and view_line are both
            // absent, the exception names lly_qrcode_bar, the earlier check.
            id = R.id.lly_qrcode_bar;
            LinearLayout llyQrcodeBar = ViewBindings.findChildViewById(rootView, id);
            if (llyQrcodeBar == null) {
                break missingId;
            }

            id = R.id.rll_title_bar;
            RelativeLayout rllTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rllTitleBar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_recom_content;
            TextView tvRecomContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRecomContent == null) {
                break missingId;
            }

            id = R.id.tv_recom_user;
            TextView tvRecomUser = ViewBindings.findChildViewById(rootView, id);
            if (tvRecomUser == null) {
                break missingId;
            }

            id = R.id.tv_share;
            BLTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Runs once all fourteen views are found. The RelativeLayout cast fails if the
            // layout's root is another type.
            return new DialogShareVideoBinding((RelativeLayout) rootView, ivBack, ivBg, ivContentBg,
                    ivDown, ivQrcode, llyBuildImage, llyQrcodeBar, rllTitleBar, tvContent, tvRecomContent,
                    tvRecomUser, tvShare, tvTitle, viewLine);
        }
        // id keeps the value of the failed lookup. getResourceName turns it into the name shown in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
