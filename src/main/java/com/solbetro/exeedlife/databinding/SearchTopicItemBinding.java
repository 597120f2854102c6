/*
 * Binds the search_topic_item layout, whose RelativeLayout root holds two required TextViews,
 * tvParticipantNum and tvTopic. Both inflate overloads inflate the layout and call bind. bind
 * looks the two children up in that order and constructs the binding only if both exist.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class SearchTopicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvParticipantNum;

  @NonNull
  public final TextView tvTopic;

  private SearchTopicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvParticipantNum, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvParticipantNum = tvParticipantNum;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's RelativeLayout. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTopicItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If both children are missing, the first one checked,
    // tv_participant_num, is the one reported.
    missingId: {
      id = R.id.tv_participant_num;
      TextView tvParticipantNum = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantNum == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // This root is cast to RelativeLayout, not LinearLayout, and any other root type throws
      // ClassCastException.
      return new SearchTopicItemBinding((RelativeLayout) rootView, tvParticipantNum, tvTopic);
    }
    // getResourceName turns the id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
