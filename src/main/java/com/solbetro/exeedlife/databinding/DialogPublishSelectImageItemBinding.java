/*
 * Binds the dialog_publish_select_image_item layout, a LinearLayout root holding three TextViews
 * that must all exist. inflate produces the tree and passes it to bind, which resolves
 * take_dismiss, take_photo and take_photo_take in order and returns a binding only when none is
 * missing.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class DialogPublishSelectImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView takeDismiss;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView takePhotoTake;

  /**
   * Private, so the three TextView fields are only ever set from views bind has found.
   */
  private DialogPublishSelectImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView takeDismiss, @NonNull TextView takePhoto,
      @NonNull TextView takePhotoTake) {
    this.rootView = rootView;
    this.takeDismiss = takeDismiss;
    this.takePhoto = takePhoto;
    this.takePhotoTake = takePhotoTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishSelectImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishSelectImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; with attachToParent true it must be non-null, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_publish_select_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishSelectImageItemBinding bind(@NonNull View rootView) {
    int id;
    // The first absent id stops the lookups; e.g. with take_dismiss present but take_photo absent,
    // take_photo_take is never searched and the error names take_photo.
    missingId: {
      id = R.id.take_dismiss;
      TextView takeDismiss = ViewBindings.findChildViewById(rootView, id);
      if (takeDismiss == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.take_photo_take;
      TextView takePhotoTake = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTake == null) {
        break missingId;
      }

      return new DialogPublishSelectImageItemBinding((LinearLayout) rootView, takeDismiss,
          takePhoto, takePhotoTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
