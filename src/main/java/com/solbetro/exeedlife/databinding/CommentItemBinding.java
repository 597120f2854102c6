/*
 * Binds comment_item, a ConstraintLayout root with an ImageView, five TextViews and a nested
 * RecyclerView, and exposes each as a public final field. Both inflate overloads create the tree
 * and delegate to bind. bind finds the seven views by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The RecyclerView is only located here;
 * this class sets no adapter or layout manager on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final RecyclerView rvCommentItem;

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

  private CommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCommentHead,
      @NonNull RecyclerView rvCommentItem, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentLike, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentReply, @NonNull TextView tvCommentTime) {
    this.rootView = rootView;
    this.ivCommentHead = ivCommentHead;
    this.rvCommentItem = rvCommentItem;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentName = tvCommentName;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads parent's layout params. With
    // attachToParent true, the root is added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_comment_head;
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      // If iv_comment_head exists but rv_comment_item does not, id is left at R.id.rv_comment_item
      // and the exception names it; the five text lookups are skipped.
      id = R.id.rv_comment_item;
      RecyclerView rvCommentItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentItem == null) {
        break missingId;
      }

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

      // The cast means bind accepts only ConstraintLayout roots, and it runs only after all seven
      // lookups succeed.
      return new CommentItemBinding((ConstraintLayout) rootView, ivCommentHead, rvCommentItem,
          tvCommentContent, tvCommentLike, tvCommentName, tvCommentReply, tvCommentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
