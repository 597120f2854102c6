/*
 * Gives typed access to R.layout.property_title_item: a LinearLayout root holding a RecyclerView
 * rvItem and a TextView tvTitle. Either inflate overload creates the tree and delegates to bind,
 * which can also take a root inflated elsewhere. bind looks up rvItem, then tvTitle. If either is
 * missing, it throws a NullPointerException with the resource name of the first missing id.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class PropertyTitleItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Only the reference is kept; nothing here sets an adapter or a layout manager on it.
   */
  public final RecyclerView rvItem;

  public final TextView tvTitle;

  private PropertyTitleItemBinding(LinearLayout rootView, RecyclerView rvItem, TextView tvTitle) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PropertyTitleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PropertyTitleItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while
    // attachToParent alone decides whether the root is added.
    View root = inflater.inflate(R.layout.property_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PropertyTitleItemBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rv_item is checked before tv_title, so when both are missing the exception names rv_item.
      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null, so neither public field of the new
      // binding is null.
      return new PropertyTitleItemBinding((LinearLayout) rootView, rvItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
