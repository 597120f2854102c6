/*
 * Holds direct references to the views of the order-evaluation screen (text input, back and select
 * icons, photo list, release button), so callers avoid repeated lookups. An instance comes from
 * inflate, which builds the tree from R.layout.activity_order_evaluate and passes it to bind, or
 * from bind on a tree that is already inflated. bind resolves every required view by id and throws
 * a NullPointerException naming the first one it cannot find. A returned instance therefore has
 * every field set.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

/**
 * Every field is final and set once by the private constructor, so the static bind method is the
 * only way to obtain an instance.
 */
public final class ActivityOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLImageView ivSelect;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final BLTextView tvRelease;

  private ActivityOrderEvaluateBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull BLImageView ivSelect, @NonNull RecyclerView rvPhoto,
      @NonNull BLTextView tvRelease) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.rvPhoto = rvPhoto;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; the view is attached
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it holding the id of
    // the first view not found; lookups run top to bottom and stop at the first failure.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select;
      BLImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_release;
      BLTextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityOrderEvaluateBinding((LinearLayout) rootView, etContent, ivBack, ivSelect,
          rvPhoto, tvRelease);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // iv_select yields a message ending in id/iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
