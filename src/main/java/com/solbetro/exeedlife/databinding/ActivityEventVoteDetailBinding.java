/*
 * Binds the activity_event_vote_detail layout to typed view references. inflate loads the layout
 * without attaching it, optionally adds it to the given parent, and calls bind. bind fetches each
 * required child by id and fails on the first one that is absent. When all are found, they go to
 * the private constructor and become public final fields; ic_top is kept as a nested
 * LayoutTitleTopRightImageBinding, and the vote list with its two vote text views sits alongside
 * the comment list.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityEventVoteDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts its argument to LinearLayout, so it assumes the
   * layout's top element has that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested binding of the included title bar; callers reach its child views through it, not
   * through ic_top directly.
   */
  @NonNull
  public final LayoutTitleTopRightImageBinding icTop;

  @NonNull
  public final ImageView ivAuthenticate;

  @NonNull
  public final ImageView ivBigImage;

  @NonNull
  public final ImageView ivPublishAvatar;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvVoteNum;

  @NonNull
  public final WebView wvDetail;

  /**
   * Only bind calls this, and only once every required view has been found, so no field is ever
   * left null.
   */
  private ActivityEventVoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopRightImageBinding icTop, @NonNull ImageView ivAuthenticate,
      @NonNull ImageView ivBigImage, @NonNull ImageView ivPublishAvatar, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvVote, @NonNull TextView tvAmount,
      @NonNull TextView tvComment, @NonNull TextView tvCommentHint, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvDate, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvVote, @NonNull TextView tvVoteNum,
      @NonNull WebView wvDetail) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.ivAuthenticate = ivAuthenticate;
    this.ivBigImage = ivBigImage;
    this.ivPublishAvatar = ivPublishAvatar;
    this.ivTitle = ivTitle;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.rvVote = rvVote;
    this.tvAmount = tvAmount;
    this.tvComment = tvComment;
    this.tvCommentHint = tvCommentHint;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvVote = tvVote;
    this.tvVoteNum = tvVoteNum;
    this.wvDetail = wvDetail;
  }

  /**
   * Returns the LinearLayout stored at construction, with the narrower type kept for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root receives no parent layout params and
   * must be placed by the caller.
   */
  @NonNull
  public static ActivityEventVoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so parent only shapes the root's layout params;
   * adding the root depends on attachToParent.
   */
  @NonNull
  public static ActivityEventVoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_vote_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches parent.addView and throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing child throws while the root is already
    // attached.
    return bind(root);
  }

  /**
   * Looks up children with ViewBindings.findChildViewById, which searches below rootView and does
   * not match rootView itself.
   */
  @NonNull
  public static ActivityEventVoteDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // ic_top is the first lookup here, so if it is absent the block exits before any other view is
    // searched and no nested binding is built; the error then names ic_top.
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The nested bind is not wrapped in any handler, so any exception it throws propagates
      // unchanged instead of going through the missingId report.
      LayoutTitleTopRightImageBinding binding_icTop = LayoutTitleTopRightImageBinding.bind(icTop);

      id = R.id.iv_authenticate;
      ImageView ivAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticate == null) {
        break missingId;
      }

      id = R.id.iv_big_image;
      ImageView ivBigImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImage == null) {
        break missingId;
      }

      id = R.id.iv_publish_avatar;
      ImageView ivPublishAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishAvatar == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_vote;
      RecyclerView rvVote = ViewBindings.findChildViewById(rootView, id);
      if (rvVote == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_vote;
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.tv_vote_num;
      TextView tvVoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteNum == null) {
        break missingId;
      }

      id = R.id.wv_detail;
      WebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      // Reached only after all required lookups succeed; if the root is not a LinearLayout, this
      // cast throws ClassCastException.
      return new ActivityEventVoteDetailBinding((LinearLayout) rootView, binding_icTop,
          ivAuthenticate, ivBigImage, ivPublishAvatar, ivTitle, llContent, refreshLayout, rvComment,
          rvVote, tvAmount, tvComment, tvCommentHint, tvContent, tvContentTitle, tvDate, tvLike,
          tvName, tvVote, tvVoteNum, wvDetail);
    }
    // The id is resolved to its "package:type/entry" name, such as
    // "com.solbetro.exeedlife:id/tv_vote_num".
    String missingId = rootView.getResources().getResourceName(id);
    // Every lookup sets id before testing, so the name resolved here is always the view that was
    // not found; for example, a missing tv_like yields the tv_like resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
