/*
 * Holds typed references to the views of the fragment_event layout, so callers can reach them
 * without their own findViewById calls. Both inflate overloads inflate the layout and hand its
 * root to bind. bind finds each required child by id in a fixed order and passes them to the
 * private constructor, and it can also be called on a view inflated elsewhere. The first child not
 * found stops the lookups and is reported by resource name in a NullPointerException, so any
 * instance that is returned has every field set.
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
import com.solbetro.exeedlife.widget.MaxRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEventBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout; it is private and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final MaxRecyclerView rvFilterContent;

  private FragmentEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFilter,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvFilter, @NonNull MaxRecyclerView rvFilterContent) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.refreshLayout = refreshLayout;
    this.rvEvent = rvEvent;
    this.rvFilter = rvFilter;
    this.rvFilterContent = rvFilterContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here, and the
    // addView below does the attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_filter_content;
      MaxRecyclerView rvFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, after every lookup has succeeded.
      return new FragmentEventBinding((LinearLayout) rootView, llFilter, refreshLayout, rvEvent,
          rvFilter, rvFilterContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
