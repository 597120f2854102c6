/*
 * Inflates or wraps the fragment_car layout, whose root is the only view this binding holds, so
 * bind does no child lookups. bind checks the root for null itself and then casts it to
 * LinearLayout.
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

/**
 * Typed reference to the root of fragment_car, which has no child views with ids.
 */
public final class FragmentCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the fragment's own root; attaching to a
    // non-null parent is done manually when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check turns a null root into a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the given root is not a LinearLayout.
    return new FragmentCarBinding((LinearLayout) rootView);
  }
}
