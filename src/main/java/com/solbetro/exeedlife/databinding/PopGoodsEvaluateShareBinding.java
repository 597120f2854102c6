/*
 * Holds typed references to the views of the pop_goods_evaluate_share layout, so callers can reach
 * each child without calling findViewById themselves. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up twenty-one child ids under that root and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Otherwise bind passes
 * every child and the root to the private constructor. An instance only stores these references
 * and keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

/**
 * LayoutBinding
 *
 * 入口: PopGoodsEvaluateShareBinding.inflate(layoutInflater)
 *       PopGoodsEvaluateShareBinding.inflate(layoutInflater, parent, false)
 *       PopGoodsEvaluateShareBinding.bind(rootView)
 *
 * 资源: pop_goods_evaluate_share.xml
 *
 * View:
 *   - R.id.iv_head
 *   - R.id.tv_user_name
 *   - R.id.tv_time
 *   - R.id.tv_fabulous_num
 *   - R.id.rv_evaluate_image
 *   - R.id.ll_share_sina
 *   - R.id.iv_fabulous
 *   - R.id.ll_share_wx
 *   - R.id.tv_goods_name
 *   - R.id.scroll_view
 *   - R.id.ll_share_qq
 *   - R.id.tv_integral
 *   - R.id.tv_cancel
 *   - R.id.iv_code
 *   - R.id.ll_share_pyq
 *   - R.id.rl_pj
 *   - R.id.ll_share_down
 *   - R.id.ll_view
 *   - R.id.tv_t_jf
 *   - R.id.tv_evaluate_title
 *   - R.id.bl_bottom
 */
@SuppressWarnings("unused")
public final class PopGoodsEvaluateShareBinding implements ViewBinding {
  /**
   * This is the object bind received, stored as a RelativeLayout so getRoot can return it with
   * that type. bind casts the root to RelativeLayout, so a root of any other class fails there
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * blBottom, llView, rlPj and tvCancel are declared as BL view classes. Each lookup result is
   * cast to its declared type when assigned in bind, so the layout must use those classes under
   * these ids.
   */
  @NonNull
  public final BLLinearLayout blBottom;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivFabulous;

  @NonNull
  public final ImageView ivHead;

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
  public final BLLinearLayout llView;

  @NonNull
  public final BLRelativeLayout rlPj;

  @NonNull
  public final RecyclerView rvEvaluateImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvEvaluateTitle;

  @NonNull
  public final TextView tvFabulousNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTJf;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so bind is the only way to create an instance. bind passes only
   * lookups that succeeded, so every public field is non-null for the life of the object.
   */
  private PopGoodsEvaluateShareBinding(@NonNull RelativeLayout rootView,
      @NonNull BLLinearLayout blBottom, @NonNull ImageView ivCode, @NonNull ImageView ivFabulous,
      @NonNull ImageView ivHead, @NonNull LinearLayout llShareDown, @NonNull LinearLayout llSharePyq,
      @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareSina,
      @NonNull LinearLayout llShareWx, @NonNull BLLinearLayout llView,
      @NonNull BLRelativeLayout rlPj, @NonNull RecyclerView rvEvaluateImage,
      @NonNull NestedScrollView scrollView, @NonNull BLTextView tvCancel,
      @NonNull TextView tvEvaluateTitle, @NonNull TextView tvFabulousNum,
      @NonNull TextView tvGoodsName, @NonNull TextView tvIntegral, @NonNull TextView tvTJf,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.blBottom = blBottom;
    this.ivCode = ivCode;
    this.ivFabulous = ivFabulous;
    this.ivHead = ivHead;
    this.llShareDown = llShareDown;
    this.llSharePyq = llSharePyq;
    this.llShareQq = llShareQq;
    this.llShareSina = llShareSina;
    this.llShareWx = llShareWx;
    this.llView = llView;
    this.rlPj = rlPj;
    this.rvEvaluateImage = rvEvaluateImage;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvFabulousNum = tvFabulousNum;
    this.tvGoodsName = tvGoodsName;
    this.tvIntegral = tvIntegral;
    this.tvTJf = tvTJf;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root itself. Putting it into a window or parent is left to the caller,
    // unless inflate already attached it.
    return rootView;
  }

  @NonNull
  public static PopGoodsEvaluateShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes in XML do not become LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsEvaluateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to
    // parent while leaving the view detached. The addView below then attaches it, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_goods_evaluate_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind. If bind then throws for a missing child, the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static PopGoodsEvaluateShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id of the lookup in progress. A failed lookup breaks out of this labeled block,
    // which skips the return and reaches the throw below with id still naming the view that was
    // not found.
    missingId: {
      // Lookups run in the alphabetical order of the field names, and only the first missing view
      // is reported. If both iv_head and tv_time were absent, the break at iv_head fires and
      // tv_time is never checked.
      id = R.id.bl_bottom;
      BLLinearLayout blBottom = ViewBindings.findChildViewById(rootView, id);
      if (blBottom == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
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

      id = R.id.ll_view;
      BLLinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // This line is reached only when all twenty-one lookups found a view. The cast assumes the
      // layout root is a RelativeLayout.
      return new PopGoodsEvaluateShareBinding((RelativeLayout) rootView, blBottom, ivCode,
          ivFabulous, ivHead, llShareDown, llSharePyq, llShareQq, llShareSina, llShareWx, llView,
          rlPj, rvEvaluateImage, scrollView, tvCancel, tvEvaluateTitle, tvFabulousNum, tvGoodsName,
          tvIntegral, tvTJf, tvTime, tvUserName);
    }
    // getResourceName returns the full name in package:type/entry form, so a failure on the first
    // lookup reads "<package>:id/bl_bottom". It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
