/*
 * Holds typed references to the views of R.layout.activity_search_topic: an included search bar, a
 * SmartRefreshLayout and a RecyclerView. Callers get an instance from inflate, which builds the
 * tree, or from bind on an existing root. bind looks up the children in order, stops at the first
 * one absent, and throws an exception naming it; an instance exists only when all three were
 * found.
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

public final class ActivitySearchTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSearchTopBinding icTop;

  /**
   * Looked up by the id refreshLayout; the shopping-cart layout in this package uses
   * refresh_layout for a field of the same name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchTopic;

  private ActivitySearchTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchTopBinding icTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSearchTopic) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.refreshLayout = refreshLayout;
    this.rvSearchTopic = rvSearchTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind needs;
    // attaching, when asked for, is done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ic_top;
      // The include's root is fetched as a plain View and then passed to
      // LayoutSearchTopBinding.bind, so only the include itself is checked here.
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      LayoutSearchTopBinding binding_icTop = LayoutSearchTopBinding.bind(icTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_search_topic;
      RecyclerView rvSearchTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTopic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every child
      // was found.
      return new ActivitySearchTopicBinding((LinearLayout) rootView, binding_icTop, refreshLayout,
          rvSearchTopic);
    }
    // Only a break reaches this line, and id still holds the lookup that failed, such as
    // R.id.rv_search_topic when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
