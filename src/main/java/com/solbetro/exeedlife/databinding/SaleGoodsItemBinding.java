/*
 * Gives typed access to the sale_goods_item layout: a goods image and four text views under a
 * LinearLayout root. Views come either from inflate, which inflates the layout and then calls
 * bind, or from bind on an existing view. bind checks the five children in a fixed order and
 * builds the binding only when all are found.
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

import com.solbetro.exeedlife.R;

public final class SaleGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsSpecs;

  @NonNull
  public final TextView tvGoodsTitle;

  private SaleGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsMoney, @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsSpecs,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsSpecs = tvGoodsSpecs;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as this layout's own view, and parent only supplies layout
    // params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sale_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and the first null breaks out with that id. If iv_goods and
    // tv_goods_num are both absent, the message names iv_goods.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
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

      return new SaleGoodsItemBinding((LinearLayout) rootView, ivGoods, tvGoodsMoney, tvGoodsNum,
          tvGoodsSpecs, tvGoodsTitle);
    }
    // Reached only through a break. getResourceName gives the full name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
