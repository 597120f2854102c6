/*
 * Gives typed access to the bottom_share_item layout: a dismiss Button and four LinearLayout rows
 * under a LinearLayout root. inflate creates the view tree and hands it to bind. bind looks up
 * each view by id in the order listed and builds the binding only when all five exist. Callers
 * reach the views through the public final fields and the root through getRoot.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class BottomShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDismiss;

  @NonNull
  public final LinearLayout llSharePyq;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareSina;

  @NonNull
  public final LinearLayout llShareWx;

  private BottomShareItemBinding(@NonNull LinearLayout rootView, @NonNull Button btDismiss,
      @NonNull LinearLayout llSharePyq, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareSina, @NonNull LinearLayout llShareWx) {
    this.rootView = rootView;
    this.btDismiss = btDismiss;
    this.llSharePyq = llSharePyq;
    this.llShareQq = llShareQq;
    this.llShareSina = llShareSina;
    this.llShareWx = llShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, so adding it to a parent shows every view held in
    // the fields.
    return rootView;
  }

  @NonNull
  public static BottomShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so a layout missing both bt_dismiss and
      // ll_share_wx reports only bt_dismiss.
      id = R.id.bt_dismiss;
      Button btDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btDismiss == null) {
        break missingId;
      }

      id = R.id.ll_share_pyq;
      LinearLayout llSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (llSharePyq == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = ViewBindings.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_sina;
      LinearLayout llShareSina = ViewBindings.findChildViewById(rootView, id);
      if (llShareSina == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayout llShareWx = ViewBindings.findChildViewById(rootView, id);
      if (llShareWx == null) {
        break missingId;
      }

      return new BottomShareItemBinding((LinearLayout) rootView, btDismiss, llSharePyq, llShareQq,
          llShareSina, llShareWx);
    }
    // getResourceName turns the int id back into a package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
