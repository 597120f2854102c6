/*
 * Binds layout_publish_top, a LinearLayout root with a Button and an ImageView that are found by
 * id. Both inflate overloads lead into bind, which can also be used on a view tree inflated
 * elsewhere.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class LayoutPublishTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPublish;

  @NonNull
  public final ImageView ivBack;

  private LayoutPublishTopBinding(@NonNull LinearLayout rootView, @NonNull Button btPublish,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btPublish = btPublish;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. parent only supplies layout
    // params, and attaching happens below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_publish_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. If bt_publish is absent, iv_back is never searched and the
    // error names bt_publish.
    missingId: {
      id = R.id.bt_publish;
      Button btPublish = ViewBindings.findChildViewById(rootView, id);
      if (btPublish == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new LayoutPublishTopBinding((LinearLayout) rootView, btPublish, ivBack);
    }
    // The message carries the resource name of id, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
