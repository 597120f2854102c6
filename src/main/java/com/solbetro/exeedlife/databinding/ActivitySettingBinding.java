/*
 * Holds typed references to the nine views of R.layout.activity_setting: six CustomMoreLayout
 * rows, an included title bar and two RelativeLayouts. inflate builds the view tree and passes its
 * root to bind. bind checks each child in a fixed order, binds the title bar through
 * LayoutTitleTopBinding, and calls the private constructor only when all nine were found. A failed
 * lookup ends in a NullPointerException naming the missing id.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.CustomMoreLayout;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six CustomMoreLayout fields are the project's own widget class; bind checks only that each
   * exists with this type, and sets nothing on it.
   */
  @NonNull
  public final CustomMoreLayout customAuthorize;

  @NonNull
  public final CustomMoreLayout customBinding;

  @NonNull
  public final CustomMoreLayout customEliminate;

  @NonNull
  public final CustomMoreLayout customFeedback;

  @NonNull
  public final CustomMoreLayout customInformation;

  @NonNull
  public final CustomMoreLayout customXy;

  /**
   * A nested binding, so the title bar's own views are reached through icTop rather than by
   * further lookups.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final RelativeLayout rlCancellation;

  @NonNull
  public final RelativeLayout rlLoginOut;

  /**
   * Private; bind calls it only after its checks pass, so no instance holds a null field.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMoreLayout customAuthorize, @NonNull CustomMoreLayout customBinding,
      @NonNull CustomMoreLayout customEliminate, @NonNull CustomMoreLayout customFeedback,
      @NonNull CustomMoreLayout customInformation, @NonNull CustomMoreLayout customXy,
      @NonNull LayoutTitleTopBinding icTop, @NonNull RelativeLayout rlCancellation,
      @NonNull RelativeLayout rlLoginOut) {
    this.rootView = rootView;
    this.customAuthorize = customAuthorize;
    this.customBinding = customBinding;
    this.customEliminate = customEliminate;
    this.customFeedback = customFeedback;
    this.customInformation = customInformation;
    this.customXy = customXy;
    this.icTop = icTop;
    this.rlCancellation = rlCancellation;
    this.rlLoginOut = rlLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind, not the parent.
    // addView performs the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On break, id is the one the failing check looked up, because each step assigns id before
    // searching.
    missingId: {
      id = R.id.custom_authorize;
      // Because the local's type drives the cast, a view with id custom_authorize that is not a
      // CustomMoreLayout throws ClassCastException instead of taking the break.
      CustomMoreLayout customAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (customAuthorize == null) {
        break missingId;
      }

      id = R.id.custom_binding;
      CustomMoreLayout customBinding = ViewBindings.findChildViewById(rootView, id);
      if (customBinding == null) {
        break missingId;
      }

      id = R.id.custom_eliminate;
      CustomMoreLayout customEliminate = ViewBindings.findChildViewById(rootView, id);
      if (customEliminate == null) {
        break missingId;
      }

      id = R.id.custom_feedback;
      CustomMoreLayout customFeedback = ViewBindings.findChildViewById(rootView, id);
      if (customFeedback == null) {
        break missingId;
      }

      id = R.id.custom_information;
      CustomMoreLayout customInformation = ViewBindings.findChildViewById(rootView, id);
      if (customInformation == null) {
        break missingId;
      }

      id = R.id.custom_xy;
      CustomMoreLayout customXy = ViewBindings.findChildViewById(rootView, id);
      if (customXy == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Only the include's presence is checked here; views inside the title bar are checked by
      // LayoutTitleTopBinding.bind.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.rl_cancellation;
      RelativeLayout rlCancellation = ViewBindings.findChildViewById(rootView, id);
      if (rlCancellation == null) {
        break missingId;
      }

      id = R.id.rl_login_out;
      RelativeLayout rlLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginOut == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other class throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, customAuthorize, customBinding,
          customEliminate, customFeedback, customInformation, customXy, binding_icTop,
          rlCancellation, rlLoginOut);
    }
    // Example: if the six custom rows and ic_top are found but rl_cancellation is not,
    // rl_login_out is never searched, and the message names rl_cancellation's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
