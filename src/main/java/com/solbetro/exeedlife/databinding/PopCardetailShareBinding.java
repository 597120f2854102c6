/*
 * Binds the views of the pop_cardetail_share layout to typed fields. Either inflate overload
 * builds the tree from that layout and calls bind. bind treats the root itself as blBottom and
 * then looks up seventeen required descendants by id. Image views, five ll_share_ rows, two
 * LinearLayout containers and six text views are all passed to the private constructor alongside
 * the root cast to RelativeLayout. A lookup returning null ends binding with an exception naming
 * that id, so a constructed binding never holds null fields.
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

public final class PopCardetailShareBinding implements ViewBinding {
    /**
     * The tree's top view, exposed through getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not looked up by id. bind assigns the root view itself here, so blBottom and the object
     * getRoot returns are the same object.
     */
    @NonNull
    public final RelativeLayout blBottom;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivContentBg;

    /**
     * Found by R.id.iv_qrcode, one of four ImageViews located between iv_close and iv_recom_head.
     */
    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final ImageView ivRecomHead;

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

    /**
     * llyBuildImage and llyButtomView are found by R.id.lly_build_image and R.id.lly_buttom_view,
     * after the five ll_share_ rows.
     */
    @NonNull
    public final LinearLayout llyBuildImage;

    @NonNull
    public final LinearLayout llyButtomView;

    /**
     * The six TextViews that follow are looked up last, in field order from tv_content to
     * tv_title.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLogoBgtitle;

    @NonNull
    public final TextView tvLogoStitle;

    @NonNull
    public final TextView tvRecomContent;

    @NonNull
    public final TextView tvRecomUser;

    @NonNull
    public final TextView tvTitle;

    /**
     * Invoked only from bind, after the cast of the root and all seventeen lookups have succeeded.
     */
    private PopCardetailShareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout blBottom,
                                     @NonNull ImageView ivClose, @NonNull ImageView ivContentBg,
                                     @NonNull ImageView ivQrcode, @NonNull ImageView ivRecomHead,
                                     @NonNull LinearLayout llShareDown, @NonNull LinearLayout llSharePyq,
                                     @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareSina,
                                     @NonNull LinearLayout llShareWx, @NonNull LinearLayout llyBuildImage,
                                     @NonNull LinearLayout llyButtomView, @NonNull TextView tvContent,
                                     @NonNull TextView tvLogoBgtitle, @NonNull TextView tvLogoStitle,
                                     @NonNull TextView tvRecomContent, @NonNull TextView tvRecomUser,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.blBottom = blBottom;
        this.ivClose = ivClose;
        this.ivContentBg = ivContentBg;
        this.ivQrcode = ivQrcode;
        this.ivRecomHead = ivRecomHead;
        this.llShareDown = llShareDown;
        this.llSharePyq = llSharePyq;
        this.llShareQq = llShareQq;
        this.llShareSina = llShareSina;
        this.llShareWx = llShareWx;
        this.llyBuildImage = llyBuildImage;
        this.llyButtomView = llyButtomView;
        this.tvContent = tvContent;
        this.tvLogoBgtitle = tvLogoBgtitle;
        this.tvLogoStitle = tvLogoStitle;
        this.tvRecomContent = tvRecomContent;
        this.tvRecomUser = tvRecomUser;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCardetailShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCardetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attach is always false, so LayoutInflater returns the layout root itself; a non-null
        // parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.pop_cardetail_share, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCardetailShareBinding bind(@NonNull View rootView) {
        int id;
        // id is not set before the first statement here. Java accepts this because every break
        // from the block is preceded by an assignment to id, so the code after the block never
        // reads an unset value.
        missingId: {
            // The root is cast directly instead of searched for. A root that is not a
            // RelativeLayout throws ClassCastException before any lookup runs, and blBottom can
            // never be the missing view.
            RelativeLayout blBottom = (RelativeLayout) rootView;

            // From here each lookup stores its id first and breaks on null. The id left behind is
            // therefore the first missing one in order. If both iv_close and tv_title were absent,
            // only iv_close would be named.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_content_bg;
            ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
            if (ivContentBg == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.iv_recom_head;
            ImageView ivRecomHead = ViewBindings.findChildViewById(rootView, id);
            if (ivRecomHead == null) {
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

            id = R.id.lly_build_image;
            LinearLayout llyBuildImage = ViewBindings.findChildViewById(rootView, id);
            if (llyBuildImage == null) {
                break missingId;
            }

            id = R.id.lly_buttom_view;
            LinearLayout llyButtomView = ViewBindings.findChildViewById(rootView, id);
            if (llyButtomView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_logo_bgtitle;
            TextView tvLogoBgtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoBgtitle == null) {
                break missingId;
            }

            id = R.id.tv_logo_stitle;
            TextView tvLogoStitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoStitle == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; it is the same object
            // already stored as blBottom.
            return new PopCardetailShareBinding((RelativeLayout) rootView, blBottom, ivClose, ivContentBg, ivQrcode,
                    ivRecomHead, llShareDown, llSharePyq, llShareQq, llShareSina, llShareWx, llyBuildImage,
                    llyButtomView, tvContent, tvLogoBgtitle, tvLogoStitle, tvRecomContent, tvRecomUser, tvTitle);
        }
        // The numeric id becomes a package:id/name string so the message shows which required view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
