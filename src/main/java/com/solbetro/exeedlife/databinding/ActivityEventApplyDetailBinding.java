/*
 * Binds the activity_event_apply_detail layout to typed view references. inflate loads the layout
 * without attaching it, adds it to a parent only on request, and then hands the root to bind. bind
 * looks up each required child by id in a fixed order and, once all are found, passes them to the
 * private constructor, which stores them in public final fields that callers read directly. The
 * first id that is not found stops the lookups with a NullPointerException naming it. The ic_top
 * child is kept as a nested LayoutTitleTopRightImageBinding rather than as a plain view.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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

public final class ActivityEventApplyDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts its argument to LinearLayout only after every child
   * lookup succeeds, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final Button btApply;

  /**
   * Holds the nested binding for the included title bar, not the ic_top view itself, so that
   * layout's views are reached through this object.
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
  public final RecyclerView rvApplyUser;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplyNum;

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
  public final TextView tvEventCity;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvObject;

  @NonNull
  public final WebView wvDetail;

  private ActivityEventApplyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyTime, @NonNull Button btApply,
      @NonNull LayoutTitleTopRightImageBinding icTop, @NonNull ImageView ivAuthenticate,
      @NonNull ImageView ivBigImage, @NonNull ImageView ivPublishAvatar, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvApplyUser, @NonNull RecyclerView rvComment, @NonNull TextView tvAmount,
      @NonNull TextView tvApplyNum, @NonNull TextView tvComment, @NonNull TextView tvCommentHint,
      @NonNull TextView tvContent, @NonNull TextView tvContentTitle, @NonNull TextView tvDate,
      @NonNull TextView tvEventCity, @NonNull TextView tvEventTime, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvObject, @NonNull WebView wvDetail) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.btApply = btApply;
    this.icTop = icTop;
    this.ivAuthenticate = ivAuthenticate;
    this.ivBigImage = ivBigImage;
    this.ivPublishAvatar = ivPublishAvatar;
    this.ivTitle = ivTitle;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rvApplyUser = rvApplyUser;
    this.rvComment = rvComment;
    this.tvAmount = tvAmount;
    this.tvApplyNum = tvApplyNum;
    this.tvComment = tvComment;
    this.tvCommentHint = tvCommentHint;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvDate = tvDate;
    this.tvEventCity = tvEventCity;
    this.tvEventTime = tvEventTime;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvObject = tvObject;
    this.wvDetail = wvDetail;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, typed as LinearLayout rather than
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no parent layout params for the root, and nothing
   * attaches it; the caller must set getRoot() as content or add it to a hierarchy.
   */
  @NonNull
  public static ActivityEventApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater while attaching is always declined, so the root's
   * layout params are built for that parent; attaching happens only through the explicit addView
   * below.
   */
  @NonNull
  public static ActivityEventApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_apply_detail, parent, false);
    if (attachToParent) {
      // With a null parent this call throws NullPointerException, so attachToParent true requires
      // a parent.
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the root is already in
    // the parent's hierarchy.
    return bind(root);
  }

  /**
   * Children are searched among rootView's descendants with ViewBindings.findChildViewById, so a
   * view whose id matches but is rootView itself is not found.
   */
  @NonNull
  public static ActivityEventApplyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // break missingId leaves this labelled block with id still set to the lookup that failed.
    // Lookups run in a fixed order from apply_time to wv_detail, so when several views are absent
    // only the first in that order is reported; for example, apply_time is named ahead of
    // wv_detail.
    missingId: {
      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.bt_apply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.ic_top;
      // ic_top is fetched as a plain View because it is the root of an included layout; it is
      // handed to LayoutTitleTopRightImageBinding.bind only after the null check.
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // An exception thrown by the nested bind is not caught here, so it propagates past the
      // missingId report below.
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

      id = R.id.rv_apply_user;
      RecyclerView rvApplyUser = ViewBindings.findChildViewById(rootView, id);
      if (rvApplyUser == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNum == null) {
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

      id = R.id.tv_event_city;
      TextView tvEventCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCity == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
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

      id = R.id.tv_object;
      TextView tvObject = ViewBindings.findChildViewById(rootView, id);
      if (tvObject == null) {
        break missingId;
      }

      id = R.id.wv_detail;
      WebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast assumes the layout's root is a
      // LinearLayout, matching the type of the rootView field.
      return new ActivityEventApplyDetailBinding((LinearLayout) rootView, applyTime, btApply,
          binding_icTop, ivAuthenticate, ivBigImage, ivPublishAvatar, ivTitle, llContent,
          refreshLayout, rvApplyUser, rvComment, tvAmount, tvApplyNum, tvComment, tvCommentHint,
          tvContent, tvContentTitle, tvDate, tvEventCity, tvEventTime, tvLike, tvName, tvObject,
          wvDetail);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "com.solbetro.exeedlife:id/wv_detail". A missing wv_detail is reported this way.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown rather than returned as null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
