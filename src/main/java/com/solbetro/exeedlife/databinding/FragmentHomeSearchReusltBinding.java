/*
 * Binds the fragment_home_search_reuslt layout's refresh container and result list. inflate
 * optionally attaches the root to a parent and then calls bind. bind finds both children under the
 * root and throws a NullPointerException naming the first id it cannot find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeSearchReusltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHomeSearchResult;

  private FragmentHomeSearchReusltBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHomeSearchResult) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvHomeSearchResult = rvHomeSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchReusltBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchReusltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_search_reuslt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchReusltBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing only refreshLayout is named in
      // the exception.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_home_search_result;
      RecyclerView rvHomeSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSearchResult == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with any other root type fails here with a
      // ClassCastException.
      return new FragmentHomeSearchReusltBinding((LinearLayout) rootView, refreshLayout,
          rvHomeSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
