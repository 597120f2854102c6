/*
 * Wraps R.layout.recommend_custom_haibao_item, whose LinearLayout root holds nine required
 * children. These are three ImageViews, a nested LinearLayout llyBuildImage, a RelativeLayout
 * rllContentView and four TextViews. inflate builds the tree and hands it to bind, which resolves
 * every child by id in a fixed order. bind returns one binding holding all nine views. The first
 * id that cannot be found ends the lookup with a NullPointerException naming it.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class RecommendCustomHaibaoItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivContentBg;

  public final ImageView ivDown;

  public final ImageView ivQrcode;

  /**
   * Though typed LinearLayout like the root, this is a separate child found by id, not the root
   * itself.
   */
  public final LinearLayout llyBuildImage;

  /**
   * Typed as RelativeLayout, so if the view with this id is of another type, the assignment in
   * bind throws a ClassCastException.
   */
  public final RelativeLayout rllContentView;

  /**
   * Filled from R.id.tv_content in this layout; it is a separate view from fields with the same
   * name in other bindings.
   */
  public final TextView tvContent;

  public final TextView tvRecomCarType;

  public final TextView tvRecomUser;

  public final TextView tvTitle;

  private RecommendCustomHaibaoItemBinding(LinearLayout rootView, ImageView ivContentBg,
      ImageView ivDown, ImageView ivQrcode, LinearLayout llyBuildImage,
      RelativeLayout rllContentView, TextView tvContent, TextView tvRecomCarType,
      TextView tvRecomUser, TextView tvTitle) {
    this.rootView = rootView;
    this.ivContentBg = ivContentBg;
    this.ivDown = ivDown;
    this.ivQrcode = ivQrcode;
    this.llyBuildImage = llyBuildImage;
    this.rllContentView = rllContentView;
    this.tvContent = tvContent;
    this.tvRecomCarType = tvRecomCarType;
    this.tvRecomUser = tvRecomUser;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecommendCustomHaibaoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecommendCustomHaibaoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.recommend_custom_haibao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecommendCustomHaibaoItemBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run from ivContentBg through tvTitle in declaration order; if several views
    // are missing, only the first one in that order is reported.
    missingId: {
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
      // findChildViewById is generic, and the declared type LinearLayout is what the result is
      // cast to, so a view with this id of a different type throws a ClassCastException here
      // rather than breaking out.
      LinearLayout llyBuildImage = ViewBindings.findChildViewById(rootView, id);
      if (llyBuildImage == null) {
        break missingId;
      }

      id = R.id.rll_content_view;
      RelativeLayout rllContentView = ViewBindings.findChildViewById(rootView, id);
      if (rllContentView == null) {
        // For example, if the first four views are found but rll_content_view is not, id holds
        // R.id.rll_content_view at the break, and the four TextView lookups are skipped.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order; every field is final, so this is the only place
      // the nine references are set.
      return new RecommendCustomHaibaoItemBinding((LinearLayout) rootView, ivContentBg, ivDown,
          ivQrcode, llyBuildImage, rllContentView, tvContent, tvRecomCarType, tvRecomUser,
          tvTitle);
    }
    // id still holds the last value assigned before the break, which is the one view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
