/*
 * Binds R.layout.publish_post_topic_item, a LinearLayout root with one BLTextView child named
 * tvLabel. inflate creates the view tree and hands it to bind; callers that already hold the root
 * can call bind directly. bind returns a wrapper holding tvLabel, or throws a NullPointerException
 * naming tv_label when the view is missing.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class PublishPostTopicItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Final and assigned once in the constructor, so this reference stays the same for the life of
   * the binding.
   */
  public final BLTextView tvLabel;

  private PublishPostTopicItemBinding(LinearLayout rootView, BLTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PublishPostTopicItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PublishPostTopicItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.publish_post_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PublishPostTopicItemBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search covers only the views below rootView, so a root that itself carries this id
      // does not count as found.
      id = R.id.tv_label;
      BLTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type raises a ClassCastException
      // here.
      return new PublishPostTopicItemBinding((LinearLayout) rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
