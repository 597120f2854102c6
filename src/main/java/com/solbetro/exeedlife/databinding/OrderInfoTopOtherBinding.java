/*
 * Wraps the order_info_top_other tree: a LinearLayout root holding an ImageView and two TextViews.
 * Instances exist only through inflate or bind, and bind finds all three children before
 * constructing one.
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

public final class OrderInfoTopOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvOtherTitle;

  /**
   * Called only from bind after every lookup has succeeded, so no field of a built instance is
   * null.
   */
  private OrderInfoTopOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvDescribe, @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDescribe = tvDescribe;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInfoTopOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoTopOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets its LayoutParams apply to the root while attachToRoot stays
    // false; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.order_info_top_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoTopOtherBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error message.
    int id;
    // Checked in the order iv_back, tv_describe, tv_other_title; the first absent one is the only
    // one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      return new OrderInfoTopOtherBinding((LinearLayout) rootView, ivBack, tvDescribe,
          tvOtherTitle);
    }
    // The id is turned into its full resource name before the message is built, so the text names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
