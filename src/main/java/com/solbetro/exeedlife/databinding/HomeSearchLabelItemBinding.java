/*
 * Binds the home_search_label_item layout to a LinearLayout root and one BLTextView found by the
 * id tv_label. The inflate methods build the tree and call bind, which returns a binding when the
 * label exists and otherwise throws a NullPointerException with the resource name.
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
 * A view binding for the layout {@code home_search_label_item.xml}.
 * Use {@link #inflate} or {@link #bind} to obtain an instance.
 */
public final class HomeSearchLabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView tvLabel;

  private HomeSearchLabelItemBinding(@NonNull LinearLayout rootView, @NonNull BLTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout root because attach is false; a non-null parent is needed only when
    // attachToParent is true, for the addView below.
    View root = inflater.inflate(R.layout.home_search_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchLabelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_label;
      // Looked up among the children of rootView, not rootView itself; a wrong view class gives
      // ClassCastException.
      BLTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Only reached once tvLabel is non-null, so the constructor never receives null.
      return new HomeSearchLabelItemBinding((LinearLayout) rootView, tvLabel);
    }
    // The message names the resource, for example com.solbetro.exeedlife:id/tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
