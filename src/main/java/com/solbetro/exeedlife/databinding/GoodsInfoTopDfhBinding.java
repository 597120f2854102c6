/*
 * Binds the goods_info_top_dfh layout, giving typed access to its back image and two text views.
 * The inflate methods create the tree and pass its root to bind, which checks the three ids in
 * turn and either builds the binding or throws a NullPointerException naming the first one not
 * found.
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
 * A view binding for the layout {@code goods_info_top_dfh.xml}.
 * Use {@link #inflate} or {@link #bind} to obtain an instance.
 */
public final class GoodsInfoTopDfhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBhz;

  @NonNull
  public final TextView tvDfhTitle;

  /**
   * Reachable only through bind, so all three views here are already known to be non-null.
   */
  private GoodsInfoTopDfhBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvBhz, @NonNull TextView tvDfhTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBhz = tvBhz;
    this.tvDfhTitle = tvDfhTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsInfoTopDfhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsInfoTopDfhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, so the object
    // returned is always the layout root, never the parent.
    View root = inflater.inflate(R.layout.goods_info_top_dfh, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsInfoTopDfhBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null lookup, leaving id set to the failing resource for
    // the message below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_bhz;
      TextView tvBhz = ViewBindings.findChildViewById(rootView, id);
      if (tvBhz == null) {
        break missingId;
      }

      id = R.id.tv_dfh_title;
      TextView tvDfhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDfhTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new GoodsInfoTopDfhBinding((LinearLayout) rootView, ivBack, tvBhz, tvDfhTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
