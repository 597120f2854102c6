/*
 * Binds the fragment_star_message layout. inflate builds the tree, and bind looks up an ImageView,
 * two RecyclerViews, a refresh layout and two TextViews beneath the LinearLayout root. Any absent
 * id ends binding with a NullPointerException naming that id, so callers get either a fully
 * populated binding or none. The fields are final and never reassigned.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStarMessageBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeCustomer;

  @NonNull
  public final RecyclerView reStarMessageAnswer;

  @NonNull
  public final RecyclerView reStarMessageTopic;

  /**
   * Found by the same R.id.refreshLayout id used in the star community and star share layouts.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvStarMessageAnswerCount;

  @NonNull
  public final TextView tvTopicMore;

  private FragmentStarMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeCustomer, @NonNull RecyclerView reStarMessageAnswer,
      @NonNull RecyclerView reStarMessageTopic, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvStarMessageAnswerCount, @NonNull TextView tvTopicMore) {
    this.rootView = rootView;
    this.ivHomeCustomer = ivHomeCustomer;
    this.reStarMessageAnswer = reStarMessageAnswer;
    this.reStarMessageTopic = reStarMessageTopic;
    this.refreshLayout = refreshLayout;
    this.tvStarMessageAnswerCount = tvStarMessageAnswerCount;
    this.tvTopicMore = tvTopicMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; parent, if given,
    // only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_star_message, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarMessageBinding bind(@NonNull View rootView) {
    // Each lookup first records its id here, so a break leaves the failing id behind; with
    // iv_home_customer present but re_star_message_answer absent, the exception names
    // re_star_message_answer and the other four ids are not looked up.
    int id;
    missingId: {
      id = R.id.iv_home_customer;
      ImageView ivHomeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCustomer == null) {
        break missingId;
      }

      id = R.id.re_star_message_answer;
      RecyclerView reStarMessageAnswer = ViewBindings.findChildViewById(rootView, id);
      if (reStarMessageAnswer == null) {
        break missingId;
      }

      id = R.id.re_star_message_topic;
      RecyclerView reStarMessageTopic = ViewBindings.findChildViewById(rootView, id);
      if (reStarMessageTopic == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_star_message_answer_count;
      TextView tvStarMessageAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarMessageAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_more;
      TextView tvTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMore == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new FragmentStarMessageBinding((LinearLayout) rootView, ivHomeCustomer,
          reStarMessageAnswer, reStarMessageTopic, refreshLayout, tvStarMessageAnswerCount,
          tvTopicMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
