/*
 * Gives typed access to the eleven children of order_pending_payment_item beneath a LinearLayout
 * root: an ImageView, two BLTextViews and eight TextViews. inflate builds the tree, optionally
 * adds it to a parent and passes it to bind. bind resolves each id in a fixed order and constructs
 * the holder only when all are present. The fields are final and set once, and getRoot returns the
 * same root that was bound.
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

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class OrderPendingPaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  /**
   * tv_cancel must be a BLTextView. bind assigns the generic lookup result to this type, so a
   * plain TextView with that id fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvGoodsDescribe;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsSpecs;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final BLTextView tvPayment;

  @NonNull
  public final TextView tvShState;

  @NonNull
  public final TextView tvState;

  /**
   * Private: only bind calls it, after all eleven lookups, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private OrderPendingPaymentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoods, @NonNull BLTextView tvCancel,
      @NonNull TextView tvGoodsDescribe, @NonNull TextView tvGoodsMoney,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsSpecs,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvOrderNo, @NonNull BLTextView tvPayment,
      @NonNull TextView tvShState, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvCancel = tvCancel;
    this.tvGoodsDescribe = tvGoodsDescribe;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsSpecs = tvGoodsSpecs;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvPayment = tvPayment;
    this.tvShState = tvShState;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPendingPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPendingPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root. When attachToParent is
    // true the root is added by addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_pending_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPendingPaymentItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error message.
    int id;
    // The eleven ids are checked in declaration order, and the first missing one ends the block;
    // for example, if tv_payment and tv_state are both absent, only tv_payment is reported.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_goods_describe;
      TextView tvGoodsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDescribe == null) {
        break missingId;
      }

      id = R.id.tv_goods_money;
      TextView tvGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_specs;
      TextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecs == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      BLTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_sh_state;
      TextView tvShState = ViewBindings.findChildViewById(rootView, id);
      if (tvShState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root cast comes last, after every child was found, so a root of a class other than
      // LinearLayout surfaces as ClassCastException here.
      return new OrderPendingPaymentItemBinding((LinearLayout) rootView, ivGoods, tvCancel,
          tvGoodsDescribe, tvGoodsMoney, tvGoodsNum, tvGoodsSpecs, tvGoodsTitle, tvOrderNo,
          tvPayment, tvShState, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
