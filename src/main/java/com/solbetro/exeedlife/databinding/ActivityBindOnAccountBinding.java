/*
 * Builds and holds typed references to the views of the activity_bind_on_account layout: the root
 * LinearLayout, the included title bar, three icon ImageViews and three BLTextViews. Either
 * inflate method loads the layout and passes its root to bind. bind resolves every child by id,
 * then calls the private constructor or throws NullPointerException naming the first id it could
 * not find. The only state is the final fields, each set once in the constructor and never changed
 * after it.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class ActivityBindOnAccountBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included title view rather than the view itself, so the
   * title's own children are reached through this object.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final ImageView ivQqIcon;

  @NonNull
  public final ImageView ivWxIcon;

  @NonNull
  public final ImageView ivZfbIcon;

  @NonNull
  public final BLTextView tvQqBinding;

  @NonNull
  public final BLTextView tvWxBinding;

  @NonNull
  public final BLTextView tvZfbBinding;

  private ActivityBindOnAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull ImageView ivQqIcon,
      @NonNull ImageView ivWxIcon, @NonNull ImageView ivZfbIcon, @NonNull BLTextView tvQqBinding,
      @NonNull BLTextView tvWxBinding, @NonNull BLTextView tvZfbBinding) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.ivQqIcon = ivQqIcon;
    this.ivWxIcon = ivWxIcon;
    this.ivZfbIcon = ivZfbIcon;
    this.tvQqBinding = tvQqBinding;
    this.tvWxBinding = tvWxBinding;
    this.tvZfbBinding = tvZfbBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindOnAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindOnAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false, so the call returns the new root rather than parent, while a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_bind_on_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the view is attached here by
      // hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindOnAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any failure inside
      // LayoutTitleTopBinding.bind surfaces before the remaining ids are checked.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.iv_qq_icon;
      // findChildViewById is generic, so a view that has this id but is not an ImageView fails at
      // this assignment with ClassCastException instead of reaching the missing-view error.
      ImageView ivQqIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQqIcon == null) {
        break missingId;
      }

      id = R.id.iv_wx_icon;
      ImageView ivWxIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWxIcon == null) {
        break missingId;
      }

      id = R.id.iv_zfb_icon;
      ImageView ivZfbIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivZfbIcon == null) {
        break missingId;
      }

      id = R.id.tv_qq_binding;
      BLTextView tvQqBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvQqBinding == null) {
        break missingId;
      }

      id = R.id.tv_wx_binding;
      BLTextView tvWxBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBinding == null) {
        break missingId;
      }

      id = R.id.tv_zfb_binding;
      BLTextView tvZfbBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbBinding == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityBindOnAccountBinding((LinearLayout) rootView, binding_icTop, ivQqIcon,
          ivWxIcon, ivZfbIcon, tvQqBinding, tvWxBinding, tvZfbBinding);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "com.solbetro.exeedlife:id/iv_wx_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
