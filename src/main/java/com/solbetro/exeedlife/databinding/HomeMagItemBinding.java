/*
 * Binds the home_mag_item layout, giving typed access to an image and a text view. Both inflate
 * methods end in bind, which looks up iv_mag then tv_mag beneath the root and returns a binding
 * only when both exist. Otherwise the first absent one is named in a NullPointerException.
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

/**
 * A view binding for the layout {@code home_mag_item.xml}.
 * Use {@link #inflate} or {@link #bind} to obtain an instance.
 */
public final class HomeMagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMag;

  @NonNull
  public final TextView tvMag;

  private HomeMagItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMag,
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
  public static HomeMagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout itself; attaching afterwards keeps it
    // that way and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_mag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names iv_mag, not tv_mag.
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

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new HomeMagItemBinding((LinearLayout) rootView, ivMag, tvMag);
    }
    // For example, "com.solbetro.exeedlife:id/tv_mag" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
