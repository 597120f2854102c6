/*
 * Binds the pop_property layout by resolving twelve child views beneath a LinearLayout root,
 * including a RecyclerView rv_property and several text views. Either inflate overload builds the
 * tree, optionally adds it to a parent, and hands the root to bind. bind checks each id in a fixed
 * order and either constructs the binding or throws a NullPointerException naming the first absent
 * id. The instance stores only the view references, with no adapters, listeners or text set here.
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

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

/**
 * LayoutBinding
 *
 * 入口: PopPropertyBinding.inflate(layoutInflater)
 *       PopPropertyBinding.inflate(layoutInflater, parent, false)
 *       PopPropertyBinding.bind(rootView)
 *
 * 资源: pop_property.xml
 *
 * View:
 *   - R.id.tv_price
 *   - R.id.tv_reduce
 *   - R.id.tv_num
 *   - R.id.iv_image
 *   - R.id.tv_title_num
 *   - R.id.tv_jf_type
 *   - R.id.tv_purchasePrice
 *   - R.id.tv_money_type
 *   - R.id.tv_add
 *   - R.id.rv_property
 *   - R.id.tv_ok
 *   - R.id.tv_goods_title
 */
@SuppressWarnings("unused")
public final class PopPropertyBinding implements ViewBinding {
  /**
   * This is the root passed to bind, stored as a LinearLayout so getRoot returns it typed. bind's
   * cast throws a ClassCastException if the root is another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvJfType;

  @NonNull
  public final TextView tvMoneyType;

  /**
   * tvNum and tvOk are declared as BLTextView, while the other text fields are plain TextView. The
   * lookups in bind cast to these exact types, so changing a view's class in the layout means
   * changing its field type too.
   */
  @NonNull
  public final BLTextView tvNum;

  @NonNull
  public final BLTextView tvOk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * The constructor is private and reached only from bind after all twelve lookups succeed, so no
   * public field is ever null.
   */
  private PopPropertyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull RecyclerView rvProperty, @NonNull TextView tvAdd, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvJfType, @NonNull TextView tvMoneyType, @NonNull BLTextView tvNum,
      @NonNull BLTextView tvOk, @NonNull TextView tvPrice, @NonNull TextView tvPurchasePrice,
      @NonNull TextView tvReduce, @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvProperty = rvProperty;
    this.tvAdd = tvAdd;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvJfType = tvJfType;
    this.tvMoneyType = tvMoneyType;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvReduce = tvReduce;
    this.tvTitleNum = tvTitleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root object, the same view handed to bind.
    return rootView;
  }

  @NonNull
  public static PopPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive LayoutParams, since attachToRoot is false. Attaching happens
    // through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the lookup in progress. A null result breaks out of this labeled block past the
    // return, leaving id set to the missing view's id for the message below.
    missingId: {
      // Ids are tried in the alphabetical order of the field names, and the first missing one
      // stops the search. With iv_image and tv_ok both absent, only iv_image is reported.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_property;
      RecyclerView rvProperty = ViewBindings.findChildViewById(rootView, id);
      if (rvProperty == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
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

      id = R.id.tv_num;
      BLTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BLTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name tv_purchasePrice, while the field is
      // tvPurchasePrice. Renaming the id in the layout changes this reference.
      id = R.id.tv_purchasePrice;
      TextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      // This line is reached only when all twelve views were found. The cast assumes a
      // LinearLayout root.
      return new PopPropertyBinding((LinearLayout) rootView, ivImage, rvProperty, tvAdd,
          tvGoodsTitle, tvJfType, tvMoneyType, tvNum, tvOk, tvPrice, tvPurchasePrice, tvReduce,
          tvTitleNum);
    }
    // The message carries the full name, for example "<package>:id/iv_image". getResourceName
    // throws Resources.NotFoundException if the id does not exist in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
