/*
 * Binds fifteen views of the fragment_cardriver_book layout, plus its LinearLayout root, to final
 * fields of one object. The inflate overloads inflate the layout and pass the root to bind. bind
 * searches below that root for each required id in a fixed order and either builds the binding
 * with every field set or throws naming the first id it could not find. The views are mostly
 * ImageView and TextView, with two EditText fields, one LinearLayout and one RelativeLayout.
 * Callers keep the returned object and use getRoot as the fragment's content view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class FragmentCardriverBookBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookerPhoneClean;

  @NonNull
  public final ImageView ivLocation;

  /**
   * A LinearLayout container, not a single widget, so it can hold and lay out several child views.
   */
  @NonNull
  public final LinearLayout llyBusiness;

  @NonNull
  public final RelativeLayout rllTitleBar;

  @NonNull
  public final TextView tvBookerBusiness;

  @NonNull
  public final TextView tvBookerCartype;

  @NonNull
  public final TextView tvBookerCity;

  @NonNull
  public final TextView tvBookerName;

  /**
   * An EditText, unlike most tv-named fields here, so its text can be changed by the user;
   * tvBookerSms below has the same type.
   */
  @NonNull
  public final EditText tvBookerPhone;

  @NonNull
  public final EditText tvBookerSms;

  @NonNull
  public final TextView tvGetSms;

  @NonNull
  public final TextView tvSumbitBook;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentCardriverBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBack, @NonNull ImageView ivBookerPhoneClean,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llyBusiness,
      @NonNull RelativeLayout rllTitleBar, @NonNull TextView tvBookerBusiness,
      @NonNull TextView tvBookerCartype, @NonNull TextView tvBookerCity,
      @NonNull TextView tvBookerName, @NonNull EditText tvBookerPhone,
      @NonNull EditText tvBookerSms, @NonNull TextView tvGetSms, @NonNull TextView tvSumbitBook,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBookerPhoneClean = ivBookerPhoneClean;
    this.ivLocation = ivLocation;
    this.llyBusiness = llyBusiness;
    this.rllTitleBar = rllTitleBar;
    this.tvBookerBusiness = tvBookerBusiness;
    this.tvBookerCartype = tvBookerCartype;
    this.tvBookerCity = tvBookerCity;
    this.tvBookerName = tvBookerName;
    this.tvBookerPhone = tvBookerPhone;
    this.tvBookerSms = tvBookerSms;
    this.tvGetSms = tvGetSms;
    this.tvSumbitBook = tvSumbitBook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardriverBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_* attributes with nothing to resolve
    // against, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardriverBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment happens manually below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cardriver_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from iv_arrow through tv_title in the order written. A layout missing both iv_back
   * and tv_title stops at iv_back, so only iv_back is reported and nothing after it is searched.
   */
  @NonNull
  public static FragmentCardriverBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_booker_phone_clean;
      ImageView ivBookerPhoneClean = ViewBindings.findChildViewById(rootView, id);
      if (ivBookerPhoneClean == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.lly_business;
      LinearLayout llyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llyBusiness == null) {
        break missingId;
      }

      id = R.id.rll_title_bar;
      RelativeLayout rllTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rllTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_booker_business;
      TextView tvBookerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerBusiness == null) {
        break missingId;
      }

      id = R.id.tv_booker_cartype;
      TextView tvBookerCartype = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerCartype == null) {
        break missingId;
      }

      id = R.id.tv_booker_city;
      TextView tvBookerCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerCity == null) {
        break missingId;
      }

      id = R.id.tv_booker_name;
      TextView tvBookerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerName == null) {
        break missingId;
      }

      id = R.id.tv_booker_phone;
      // The declared type at each lookup must match the widget the layout holds at that id. The
      // generic result is cast at this assignment, so an ordinary TextView at tv_booker_phone
      // would throw ClassCastException here, not NullPointerException.
      EditText tvBookerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerPhone == null) {
        break missingId;
      }

      id = R.id.tv_booker_sms;
      EditText tvBookerSms = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerSms == null) {
        break missingId;
      }

      id = R.id.tv_get_sms;
      TextView tvGetSms = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSms == null) {
        break missingId;
      }

      id = R.id.tv_sumbit_book;
      TextView tvSumbitBook = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbitBook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new FragmentCardriverBookBinding((LinearLayout) rootView, ivArrow, ivBack,
          ivBookerPhoneClean, ivLocation, llyBusiness, rllTitleBar, tvBookerBusiness, tvBookerCartype,
          tvBookerCity, tvBookerName, tvBookerPhone, tvBookerSms, tvGetSms, tvSumbitBook, tvTitle);
    }
    // The resource name read from the id left by the last lookup is the one that failed, which
    // makes the message point at a named view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
