/*
 * Wraps the activity_goods_evaluate_info layout, whose root is a LinearLayout, in an object
 * holding final typed references to that root and its named children. Both inflate methods end in
 * bind, which finds each child by id and only then calls the private constructor, so an instance
 * exists only when every child was found. A missing child makes bind throw a NullPointerException
 * naming that child's resource instead of returning an incomplete object.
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

import com.noober.background.view.BLRelativeLayout;
import com.solbetro.exeedlife.R;

public final class ActivityGoodsEvaluateInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFabulous;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivShare;

  /**
   * Here rl_pj is a BLRelativeLayout, not the plain RelativeLayout that the same id has in the
   * goods details binding, so the type must match this layout's own XML or the cast in bind fails.
   */
  @NonNull
  public final BLRelativeLayout rlPj;

  @NonNull
  public final RecyclerView rvEvaluateImage;

  @NonNull
  public final TextView tvEvaluateTitle;

  @NonNull
  public final TextView tvFabulousNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private ActivityGoodsEvaluateInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFabulous, @NonNull ImageView ivHead, @NonNull ImageView ivShare,
      @NonNull BLRelativeLayout rlPj, @NonNull RecyclerView rvEvaluateImage,
      @NonNull TextView tvEvaluateTitle, @NonNull TextView tvFabulousNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFabulous = ivFabulous;
    this.ivHead = ivHead;
    this.ivShare = ivShare;
    this.rlPj = rlPj;
    this.rvEvaluateImage = rvEvaluateImage;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvFabulousNum = tvFabulousNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout root that bind expects. The
   * parent, if any, only supplies layout parameters before an optional manual addView, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityGoodsEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_evaluate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout when the object is built, so passing the root of a layout of
   * another type fails with ClassCastException even if all ids are present.
   */
  @NonNull
  public static ActivityGoodsEvaluateInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The first id that is not found stops the search. For example, with iv_head missing,
      // iv_back and iv_fabulous are found, id is left as R.id.iv_head, and the message names only
      // iv_head.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fabulous;
      ImageView ivFabulous = ViewBindings.findChildViewById(rootView, id);
      if (ivFabulous == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_pj;
      BLRelativeLayout rlPj = ViewBindings.findChildViewById(rootView, id);
      if (rlPj == null) {
        break missingId;
      }

      id = R.id.rv_evaluate_image;
      RecyclerView rvEvaluateImage = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateImage == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_title;
      TextView tvEvaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tv_fabulous_num;
      TextView tvFabulousNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFabulousNum == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityGoodsEvaluateInfoBinding((LinearLayout) rootView, ivBack, ivFabulous,
          ivHead, ivShare, rlPj, rvEvaluateImage, tvEvaluateTitle, tvFabulousNum, tvTime, tvTitle,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either builds the object above or throws here with the resource
    // name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
