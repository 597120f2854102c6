/*
 * Binds the goods_item layout, holding its image and five text views in final fields. Inflation
 * feeds the root to bind, which resolves iv_image, tv_brand, tv_jf_type, tv_money_type, tv_name
 * and tv_price one after another. A missing one aborts with a NullPointerException; otherwise the
 * private constructor stores the views. Casting the root to LinearLayout means the layout's top
 * element has to be one.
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

/**
 * A view binding for the layout {@code goods_item.xml}.
 * Use {@link #inflate} or {@link #bind} to obtain an instance.
 */
public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvJfType;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private GoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvBrand, @NonNull TextView tvJfType, @NonNull TextView tvMoneyType,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBrand = tvBrand;
    this.tvJfType = tvJfType;
    this.tvMoneyType = tvMoneyType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; the
    // requested attachment is done by hand below.
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the error path with id naming the
    // view not found.
    missingId: {
      id = R.id.iv_image;
      // Type mismatches surface as ClassCastException at this assignment rather than as a null
      // result.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_jf_type;
      TextView tvJfType = ViewBindings.findChildViewById(rootView, id);
      if (tvJfType == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new GoodsItemBinding((LinearLayout) rootView, ivImage, tvBrand, tvJfType, tvMoneyType,
          tvName, tvPrice);
    }
    // If only tv_price is absent, the message reads "Missing required view with ID:
    // com.solbetro.exeedlife:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
