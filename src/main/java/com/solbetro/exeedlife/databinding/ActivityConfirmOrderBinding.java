/*
 * Wraps the activity_confirm_order layout's 22 named children under a LinearLayout root. These are
 * text fields, images, layout containers, a RecyclerView, an included title bar and two views of
 * BL classes. inflate builds the root and hands it to bind. bind looks up each id in turn,
 * stopping at the first missing one, binds the include as soon as it is found, and passes
 * everything to the private constructor. Because every lookup is checked before construction, a
 * returned binding has no null fields. It never re-reads the view tree after creation.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds the nested binding for the included title bar, not the included View, so its child views
   * are reached through this object.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMore;

  /**
   * Declared as BLImageView, not ImageView. The lookup for iv_select assigns to this type, so the
   * layout must use that class at that id.
   */
  @NonNull
  public final BLImageView ivSelect;

  @NonNull
  public final LinearLayout llProvinceCity;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlIntegralDeduction;

  /**
   * Only the RecyclerView reference is held here. Its adapter and items are set by whatever code
   * uses this binding.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDeduction;

  /**
   * Like tvPayment, this is a BLTextView. A plain TextView at tv_defaulted or tv_payment would
   * fail the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final BLTextView tvDefaulted;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvIntegralBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvPayment;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvProvinceCity;

  @NonNull
  public final TextView tvSf;

  @NonNull
  public final TextView tvSubtotal;

  /**
   * Takes the root and then the 22 children in field order. Many parameters share the TextView
   * type, so the order must match the fields by hand, because the compiler cannot catch a swap.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull LayoutTitleTopBinding icTop,
      @NonNull ImageView ivAddress, @NonNull ImageView ivEdit, @NonNull ImageView ivMore,
      @NonNull BLImageView ivSelect, @NonNull LinearLayout llProvinceCity,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlIntegralDeduction,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvAmount, @NonNull TextView tvDeduction,
      @NonNull BLTextView tvDefaulted, @NonNull TextView tvDetailedAddress,
      @NonNull TextView tvGoodsMoney, @NonNull TextView tvIntegralBalance,
      @NonNull TextView tvName, @NonNull BLTextView tvPayment,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvProvinceCity,
      @NonNull TextView tvSf, @NonNull TextView tvSubtotal) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.icTop = icTop;
    this.ivAddress = ivAddress;
    this.ivEdit = ivEdit;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.llProvinceCity = llProvinceCity;
    this.rlAddress = rlAddress;
    this.rlIntegralDeduction = rlIntegralDeduction;
    this.rvGoods = rvGoods;
    this.tvAmount = tvAmount;
    this.tvDeduction = tvDeduction;
    this.tvDefaulted = tvDefaulted;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvIntegralBalance = tvIntegralBalance;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvProvinceCity = tvProvinceCity;
    this.tvSf = tvSf;
    this.tvSubtotal = tvSubtotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params. The caller must attach it
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater only uses parent for layout params. The addView
    // below attaches when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_remark;
      // findChildViewById is generic, so this assignment casts the found view to EditText. A
      // different view class at et_remark throws ClassCastException here rather than returning
      // null.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The nested bind runs on the included root right away, so it is built even if a later
      // lookup in this block fails.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // Same typed-lookup rule as above: a view at iv_select that is not a BLImageView throws here
      // instead of breaking out.
      BLImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_province_city;
      LinearLayout llProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (llProvinceCity == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_integral_deduction;
      RelativeLayout rlIntegralDeduction = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralDeduction == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_deduction;
      TextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tv_defaulted;
      // Same typed-lookup rule: a view at tv_defaulted that is not a BLTextView throws
      // ClassCastException here instead of breaking out.
      BLTextView tvDefaulted = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaulted == null) {
        break missingId;
      }

      id = R.id.tv_detailed_address;
      TextView tvDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_money;
      TextView tvGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tv_integral_balance;
      TextView tvIntegralBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      BLTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_province_city;
      TextView tvProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCity == null) {
        break missingId;
      }

      id = R.id.tv_sf;
      TextView tvSf = ViewBindings.findChildViewById(rootView, id);
      if (tvSf == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      // tv_subtotal is the last of 22 lookups. A layout missing only this id passes 21 checks and
      // then fails, so every earlier view is found before the error.
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The 22 children are passed in the same order as the
      // constructor's parameters.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, etRemark, binding_icTop,
          ivAddress, ivEdit, ivMore, ivSelect, llProvinceCity, rlAddress, rlIntegralDeduction,
          rvGoods, tvAmount, tvDeduction, tvDefaulted, tvDetailedAddress, tvGoodsMoney,
          tvIntegralBalance, tvName, tvPayment, tvPaymentAmount, tvProvinceCity, tvSf, tvSubtotal);
    }
    // Reports the resource name of the first missing view, for example
    // "com.solbetro.exeedlife:id/tv_sf".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
