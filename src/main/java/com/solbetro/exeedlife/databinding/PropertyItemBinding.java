/*
 * Wraps R.layout.property_item, a LinearLayout root with one BLTextView child named tvItem.
 * inflate creates the tree and passes it to bind. bind either returns the wrapper or throws a
 * NullPointerException naming tv_item when that child is absent.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class PropertyItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BLTextView tvItem;

  private PropertyItemBinding(LinearLayout rootView, BLTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller places the returned root.
   */
  public static PropertyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PropertyItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never requested from the inflater, so the value returned here is always the
    // layout root.
    View root = inflater.inflate(R.layout.property_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PropertyItemBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only one view is required, so the error path below can only ever report R.id.tv_item.
      id = R.id.tv_item;
      BLTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException, even though
      // tvItem was found.
      return new PropertyItemBinding((LinearLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
