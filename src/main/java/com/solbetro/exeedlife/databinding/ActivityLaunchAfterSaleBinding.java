/*
 * Holds typed references to the views of the activity_launch_after_sale layout: the included title
 * bar, an ImageView, a RecyclerView and five TextViews under a LinearLayout root. Both inflate
 * overloads create the tree and pass its root to bind, which finds the eight views by ID in a
 * fixed order. If all are present, it returns a binding whose public final fields point at them.
 * Otherwise it throws with the resource name of the first missing view. Instances come only from
 * bind, since the constructor is private.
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

import com.solbetro.exeedlife.R;

/**
 * 发起售后
 */
public final class ActivityLaunchAfterSaleBinding implements ViewBinding {

  /**
   * Private; callers reach it through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * Binding built from the view under R.id.ic_top, not that View itself.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;
  /**
   * 商品图片
   */
  @NonNull
  public final ImageView ivGoods;
  /**
   * 售后类型
   */
  @NonNull
  public final RecyclerView rcShType;
  /**
   * 点击售后
   */
  @NonNull
  public final TextView tvAfterSale;
  /**
   * 商品名称
   */
  @NonNull
  public final TextView tvGoodsTitle;
  /**
   * 商品数量
   */
  @NonNull
  public final TextView tvNum;
  /**
   * 商品金额
   */
  @NonNull
  public final TextView tvPrice;
  /**
   * 商品规格
   */
  @NonNull
  public final TextView tvProperties;

  private ActivityLaunchAfterSaleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull ImageView ivGoods,
      @NonNull RecyclerView rcShType, @NonNull TextView tvAfterSale,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvProperties) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.ivGoods = ivGoods;
    this.rcShType = rcShType;
    this.tvAfterSale = tvAfterSale;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProperties = tvProperties;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate makes it return the layout's root, which is what bind must receive.
   * With attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityLaunchAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchAfterSaleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks from this block with id naming that view. For a layout missing
    // both tv_num and tv_price, tv_num is checked first, so only tv_num is reported.
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rc_sh_type;
      RecyclerView rcShType = ViewBindings.findChildViewById(rootView, id);
      if (rcShType == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_properties;
      TextView tvProperties = ViewBindings.findChildViewById(rootView, id);
      if (tvProperties == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLaunchAfterSaleBinding((LinearLayout) rootView, binding_icTop, ivGoods,
          rcShType, tvAfterSale, tvGoodsTitle, tvNum, tvPrice, tvProperties);
    }
    // getResourceName gives the full resource name for id, so the message names the view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
