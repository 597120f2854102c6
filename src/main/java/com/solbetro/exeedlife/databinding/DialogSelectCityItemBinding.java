/*
 * Binds the dialog_select_city_item layout, a LinearLayout root around a single RecyclerView.
 * inflate creates the tree and calls bind, which requires rv_select_city to be present and throws
 * otherwise.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class DialogSelectCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectCity;

  private DialogSelectCityItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectCity) {
    this.rootView = rootView;
    this.rvSelectCity = rvSelectCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, id is always R.id.rv_select_city when the throw is reached.
      id = R.id.rv_select_city;
      RecyclerView rvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogSelectCityItemBinding((LinearLayout) rootView, rvSelectCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
