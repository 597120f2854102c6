/*
 * Gives typed access to the views of the recommend_custom_video_item layout: an image, a JzvdStd
 * player, two text views and the LinearLayout root. Both inflate overloads end in bind. bind looks
 * each child up by id and only then calls the private constructor, so callers never get a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.solbetro.exeedlife.R;

public final class RecommendCustomVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final JzvdStd jzvd;

  @NonNull
  public final LinearLayout llyRootview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private RecommendCustomVideoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull JzvdStd jzvd, @NonNull LinearLayout llyRootview, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.jzvd = jzvd;
    this.llyRootview = llyRootview;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendCustomVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendCustomVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, and parent only lends
    // layout params. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recommend_custom_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendCustomVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the first missing id in check order for
    // the message below.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.jzvd;
      JzvdStd jzvd = ViewBindings.findChildViewById(rootView, id);
      if (jzvd == null) {
        break missingId;
      }

      // llyRootview is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llyRootview = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecommendCustomVideoItemBinding((LinearLayout) rootView, ivImage, jzvd, llyRootview,
          tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
