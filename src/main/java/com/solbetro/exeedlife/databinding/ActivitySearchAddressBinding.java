/*
 * Holds typed references to the views of R.layout.activity_search_address: an included search bar
 * bound as LayoutSearchTopBinding, a SmartRefreshLayout and a RecyclerView. inflate builds the
 * view tree and hands its root to bind. bind checks the three children in turn and constructs the
 * binding only once all exist; otherwise it throws a NullPointerException that names the first
 * missing id.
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

public final class ActivitySearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included search bar, so its views are reached through this object
   * rather than by new lookups.
   */
  @NonNull
  public final LayoutSearchTopBinding icTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchAddress;

  private ActivitySearchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchTopBinding icTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSearchAddress) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.refreshLayout = refreshLayout;
    this.rvSearchAddress = rvSearchAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind; any
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id.
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // A missing include is caught by the check above; missing views inside the search bar are
      // left to LayoutSearchTopBinding.bind.
      LayoutSearchTopBinding binding_icTop = LayoutSearchTopBinding.bind(icTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_search_address;
      RecyclerView rvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAddress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ActivitySearchAddressBinding((LinearLayout) rootView, binding_icTop, refreshLayout,
          rvSearchAddress);
    }
    // Example: with ic_top and refreshLayout found but rv_search_address absent, id is
    // R.id.rv_search_address, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
