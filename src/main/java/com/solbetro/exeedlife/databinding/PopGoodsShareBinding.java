/*
 * Gives typed access to the thirteen child views of the pop_goods_share layout and to its
 * RelativeLayout root. Either inflate overload builds the tree, optionally adds it to a parent,
 * and calls bind. bind resolves each child id in turn, then either constructs the binding with all
 * of them or throws a NullPointerException naming the first id it could not find. Instances only
 * carry these references.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

/**
 * LayoutBinding
 *
 * 入口: PopGoodsShareBinding.inflate(layoutInflater)
 *       PopGoodsShareBinding.inflate(layoutInflater, parent, false)
 *       PopGoodsShareBinding.bind(rootView)
 *
 * 资源: pop_goods_share.xml
 *
 * View:
 *   - R.id.iv_goods
 *   - R.id.ll_share_wx
 *   - R.id.tv_goods_name
 *   - R.id.tv_integral
 *   - R.id.iv_code
 *   - R.id.ll_share_pyq
 *   - R.id.ll_share_down
 *   - R.id.tv_cancel
 *   - R.id.ll_share_qq
 *   - R.id.cv_image
 *   - R.id.ll_share_sina
 *   - R.id.tv_t_jf
 *   - R.id.bl_bottom
 */
@SuppressWarnings("unused")
public final class PopGoodsShareBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout so getRoot can return it typed. bind's cast to RelativeLayout throws
   * a ClassCastException for any other root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLLinearLayout blBottom;

  /**
   * cvImage is typed as the AndroidX CardView, so the view under cv_image must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llShareDown;

  @NonNull
  public final LinearLayout llSharePyq;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareSina;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTJf;

  /**
   * bind is the only caller and passes only non-null lookups, so each final field is non-null once
   * the object exists.
   */
  private PopGoodsShareBinding(@NonNull RelativeLayout rootView, @NonNull BLLinearLayout blBottom,
      @NonNull CardView cvImage, @NonNull ImageView ivCode, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llShareDown, @NonNull LinearLayout llSharePyq,
      @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareSina,
      @NonNull LinearLayout llShareWx, @NonNull BLTextView tvCancel, @NonNull TextView tvGoodsName,
      @NonNull TextView tvIntegral, @NonNull TextView tvTJf) {
    this.rootView = rootView;
    this.blBottom = blBottom;
    this.cvImage = cvImage;
    this.ivCode = ivCode;
    this.ivGoods = ivGoods;
    this.llShareDown = llShareDown;
    this.llSharePyq = llSharePyq;
    this.llShareQq = llShareQq;
    this.llShareSina = llShareSina;
    this.llShareWx = llShareWx;
    this.tvCancel = tvCancel;
    this.tvGoodsName = tvGoodsName;
    this.tvIntegral = tvIntegral;
    this.tvTJf = tvTJf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root itself, which is the same view that bind was given.
    return rootView;
  }

  @NonNull
  public static PopGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot
    // stays false, and the addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id carries the id of the current lookup out of this labeled block. Any null result breaks
    // straight to the throw, skipping the return.
    missingId: {
      // The ids are checked in the alphabetical order of the field names, and the first missing
      // one ends the search. If cv_image and tv_t_jf were both absent, only cv_image would be
      // reported.
      id = R.id.bl_bottom;
      BLLinearLayout blBottom = ViewBindings.findChildViewById(rootView, id);
      if (blBottom == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_share_down;
      LinearLayout llShareDown = ViewBindings.findChildViewById(rootView, id);
      if (llShareDown == null) {
        break missingId;
      }

      id = R.id.ll_share_pyq;
      LinearLayout llSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (llSharePyq == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = ViewBindings.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_sina;
      LinearLayout llShareSina = ViewBindings.findChildViewById(rootView, id);
      if (llShareSina == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayout llShareWx = ViewBindings.findChildViewById(rootView, id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_t_jf;
      TextView tvTJf = ViewBindings.findChildViewById(rootView, id);
      if (tvTJf == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups succeed.
      return new PopGoodsShareBinding((RelativeLayout) rootView, blBottom, cvImage, ivCode, ivGoods,
          llShareDown, llSharePyq, llShareQq, llShareSina, llShareWx, tvCancel, tvGoodsName,
          tvIntegral, tvTJf);
    }
    // The message uses the full resource name, e.g. "<package>:id/cv_image". getResourceName
    // itself throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
