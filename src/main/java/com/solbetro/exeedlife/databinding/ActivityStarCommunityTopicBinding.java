/*
 * Binds the activity_star_community_topic layout: a header include wrapped in
 * LayoutHomeSearchTopBinding, a refresh layout and a list are found once and kept in final fields.
 * Callers inflate through either overload or pass an existing tree to bind. Every route ends in
 * bind, which stops at the first missing child.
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

public final class ActivityStarCommunityTopicBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LayoutHomeSearchTopBinding icTop;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvStarCommunityTopic;

  private ActivityStarCommunityTopicBinding(LinearLayout rootView,
      LayoutHomeSearchTopBinding icTop, SmartRefreshLayout refreshLayout,
      RecyclerView rvStarCommunityTopic) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.refreshLayout = refreshLayout;
    this.rvStarCommunityTopic = rvStarCommunityTopic;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityStarCommunityTopicBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityStarCommunityTopicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so it returns the layout root, not the parent. Attaching
    // is done separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_star_community_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStarCommunityTopicBinding bind(View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The include's view is wrapped in its own binding right after it is found, before
      // refreshLayout is looked up.
      LayoutHomeSearchTopBinding binding_icTop = LayoutHomeSearchTopBinding.bind(icTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_star_community_topic;
      RecyclerView rvStarCommunityTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvStarCommunityTopic == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a LinearLayout raises
      // ClassCastException even after every child was found.
      return new ActivityStarCommunityTopicBinding((LinearLayout) rootView, binding_icTop,
          refreshLayout, rvStarCommunityTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
