/*
 * Gives typed access to R.layout.recommend_custom_aritic_item: a LinearLayout root holding an
 * ImageView ivImage and the TextViews tvContent, tvTime and tvTitle. The inflate overloads create
 * the tree and pass it to bind, which can also take a root that already exists. bind resolves
 * ivImage, tvContent, tvTime and tvTitle in that order. It returns a binding only when all four
 * are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class RecommendCustomAriticItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so a view with this id of another type fails with a ClassCastException
   * during bind.
   */
  public final ImageView ivImage;

  public final TextView tvContent;

  public final TextView tvTime;

  public final TextView tvTitle;

  private RecommendCustomAriticItemBinding(LinearLayout rootView, ImageView ivImage,
      TextView tvContent, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecommendCustomAriticItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecommendCustomAriticItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation and binding happen in one step here, so the returned binding always wraps a
    // freshly created root.
    View root = inflater.inflate(R.layout.recommend_custom_aritic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecommendCustomAriticItemBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error path below,
    // with id naming the view that was missing.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        // For example, if iv_image and tv_content are found but tv_time is not, id holds
        // R.id.tv_time at the break, and tv_title is never looked up.
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups returned non-null by this point; only the root cast can still fail.
      return new RecommendCustomAriticItemBinding((LinearLayout) rootView, ivImage, tvContent,
          tvTime, tvTitle);
    }
    // The id is turned into its resource name so that the message identifies the view by name, not
    // by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
