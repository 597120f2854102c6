/*
 * Binds comment_item_item, which holds the same ImageView and five comment TextViews as
 * comment_item but no RecyclerView, all under a ConstraintLayout root. inflate produces the tree,
 * and bind resolves the six ids in order and passes the views to the private constructor. getRoot
 * then returns the tree for the caller to display.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class CommentItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Parameter order mirrors the lookup order in bind; five are TextViews, so swapping two would
   * compile without error.
   */
  private CommentItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommentHead, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentLike, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentReply, @NonNull TextView tvCommentTime) {
    this.rootView = rootView;
    this.ivCommentHead = ivCommentHead;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentName = tvCommentName;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static CommentItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created standalone and its layout_ attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case; attaching, when asked, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_comment_head;
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      // Because ivCommentHead is looked up first, a missing ImageView is reported before any
      // missing text view.
      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CommentItemItemBinding((ConstraintLayout) rootView, ivCommentHead,
          tvCommentContent, tvCommentLike, tvCommentName, tvCommentReply, tvCommentTime);
    }
    // For a missing tv_comment_time, id was set to R.id.tv_comment_time just before the null
    // check, so the name ends in id/tv_comment_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
