/*
 * Binds the goods_info_top_yfh layout, exposing six children, one a BLTextView and the rest
 * standard views. bind looks up ivBack, tvCkwl, tvPsy, tvPsz, tvTime and tvYfhTitle in that order.
 * The first absent id ends the search with a NullPointerException naming it, and only a full set
 * reaches the constructor. Both inflate variants end in bind, so every instance holds all six
 * views.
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

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

/**
 * A view binding for the layout {@code goods_info_top_yfh.xml}.
 * Use {@link #inflate} or {@link #bind} to obtain an instance.
 */
public final class GoodsInfoTopYfhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as BLTextView, so the tv_ckwl element must be that class or a subclass; a plain TextView
   * with this id would fail with ClassCastException in bind.
   */
  @NonNull
  public final BLTextView tvCkwl;

  @NonNull
  public final TextView tvPsy;

  @NonNull
  public final TextView tvPsz;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYfhTitle;

  private GoodsInfoTopYfhBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull BLTextView tvCkwl, @NonNull TextView tvPsy, @NonNull TextView tvPsz,
      @NonNull TextView tvTime, @NonNull TextView tvYfhTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCkwl = tvCkwl;
    this.tvPsy = tvPsy;
    this.tvPsz = tvPsz;
    this.tvTime = tvTime;
    this.tvYfhTitle = tvYfhTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsInfoTopYfhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsInfoTopYfhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the new root without the inflater attaching it, which
    // keeps root pointing at the layout itself.
    View root = inflater.inflate(R.layout.goods_info_top_yfh, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsInfoTopYfhBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that came back null.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_ckwl;
      BLTextView tvCkwl = ViewBindings.findChildViewById(rootView, id);
      if (tvCkwl == null) {
        break missingId;
      }

      id = R.id.tv_psy;
      TextView tvPsy = ViewBindings.findChildViewById(rootView, id);
      if (tvPsy == null) {
        break missingId;
      }

      id = R.id.tv_psz;
      TextView tvPsz = ViewBindings.findChildViewById(rootView, id);
      if (tvPsz == null) {
        break missingId;
      }

      // If both tv_psy and tv_time are absent, only tv_psy is reported, because its lookup runs
      // first.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yfh_title;
      TextView tvYfhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYfhTitle == null) {
        break missingId;
      }

      return new GoodsInfoTopYfhBinding((LinearLayout) rootView, ivBack, tvCkwl, tvPsy, tvPsz,
          tvTime, tvYfhTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
