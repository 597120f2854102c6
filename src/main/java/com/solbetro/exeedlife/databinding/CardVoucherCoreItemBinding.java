/*
 * Binds the card_voucher_core_item layout, whose LinearLayout root must contain fourteen views:
 * nine TextViews, a LinearLayout, a RelativeLayout, an UpdataAPPProgressBar and two plain Views.
 * inflate builds the tree and passes it to bind, which fetches each view by id in alphabetical id
 * order and hands them all to the private constructor. The resulting object keeps no state beyond
 * these references. Calling bind again on the same root builds an equivalent binding.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.UpdataAPPProgressBar;

public final class CardVoucherCoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Typed as UpdataAPPProgressBar, so the view with the progress id must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UpdataAPPProgressBar progress;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTypePrice;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View v;

  @NonNull
  public final View vLine;

  /**
   * Argument order must match the call in bind: nine arguments share the TextView type, so
   * swapping two would still compile but would wire the wrong views.
   */
  private CardVoucherCoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrice, @NonNull UpdataAPPProgressBar progress,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvDetermine, @NonNull TextView tvLimit,
      @NonNull TextView tvPrice, @NonNull TextView tvReceiveNum, @NonNull TextView tvRule,
      @NonNull TextView tvTime, @NonNull TextView tvTitleName, @NonNull TextView tvTypePrice,
      @NonNull TextView tvUser, @NonNull View v, @NonNull View vLine) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.progress = progress;
    this.rlBottom = rlBottom;
    this.tvDetermine = tvDetermine;
    this.tvLimit = tvLimit;
    this.tvPrice = tvPrice;
    this.tvReceiveNum = tvReceiveNum;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.tvTypePrice = tvTypePrice;
    this.tvUser = tvUser;
    this.v = v;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVoucherCoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVoucherCoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachToParent alone decides the attach. Here parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_voucher_core_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVoucherCoreItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.progress;
      // If this lookup fails, id is R.id.progress and the message names progress; ll_price has
      // already passed, and none of the twelve later lookups run.
      UpdataAPPProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_num;
      TextView tvReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_type_price;
      TextView tvTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePrice == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all fourteen ids resolved under
      // rootView.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so any other root type throws ClassCastException,
      // and only after all fourteen lookups have succeeded.
      return new CardVoucherCoreItemBinding((LinearLayout) rootView, llPrice, progress, rlBottom,
          tvDetermine, tvLimit, tvPrice, tvReceiveNum, tvRule, tvTime, tvTitleName, tvTypePrice,
          tvUser, v, vLine);
    }
    // id still holds the value set just before the failed lookup, so the name matches the first
    // absent view; for example, a missing tv_rule gives a name ending in id/tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
