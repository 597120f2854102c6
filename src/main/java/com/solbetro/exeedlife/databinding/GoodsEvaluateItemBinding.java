/*
 * Wraps the views of the goods_evaluate_item layout so callers reach nine child views through
 * typed fields instead of repeated lookups. Either inflate method builds the view tree and hands
 * its root to bind. bind finds each required child by id, stops at the first one that is absent
 * and throws a NullPointerException naming it. Only when all nine are found does it call the
 * private constructor, so the root must be a LinearLayout and the fields are fixed once bind
 * returns.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLRelativeLayout;
import com.solbetro.exeedlife.R;

/**
 * A view binding for the layout {@code goods_evaluate_item.xml}.
 * Use {@link #inflate} or {@link #bind} to obtain an instance.
 */
public final class GoodsEvaluateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardEvaluate;

  @NonNull
  public final ImageView ivFabulous;

  @NonNull
  public final ImageView ivHead;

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
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, after every child has been checked to be
   * non-null.
   */
  private GoodsEvaluateItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardEvaluate,
      @NonNull ImageView ivFabulous, @NonNull ImageView ivHead, @NonNull BLRelativeLayout rlPj,
      @NonNull RecyclerView rvEvaluateImage, @NonNull TextView tvEvaluateTitle,
      @NonNull TextView tvFabulousNum, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardEvaluate = cardEvaluate;
    this.ivFabulous = ivFabulous;
    this.ivHead = ivHead;
    this.rlPj = rlPj;
    this.rvEvaluateImage = rvEvaluateImage;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvFabulousNum = tvFabulousNum;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are generated for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it generate layout params for the root while
    // leaving the adding to the step below, so bind always receives the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.goods_evaluate_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsEvaluateItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.card_evaluate;
      // Looks only among the views under rootView; a view of the wrong type fails with
      // ClassCastException at this assignment instead of reaching the null check.
      CardView cardEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (cardEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_fabulous;
      ImageView ivFabulous = ViewBindings.findChildViewById(rootView, id);
      if (ivFabulous == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first absent view is reported: if iv_head and
      // tv_time are both absent, the message names iv_head.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new GoodsEvaluateItemBinding((LinearLayout) rootView, cardEvaluate, ivFabulous,
          ivHead, rlPj, rvEvaluateImage, tvEvaluateTitle, tvFabulousNum, tvTime, tvUserName);
    }
    // The name has the form package:type/entry, for example com.solbetro.exeedlife:id/card_evaluate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
