/*
 * Gives typed access to the upgrade_dialog layout, exposing only its LinearLayout root and no
 * child views. inflate builds the tree and bind wraps its root.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbetro.exeedlife.R;

import java.util.Objects;

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UpgradeDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root comes back; a true attachToParent adds it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // No child lookups are needed; bind checks only that rootView is non-null, and a root that is
    // not a LinearLayout fails at the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new UpgradeDialogBinding((LinearLayout) rootView);
  }
}
