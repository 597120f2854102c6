/*
 * Binds the single TextView of order_mag_item to a typed holder under a LinearLayout root. inflate
 * creates the tree, optionally attaches it, then calls bind.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class OrderMagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMag;

  private OrderMagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMag) {
    this.rootView = rootView;
    this.tvMag = tvMag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_mag_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child no labeled block is needed: the lone lookup either returns a view
   * or throws at once with tv_mag's resource name.
   */
  @NonNull
  public static OrderMagItemBinding bind(@NonNull View rootView) {
    TextView tvMag = ViewBindings.findChildViewById(rootView, R.id.tv_mag);
    if (tvMag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_mag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after tv_mag is found, so a missing child is reported before a wrong
    // root class would be.
    return new OrderMagItemBinding((LinearLayout) rootView, tvMag);
  }
}
