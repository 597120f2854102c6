/*
 * Gives typed access to the views of the activity_topic_detail layout, so callers use final fields
 * instead of repeated findViewById lookups. Either inflate overload builds the view tree and
 * passes its root to bind, or a caller gives bind a root that is already inflated. bind looks up
 * each required child by id and calls the private constructor only when all twenty-three are
 * found. A missing child makes bind throw before any instance exists, so every field is non-null
 * for the life of the object. The root must be a FrameLayout, and getRoot returns it with that
 * type.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances never change: every field is final and set once in the private constructor, which only
 * bind calls.
 */
public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAuthenticate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivPublishAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareWhite;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAmountNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a caller that needs a subclass method must cast it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WebView wvDetail;

  /**
   * Stores the views exactly as given; the argument order must match the call in bind, because
   * many parameters share a type and a swapped pair would still compile.
   */
  private ActivityTopicDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAuthenticate, @NonNull ImageView ivBack, @NonNull ImageView ivBackWhite,
      @NonNull ImageView ivContent, @NonNull ImageView ivPublishAvatar, @NonNull ImageView ivShare,
      @NonNull ImageView ivShareWhite, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView ns, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTopBg, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvImage, @NonNull TextView tvAmountNum, @NonNull TextView tvComment,
      @NonNull TextView tvCommentHint, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull WebView wvDetail) {
    this.rootView = rootView;
    this.ivAuthenticate = ivAuthenticate;
    this.ivBack = ivBack;
    this.ivBackWhite = ivBackWhite;
    this.ivContent = ivContent;
    this.ivPublishAvatar = ivPublishAvatar;
    this.ivShare = ivShare;
    this.ivShareWhite = ivShareWhite;
    this.llContent = llContent;
    this.ns = ns;
    this.refreshLayout = refreshLayout;
    this.rlTopBg = rlTopBg;
    this.rvComment = rvComment;
    this.rvImage = rvImage;
    this.tvAmountNum = tvAmountNum;
    this.tvComment = tvComment;
    this.tvCommentHint = tvCommentHint;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout's own root rather than the parent; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    // Attaching is done here by hand instead, so attachToParent true needs a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only normal exit from this block is the return at its end; a break means a lookup failed
    // and falls through to the throw below.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.iv_authenticate;
      // findChildViewById infers ImageView from the assignment, so a view with this id but a
      // different type fails here with a ClassCastException, not a null.
      ImageView ivAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_publish_avatar;
      ImageView ivPublishAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_white;
      ImageView ivShareWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWhite == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_bg;
      RelativeLayout rlTopBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_amount_num;
      TextView tvAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountNum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wv_detail;
      WebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      // Assumes the layout's top-level view is a FrameLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityTopicDetailBinding((FrameLayout) rootView, ivAuthenticate, ivBack,
          ivBackWhite, ivContent, ivPublishAvatar, ivShare, ivShareWhite, llContent, ns,
          refreshLayout, rlTopBg, rvComment, rvImage, tvAmountNum, tvComment, tvCommentHint,
          tvContent, tvLike, tvName, tvTime, tvTitle, view, wvDetail);
    }
    // Example: if iv_authenticate is found but iv_back is not, id still holds the iv_back id, and
    // getResourceName returns it as package:id/iv_back for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, since every field of this class is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
