/*
 * Binds the fragment_center_coupon layout: a RelativeLayout root, a SmartRefreshLayout and a
 * RecyclerView. The root is exposed twice, through getRoot and as rllContent, both the same
 * object. bind looks up the two child views by id and throws naming the first one missing.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCenterCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same object as rootView, because bind assigns the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rllContent;

  @NonNull
  public final RecyclerView rvBookDriverTestList;

  private FragmentCenterCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rllContent,
      @NonNull RecyclerView rvBookDriverTestList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rllContent = rllContent;
    this.rvBookDriverTestList = rvBookDriverTestList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_* attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment is manual below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_center_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id.refreshLayout is a different id from the refresh_layout used by
      // FragmentCardVoucherBinding, so the layout must use this exact id.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root carries this id. The cast runs after refreshLayout is
      // found, so a root that is not a RelativeLayout throws ClassCastException here before
      // rv_book_driver_test_list is checked.
      RelativeLayout rllContent = (RelativeLayout) rootView;

      id = R.id.rv_book_driver_test_list;
      RecyclerView rvBookDriverTestList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookDriverTestList == null) {
        break missingId;
      }

      // rootView is passed both as root and, through rllContent, as a field, so the two references
      // always point at one view.
      return new FragmentCenterCouponBinding((RelativeLayout) rootView, refreshLayout, rllContent,
          rvBookDriverTestList);
    }
    // Converts the id of the failed lookup, either refreshLayout or rv_book_driver_test_list, into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
