/*
 * Keeps the header include, refresh layout and list of activity_star_message_topic_all in final
 * fields of one object. The two inflate overloads and bind share a single path: inflate creates
 * the tree, then bind finds each child by id in declaration order and either builds the object or
 * throws.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStarMessageTopicAllBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LayoutTitleTopBinding icTop;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvStarMessageTopicAll;

  private ActivityStarMessageTopicAllBinding(LinearLayout rootView,
      LayoutTitleTopBinding icTop, SmartRefreshLayout refreshLayout,
      RecyclerView rvStarMessageTopicAll) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.refreshLayout = refreshLayout;
    this.rvStarMessageTopicAll = rvStarMessageTopicAll;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityStarMessageTopicAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStarMessageTopicAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout params from the parent
    // while the method still returns the layout root. addView follows only on request, and it then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_star_message_topic_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStarMessageTopicAllBinding bind(View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_top;
      // A null here means no view beneath rootView carries ic_top. The break skips all later
      // lookups and leaves id set for the error.
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_star_message_topic_all;
      RecyclerView rvStarMessageTopicAll = ViewBindings.findChildViewById(rootView, id);
      if (rvStarMessageTopicAll == null) {
        break missingId;
      }

      return new ActivityStarMessageTopicAllBinding((LinearLayout) rootView, binding_icTop,
          refreshLayout, rvStarMessageTopicAll);
    }
    // getResourceName turns the numeric id into package:type/name form, for example
    // com.solbetro.exeedlife:id/rv_star_message_topic_all when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
