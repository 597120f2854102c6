/*
 * Binds the dialog_share_aritic layout to typed fields. Both inflate overloads build the tree and
 * pass its root to bind. bind finds fourteen required descendants by id in a fixed order and gives
 * them to the private constructor. Any missing child ends bind with a NullPointerException naming
 * the first one not found, so a returned instance never holds a null field. The only other state
 * is the root, which must be a RelativeLayout because bind casts it.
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
public final class DialogShareAriticBinding implements ViewBinding {

    /**
     * Root of the inflated tree. getRoot returns it, and every public field below lies somewhere
     * under it.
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
     * Typed as BLTextView rather than TextView, so bind's lookup for tv_share must find that
     * subclass.
     */
    @NonNull
    public final BLTextView tvShare;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only through bind, after each argument has been checked against
     * null.
     */
    private DialogShareAriticBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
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
    public static DialogShareAriticBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareAriticBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's root and not parent.
        // parent still lets the inflater build layout params that fit it. Attaching happens in the
        // next step.
        View root = inflater.inflate(R.layout.dialog_share_aritic, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareAriticBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds that child's id.
        int id;
        missingId:
        {
            id = R.id.iv_back;
            // findChildViewById looks only below rootView. Its generic result is cast to the
            // assigned type, so a view of the wrong class with this id throws ClassCastException.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The order of these checks decides which name is reported. If iv_bg and view_line are
            // both missing, the message names iv_bg, because it is checked first and the block is
            // left there.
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
            // Assigning to BLTextView casts the result, so a plain TextView with id tv_share fails
            // with ClassCastException here rather than returning null.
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

            // Runs only when all fourteen lookups found a view. The cast requires the root to be a
            // RelativeLayout.
            return new DialogShareAriticBinding((RelativeLayout) rootView, ivBack, ivBg, ivContentBg,
                    ivDown, ivQrcode, llyBuildImage, llyQrcodeBar, rllTitleBar, tvContent, tvRecomContent,
                    tvRecomUser, tvShare, tvTitle, viewLine);
        }
        // id still holds the value from the lookup that failed, and getResourceName turns it into
        // a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
