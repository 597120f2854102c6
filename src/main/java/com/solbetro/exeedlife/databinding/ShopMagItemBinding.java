/*
 * Binds the shop_mag_item layout: a RelativeLayout root holding a required ImageView, ivMag, and a
 * TextView, tvMag. Both inflate overloads end in bind, which resolves ivMag and then tvMag by id.
 * It builds the binding only if both are found.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class ShopMagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMag;

  @NonNull
  public final TextView tvMag;

  private ShopMagItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMag,
      @NonNull TextView tvMag) {
    this.rootView = rootView;
    this.ivMag = ivMag;
    this.tvMag = tvMag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shop_mag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMagItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being checked. If only tv_mag is missing, id is tv_mag at the break and its
    // name goes into the message.
    missingId: {
      id = R.id.iv_mag;
      ImageView ivMag = ViewBindings.findChildViewById(rootView, id);
      if (ivMag == null) {
        break missingId;
      }

      id = R.id.tv_mag;
      TextView tvMag = ViewBindings.findChildViewById(rootView, id);
      if (tvMag == null) {
        break missingId;
      }

      return new ShopMagItemBinding((RelativeLayout) rootView, ivMag, tvMag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
