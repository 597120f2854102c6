/*
 * Binds the share_app_mag_item layout: a LinearLayout root with one required BLTextView, tvMag.
 * inflate inflates the layout and calls bind. bind finds tvMag by id and builds the binding, or
 * throws NullPointerException naming the missing id.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class ShareAppMagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView tvMag;

  private ShareAppMagItemBinding(@NonNull LinearLayout rootView, @NonNull BLTextView tvMag) {
    this.rootView = rootView;
    this.tvMag = tvMag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAppMagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAppMagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.share_app_mag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAppMagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_mag;
      // findChildViewById is generic, so the result is typed as BLTextView without an explicit
      // cast.
      BLTextView tvMag = ViewBindings.findChildViewById(rootView, id);
      if (tvMag == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ShareAppMagItemBinding((LinearLayout) rootView, tvMag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
