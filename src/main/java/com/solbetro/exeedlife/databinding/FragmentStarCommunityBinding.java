/*
 * Binds the fragment_star_community layout. inflate builds the tree, and bind finds a refresh
 * layout, three RecyclerViews and a TextView by id beneath the root, which must be a LinearLayout.
 * Lookups run in a fixed order, and the first missing id aborts binding with an exception naming
 * it, so a returned instance has all five fields set.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStarCommunityBinding implements ViewBinding {
  /**
   * Only exposed through getRoot; typed as LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHomeStarCommunityDynamic;

  @NonNull
  public final RecyclerView rvStarCommunityPlate;

  @NonNull
  public final RecyclerView rvStarCommunityTopic;

  @NonNull
  public final TextView tvStarCommunityTopicMore;

  private FragmentStarCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHomeStarCommunityDynamic,
      @NonNull RecyclerView rvStarCommunityPlate, @NonNull RecyclerView rvStarCommunityTopic,
      @NonNull TextView tvStarCommunityTopicMore) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvHomeStarCommunityDynamic = rvHomeStarCommunityDynamic;
    this.rvStarCommunityPlate = rvStarCommunityPlate;
    this.rvStarCommunityTopic = rvStarCommunityTopic;
    this.tvStarCommunityTopicMore = tvStarCommunityTopicMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so root is the layout's top view, not parent; parent still shapes
    // its layout params, and a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_star_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarCommunityBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so on a break it holds the failing id; if
    // refreshLayout and rv_home_star_community_dynamic resolve but rv_star_community_plate does
    // not, the message names rv_star_community_plate and the remaining two lookups are skipped.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_home_star_community_dynamic;
      RecyclerView rvHomeStarCommunityDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeStarCommunityDynamic == null) {
        break missingId;
      }

      id = R.id.rv_star_community_plate;
      RecyclerView rvStarCommunityPlate = ViewBindings.findChildViewById(rootView, id);
      if (rvStarCommunityPlate == null) {
        break missingId;
      }

      id = R.id.rv_star_community_topic;
      RecyclerView rvStarCommunityTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvStarCommunityTopic == null) {
        break missingId;
      }

      id = R.id.tv_star_community_topic_more;
      TextView tvStarCommunityTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCommunityTopicMore == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; all five are passed in lookup order.
      return new FragmentStarCommunityBinding((LinearLayout) rootView, refreshLayout,
          rvHomeStarCommunityDynamic, rvStarCommunityPlate, rvStarCommunityTopic,
          tvStarCommunityTopicMore);
    }
    // Only reached through a break; the id's resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
