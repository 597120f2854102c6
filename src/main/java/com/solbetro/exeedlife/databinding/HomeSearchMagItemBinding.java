/*
 * Binds the home_search_mag_item layout, exposing a TextView and a child of any View type. bind
 * looks up tv_mag and then view under the root and throws a NullPointerException naming the first
 * absent id. Otherwise it wraps both with the root cast to LinearLayout.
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

/**
 * A view binding for the layout {@code home_search_mag_item.xml}.
 * Use {@link #inflate} or {@link #bind} to obtain an instance.
 */
public final class HomeSearchMagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMag;

  /**
   * Declared as plain View, so the element with id view may be of any view class without a cast
   * failing.
   */
  @NonNull
  public final View view;

  private HomeSearchMagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMag,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvMag = tvMag;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchMagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchMagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; the addView below then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_search_mag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchMagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_mag;
      TextView tvMag = ViewBindings.findChildViewById(rootView, id);
      if (tvMag == null) {
        break missingId;
      }

      // If tv_mag was found but this one is absent, the error names the view id; if both are
      // absent, tv_mag is named.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new HomeSearchMagItemBinding((LinearLayout) rootView, tvMag, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
