/*
 * Binds common_dialog, a ScrollView root containing two TextViews, cancel and confirm Buttons, and
 * three container layouts. inflate creates that tree and passes it to bind, which finds all seven
 * views by id and constructs the binding, so code using it reads the dialog views from fields
 * without its own lookups. Nothing here sets text or listeners; the object only holds references.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final LinearLayout singleLine;

  @NonNull
  public final TextView title;

  /**
   * Private; bind passes the seven views in the same order it looks them up.
   */
  private CommonDialogBinding(@NonNull ScrollView rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull LinearLayout layout, @NonNull TextView message,
      @NonNull RelativeLayout rlMessage, @NonNull LinearLayout singleLine,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.layout = layout;
    this.message = message;
    this.rlMessage = rlMessage;
    this.singleLine = singleLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView, so callers can use scroll methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); use the longer form when a parent's layout
    // params should apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachToParent below controls the attach; passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // Reaching this lookup means both buttons were already found.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.single_line;
      LinearLayout singleLine = ViewBindings.findChildViewById(rootView, id);
      if (singleLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast runs after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new CommonDialogBinding((ScrollView) rootView, cancelBtn, confirmBtn, layout, message,
          rlMessage, singleLine, title);
    }
    // A layout lacking only message leaves id at R.id.message, so the thrown text is the prefix
    // followed by the full resource name ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
