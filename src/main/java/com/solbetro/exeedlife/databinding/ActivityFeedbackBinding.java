/*
 * Binds the activity_feedback layout. inflate loads it without attaching, adds it to a parent only
 * on request, and passes the root to bind. bind requires et_content, ic_top and tv_submit and
 * throws a NullPointerException naming the first one it cannot find. ic_top is wrapped in a nested
 * LayoutTitleTopBinding.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText etContent;

  /**
   * A nested LayoutTitleTopBinding for the included title bar, a different class from the one used
   * by the event detail bindings.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final BLTextView tvSubmit;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull BLEditText etContent,
      @NonNull LayoutTitleTopBinding icTop, @NonNull BLTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.icTop = icTop;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // A null parent makes this addView throw NullPointerException, so attaching requires a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookup order is et_content, ic_top, tv_submit. A missing ic_top stops the block before
    // tv_submit is searched and before any nested binding is built.
    missingId: {
      id = R.id.et_content;
      BLEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.tv_submit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContent, binding_icTop,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last lookup tried, so the message names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
