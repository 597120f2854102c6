/*
 * Binds the dialog_share_haibao layout to typed fields. inflate creates the tree and calls bind on
 * its root. bind fetches thirteen required descendants by id, one after another, and passes them
 * to the private constructor. The first missing child ends bind with a NullPointerException
 * carrying that child's resource name, so every field of a returned object refers to a view. The
 * root is cast to RelativeLayout, so the layout must use one at its top.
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
public final class DialogShareHaibaoBinding implements ViewBinding {

    /**
     * Top view of the tree. getRoot hands it out, and each public field is a descendant of it.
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

    /**
     * Two RelativeLayout children are bound, rll_content_view and rll_title_bar. Each is looked up
     * by its own id.
     */
    @NonNull
    public final RelativeLayout rllContentView;

    @NonNull
    public final RelativeLayout rllTitleBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvRecomCarType;

    @NonNull
    public final TextView tvRecomUser;

    /**
     * BLTextView rather than TextView, so the view under tv_share must be of that class, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final BLTextView tvShare;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private. Only bind calls it, after checking every argument.
     */
    private DialogShareHaibaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                                     @NonNull ImageView ivBg, @NonNull ImageView ivContentBg, @NonNull ImageView ivDown,
                                     @NonNull ImageView ivQrcode, @NonNull LinearLayout llyBuildImage,
                                     @NonNull RelativeLayout rllContentView, @NonNull RelativeLayout rllTitleBar,
                                     @NonNull TextView tvContent, @NonNull TextView tvRecomCarType,
                                     @NonNull TextView tvRecomUser, @NonNull BLTextView tvShare,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivContentBg = ivContentBg;
        this.ivDown = ivDown;
        this.ivQrcode = ivQrcode;
        this.llyBuildImage = llyBuildImage;
        this.rllContentView = rllContentView;
        this.rllTitleBar = rllTitleBar;
        this.tvContent = tvContent;
        this.tvRecomCarType = tvRecomCarType;
        this.tvRecomUser = tvRecomUser;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareHaibaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareHaibaoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that inflate returns this layout's root instead of parent. parent, when
        // given, still supplies layout params. Attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_share_haibao, parent, false);
        // attachToParent true with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareHaibaoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds that child's id.
        int id;
        missingId:
        {
            id = R.id.iv_back;
            // Lookups search rootView's descendants only. Each result is cast to the variable's
            // type, so a view of another class with the same id throws ClassCastException.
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

            // Checks run in field order. If both rll_content_view and tv_title are absent, only
            // rll_content_view is reported, since the block is left at the first failure.
            id = R.id.rll_content_view;
            RelativeLayout rllContentView = ViewBindings.findChildViewById(rootView, id);
            if (rllContentView == null) {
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

            id = R.id.tv_recom_car_type;
            TextView tvRecomCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvRecomCarType == null) {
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

            // Reached after all thirteen lookups succeed. The cast needs the root to be a
            // RelativeLayout.
            return new DialogShareHaibaoBinding((RelativeLayout) rootView, ivBack, ivBg, ivContentBg,
                    ivDown, ivQrcode, llyBuildImage, rllContentView, rllTitleBar, tvContent, tvRecomCarType,
                    tvRecomUser, tvShare, tvTitle);
        }
        // getResourceName maps the leftover id to its resource name, so the exception shows which
        // view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
