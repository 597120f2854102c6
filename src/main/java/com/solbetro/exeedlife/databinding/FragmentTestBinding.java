/*
 * Binds the fragment_test layout, which exposes no child views. inflate builds the tree, and bind
 * only checks the root for null and wraps it as a ConstraintLayout that getRoot returns.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solbetro.exeedlife.R;

import java.util.Objects;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView when given null, before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // No child lookups happen, so only the root's type is checked; a root that is not a
    // ConstraintLayout throws ClassCastException.
    return new FragmentTestBinding((ConstraintLayout) rootView);
  }
}
