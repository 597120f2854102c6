/*
 * Gives typed access to the views of the item_zcar_order layout: a RelativeLayout root holding
 * five LinearLayouts and eight TextViews. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view tree to bind. Both routes end in bind, which looks up
 * each required child by id and hands all of them to the private constructor. The resulting object
 * holds only final references, so it stays tied to the one view tree it was built from.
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

/**
 * Instances can only come from bind, because the constructor is private, so every public field is
 * non-null once an instance is returned.
 */
public final class ItemZcarOrderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llyOrderBusiness;

  @NonNull
  public final LinearLayout llyOrderColor;

  @NonNull
  public final LinearLayout llyOrderId;

  @NonNull
  public final LinearLayout llyOrderTime;

  @NonNull
  public final LinearLayout llyProcessBar;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvGotoPay;

  @NonNull
  public final TextView tvOrderAttrBusiness;

  @NonNull
  public final TextView tvOrderAttrColor;

  @NonNull
  public final TextView tvOrderAttrMoney;

  @NonNull
  public final TextView tvOrderAttrOid;

  @NonNull
  public final TextView tvOrderAttrTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only stores references and checks nothing, because bind has already stopped on any lookup that
   * returned null.
   */
  private ItemZcarOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llyOrderBusiness, @NonNull LinearLayout llyOrderColor,
      @NonNull LinearLayout llyOrderId, @NonNull LinearLayout llyOrderTime,
      @NonNull LinearLayout llyProcessBar, @NonNull TextView tvCarBrand,
      @NonNull TextView tvGotoPay, @NonNull TextView tvOrderAttrBusiness,
      @NonNull TextView tvOrderAttrColor, @NonNull TextView tvOrderAttrMoney,
      @NonNull TextView tvOrderAttrOid, @NonNull TextView tvOrderAttrTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llyOrderBusiness = llyOrderBusiness;
    this.llyOrderColor = llyOrderColor;
    this.llyOrderId = llyOrderId;
    this.llyOrderTime = llyOrderTime;
    this.llyProcessBar = llyProcessBar;
    this.tvCarBrand = tvCarBrand;
    this.tvGotoPay = tvGotoPay;
    this.tvOrderAttrBusiness = tvOrderAttrBusiness;
    this.tvOrderAttrColor = tvOrderAttrColor;
    this.tvOrderAttrMoney = tvOrderAttrMoney;
    this.tvOrderAttrOid = tvOrderAttrOid;
    this.tvOrderAttrTime = tvOrderAttrTime;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZcarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back standalone for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZcarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not the
    // parent; a non-null parent only supplies layout params, and any attaching is done by the next
    // lines.
    View root = inflater.inflate(R.layout.item_zcar_order, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZcarOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. Lookups run in declaration order and stop at the first miss. For example, if
    // lly_order_color is absent, id stays R.id.lly_order_color and the eleven later ids are never
    // tried.
    missingId: {
      id = R.id.lly_order_business;
      // findChildViewById searches below rootView and returns null when no view there carries the
      // id.
      LinearLayout llyOrderBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llyOrderBusiness == null) {
        break missingId;
      }

      id = R.id.lly_order_color;
      LinearLayout llyOrderColor = ViewBindings.findChildViewById(rootView, id);
      if (llyOrderColor == null) {
        break missingId;
      }

      id = R.id.lly_order_id;
      LinearLayout llyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (llyOrderId == null) {
        break missingId;
      }

      id = R.id.lly_order_time;
      LinearLayout llyOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (llyOrderTime == null) {
        break missingId;
      }

      id = R.id.lly_process_bar;
      LinearLayout llyProcessBar = ViewBindings.findChildViewById(rootView, id);
      if (llyProcessBar == null) {
        break missingId;
      }

      id = R.id.tv_car_brand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = R.id.tv_goto_pay;
      TextView tvGotoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoPay == null) {
        break missingId;
      }

      id = R.id.tv_order_attr_business;
      TextView tvOrderAttrBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAttrBusiness == null) {
        break missingId;
      }

      id = R.id.tv_order_attr_color;
      TextView tvOrderAttrColor = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAttrColor == null) {
        break missingId;
      }

      id = R.id.tv_order_attr_money;
      TextView tvOrderAttrMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAttrMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_attr_oid;
      TextView tvOrderAttrOid = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAttrOid == null) {
        break missingId;
      }

      id = R.id.tv_order_attr_time;
      TextView tvOrderAttrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAttrTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the view given to bind is not a RelativeLayout.
      return new ItemZcarOrderBinding((RelativeLayout) rootView, llyOrderBusiness, llyOrderColor,
          llyOrderId, llyOrderTime, llyProcessBar, tvCarBrand, tvGotoPay, tvOrderAttrBusiness,
          tvOrderAttrColor, tvOrderAttrMoney, tvOrderAttrOid, tvOrderAttrTime, tvStatus);
    }
    // Turns the numeric id into its resource name, in the form package:id/tv_status, so the
    // exception message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
