/*
 * Binds the dialog_input_comment layout, whose LinearLayout root contains an EditText, a TextView
 * and a nested LinearLayout. bind finds those three by id and then exposes the root a second time
 * as rlInputDlgView, so that field and getRoot return the same view. A missing child id makes bind
 * throw with that id's name.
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

public final class DialogInputCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final LinearLayout rlComment;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout rlInputDlgView;

  private DialogInputCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputMessage, @NonNull TextView ivConfirm,
      @NonNull LinearLayout rlComment, @NonNull LinearLayout rlInputDlgView) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.ivConfirm = ivConfirm;
    this.rlComment = rlComment;
    this.rlInputDlgView = rlInputDlgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching, if asked, is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // A miss on any of the three lookups jumps to the throw with id set to that view; e.g. if
      // only rl_comment is absent, the message names rl_comment.
      id = R.id.rl_comment;
      LinearLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // No lookup is made here: findChildViewById never matches the root itself, so the root is
      // reused directly and this step fails only with a ClassCastException for a non-LinearLayout
      // root.
      LinearLayout rlInputDlgView = (LinearLayout) rootView;

      return new DialogInputCommentBinding((LinearLayout) rootView, etInputMessage, ivConfirm,
          rlComment, rlInputDlgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
