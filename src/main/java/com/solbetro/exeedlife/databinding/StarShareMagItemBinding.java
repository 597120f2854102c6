/*
 * Gives typed access to the star_share_mag_item layout, which holds one image view and one text
 * view under a RelativeLayout root. inflate builds the tree and passes its root to bind. bind
 * finds both children by ID and throws if either is absent, so a binding exists only when both
 * views are present.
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

public final class StarShareMagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMag;

  @NonNull
  public final TextView tvMag;

  private StarShareMagItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMag,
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
  public static StarShareMagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarShareMagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root itself comes back; if attachToParent is true, parent
    // must be non-null for the following addView.
    View root = inflater.inflate(R.layout.star_share_mag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarShareMagItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID whose lookup just failed, and the code after the block
    // reports that ID.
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

      // The cast requires the layout's top element to be a RelativeLayout.
      return new StarShareMagItemBinding((RelativeLayout) rootView, ivMag, tvMag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
