/*
 * Binds mine_mag_item, a LinearLayout root holding the ImageView ivMag and the TextView tvMag.
 * inflate produces the tree and passes it to bind, which resolves iv_mag and then tv_mag. bind
 * throws a NullPointerException naming the first id not found.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class MineMagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMag;

  @NonNull
  public final TextView tvMag;

  private MineMagItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMag,
      @NonNull TextView tvMag) {
    this.rootView = rootView;
    this.ivMag = ivMag;
    this.tvMag = tvMag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. Attaching is done by hand only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_mag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMagItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it names the missing child; for example,
    // a missing tv_mag leaves id equal to R.id.tv_mag.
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

      // Both children were found; the root cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new MineMagItemBinding((LinearLayout) rootView, ivMag, tvMag);
    }
    // getResourceName turns id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
