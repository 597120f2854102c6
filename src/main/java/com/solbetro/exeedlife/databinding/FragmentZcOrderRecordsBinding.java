/*
 * Binds the fragment_zc_order_records layout. inflate builds the tree, and bind finds a refresh
 * layout, a RelativeLayout and a RecyclerView by id beneath a LinearLayout root. The first id not
 * found aborts binding with an exception naming it, so every field of a returned binding is set.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentZcOrderRecordsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top element must be a LinearLayout for bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rllContent;

  @NonNull
  public final RecyclerView rvOrderList;

  private FragmentZcOrderRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rllContent,
      @NonNull RecyclerView rvOrderList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rllContent = rllContent;
    this.rvOrderList = rvOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZcOrderRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZcOrderRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater so root stays the layout's own top view; parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_zc_order_records, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZcOrderRecordsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves the failed id; with refreshLayout found
    // but rll_content absent, rll_content is named and rv_order_list is never looked up.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rll_content;
      RelativeLayout rllContent = ViewBindings.findChildViewById(rootView, id);
      if (rllContent == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      return new FragmentZcOrderRecordsBinding((LinearLayout) rootView, refreshLayout, rllContent,
          rvOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
