/*
 * Binds the dialog_apply_join_item layout, a LinearLayout root containing an EditText and three
 * TextViews that must all exist. Either inflate overload produces the tree and passes it to bind,
 * and bind can also be called directly on an already inflated tree. bind looks up the four ids in
 * a fixed order and returns only when all were found.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class DialogApplyJoinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  /**
   * Only bind calls this, so the four child fields are never null.
   */
  private DialogApplyJoinItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull TextView tvApply, @NonNull TextView tvCancel, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyJoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyJoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the inflated root, not the parent, because attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_apply_join_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyJoinItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a miss leaves it on the failing view; e.g. a layout
    // lacking only tv_cancel ends with id equal to R.id.tv_cancel.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new DialogApplyJoinItemBinding((LinearLayout) rootView, etReason, tvApply, tvCancel,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
