/*
 * Binds R.layout.pop_write_off, whose LinearLayout root holds an ImageView ivCode and a BLTextView
 * tvQd, so callers can reach both without repeated lookups. inflate builds the view tree and hands
 * it to bind. bind resolves ivCode, then tvQd. It either returns a binding that holds both views
 * or throws a NullPointerException naming the missing id.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class PopWriteOffBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivCode;

  public final BLTextView tvQd;

  private PopWriteOffBinding(LinearLayout rootView, ImageView ivCode, BLTextView tvQd) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tvQd = tvQd;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopWriteOffBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopWriteOffBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the value passed to bind is always
    // the layout root.
    View root = inflater.inflate(R.layout.pop_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopWriteOffBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, with id
    // naming the missing view; reaching the return means both lookups succeeded.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      BLTextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or the cast throws a ClassCastException.
      return new PopWriteOffBinding((LinearLayout) rootView, ivCode, tvQd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
