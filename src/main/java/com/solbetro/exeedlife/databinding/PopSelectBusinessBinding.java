/*
 * Gives typed access to the views in R.layout.pop_select_business: a LinearLayout root holding a
 * TabLayout indicatorContainer and a RecyclerView rvDataList. Callers either inflate the layout
 * through one of the inflate overloads or pass an already-inflated root to bind. Both paths end in
 * bind, which checks indicatorContainer first and rvDataList second. If either is absent, bind
 * throws a NullPointerException naming the first id it could not find.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.solbetro.exeedlife.R;

public final class PopSelectBusinessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout indicatorContainer;

  public final RecyclerView rvDataList;

  private PopSelectBusinessBinding(LinearLayout rootView, TabLayout indicatorContainer,
      RecyclerView rvDataList) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.rvDataList = rvDataList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopSelectBusinessBinding inflate(LayoutInflater inflater) {
    // With a null parent the returned root is left detached, and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static PopSelectBusinessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater can still use a non-null parent to build the root's layout params, while
    // attaching stays under the control of attachToParent below.
    View root = inflater.inflate(R.layout.pop_select_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopSelectBusinessBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.indicator_container;
      // findChildViewById searches the views below rootView for this id; a null result means the
      // layout has no such child.
      TabLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      // If rvDataList is missing, indicatorContainer was found but is discarded, and no partial
      // binding is ever returned.
      return new PopSelectBusinessBinding((LinearLayout) rootView, indicatorContainer, rvDataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
