/*
 * Gives typed access to the seven children of the order_goods_item layout under a LinearLayout
 * root: an ImageView, five TextViews and a BLTextView. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, and delegates to bind. bind can also be called
 * directly on a view inflated elsewhere. Every public field is non-null, because bind throws
 * before construction if any child is absent.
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

public final class OrderGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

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

  /**
   * Declared as BLTextView, so the view with id tv_refund must be that class or a subclass. The
   * generic lookup result is assigned to this type, so a view of another class there throws
   * ClassCastException during bind.
   */
  @NonNull
  public final BLTextView tvRefund;

  private OrderGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsDescribe, @NonNull TextView tvGoodsMoney,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsSpecs,
      @NonNull TextView tvGoodsTitle, @NonNull BLTextView tvRefund) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsDescribe = tvGoodsDescribe;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsSpecs = tvGoodsSpecs;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the caller gets a detached root and must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item root; addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGoodsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error message.
    int id;
    // Lookups run in declaration order and stop at the first missing id; with iv_goods present but
    // tv_goods_money and tv_refund absent, the exception names tv_goods_money.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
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

      id = R.id.tv_refund;
      BLTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      return new OrderGoodsItemBinding((LinearLayout) rootView, ivGoods, tvGoodsDescribe,
          tvGoodsMoney, tvGoodsNum, tvGoodsSpecs, tvGoodsTitle, tvRefund);
    }
    // The id becomes its full resource name before the message is built, so the text names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
