/*
 * Binds the hobby_label_item layout, whose single required child is a BLTextView with id tv_label.
 * Inflation hands the root to bind, which either wraps the root and that label or throws a
 * NullPointerException naming tv_label.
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

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

/**
 * A view binding for the layout {@code hobby_label_item.xml}.
 * Use {@link #inflate} or {@link #bind} to obtain an instance.
 */
public final class HobbyLabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView tvLabel;

  private HobbyLabelItemBinding(@NonNull LinearLayout rootView, @NonNull BLTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result; the parent, if given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.hobby_label_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyLabelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_label;
      // Searches the views under rootView; a tv_label that is not a BLTextView fails with
      // ClassCastException here.
      BLTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new HobbyLabelItemBinding((LinearLayout) rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With one lookup, id can only be tv_label when this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
