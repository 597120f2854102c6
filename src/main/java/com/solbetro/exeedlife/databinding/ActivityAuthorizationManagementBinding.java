/*
 * Binds four CustomMoreLayout rows and a nested title bar from one activity layout to final
 * fields. inflate loads the layout detached, attaches it if asked, and hands the root to bind.
 * bind finds the five views in alphabetical ID order, which puts ic_top last here, and throws a
 * NullPointerException naming the first ID it cannot find.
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

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.CustomMoreLayout;

public final class ActivityAuthorizationManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMoreLayout customAddress;

  @NonNull
  public final CustomMoreLayout customCamera;

  @NonNull
  public final CustomMoreLayout customNotice;

  @NonNull
  public final CustomMoreLayout customPhoto;

  @NonNull
  public final LayoutTitleTopBinding icTop;

  /**
   * Private; every argument comes from a successful lookup in bind, so none is null.
   */
  private ActivityAuthorizationManagementBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMoreLayout customAddress, @NonNull CustomMoreLayout customCamera,
      @NonNull CustomMoreLayout customNotice, @NonNull CustomMoreLayout customPhoto,
      @NonNull LayoutTitleTopBinding icTop) {
    this.rootView = rootView;
    this.customAddress = customAddress;
    this.customCamera = customCamera;
    this.customNotice = customNotice;
    this.customPhoto = customPhoto;
    this.icTop = icTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the inflater does not apply the XML root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authorization_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run custom_address, custom_camera, custom_notice, custom_photo, then ic_top. For
    // example, if custom_notice is absent, the first two succeed and the message names
    // custom_notice.
    missingId: {
      id = R.id.custom_address;
      CustomMoreLayout customAddress = ViewBindings.findChildViewById(rootView, id);
      if (customAddress == null) {
        break missingId;
      }

      id = R.id.custom_camera;
      CustomMoreLayout customCamera = ViewBindings.findChildViewById(rootView, id);
      if (customCamera == null) {
        break missingId;
      }

      id = R.id.custom_notice;
      CustomMoreLayout customNotice = ViewBindings.findChildViewById(rootView, id);
      if (customNotice == null) {
        break missingId;
      }

      id = R.id.custom_photo;
      CustomMoreLayout customPhoto = ViewBindings.findChildViewById(rootView, id);
      if (customPhoto == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Because ic_top is checked last, the nested title bar is bound only after all four
      // CustomMoreLayout views were found.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityAuthorizationManagementBinding((LinearLayout) rootView, customAddress,
          customCamera, customNotice, customPhoto, binding_icTop);
    }
    // Reached only by a break; getResourceName turns the stored id into package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
