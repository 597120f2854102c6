/*
 * Binds the banner_item_popular layout, a RelativeLayout root holding two ImageViews, two
 * TextViews and a LinearLayout, and exposes them as typed final fields. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated view to bind. Both paths
 * end in bind, which resolves the five ids in a fixed order and then either builds the binding or
 * throws.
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

public final class BannerItemPopularBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeBannerImage;

  @NonNull
  public final TextView homeBannerTitle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llHeadBg;

  @NonNull
  public final TextView tvName;

  private BannerItemPopularBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeBannerImage, @NonNull TextView homeBannerTitle,
      @NonNull ImageView ivHead, @NonNull LinearLayout llHeadBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.homeBannerImage = homeBannerImage;
    this.homeBannerTitle = homeBannerTitle;
    this.ivHead = ivHead;
    this.llHeadBg = llHeadBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching: the inflater takes layout params from
    // parent, and addView below does the attach. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.banner_item_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemPopularBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.home_banner_image;
      ImageView homeBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerImage == null) {
        break missingId;
      }

      // If home_banner_image is found but home_banner_title is not, id now holds
      // R.id.home_banner_title and the exception message names that entry.
      id = R.id.home_banner_title;
      TextView homeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTitle == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_head_bg;
      LinearLayout llHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (llHeadBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, so any other root type throws ClassCastException
      // here even when all five children exist.
      return new BannerItemPopularBinding((RelativeLayout) rootView, homeBannerImage,
          homeBannerTitle, ivHead, llHeadBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
