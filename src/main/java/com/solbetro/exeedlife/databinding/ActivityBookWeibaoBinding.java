/*
 * Builds and holds typed references to the views of the activity_book_weibao layout: the root
 * LinearLayout, the included title bar, five EditTexts, several TextViews, three ImageViews, a
 * BLTextView and four grouping layouts. The inflate methods load the layout and pass its root to
 * bind. bind looks up 24 ids in a fixed order; on success it passes every view to the private
 * constructor, and on the first failure it throws with that id's resource name. There is no state
 * beyond these final fields, which are set once and never reassigned.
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

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class ActivityBookWeibaoBinding implements ViewBinding {
  /**
   * Exposed through getRoot only, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the layout must declare this id as an EditText or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etBookCarplateValue;

  /**
   * A nested binding for the included title bar, not a plain view.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBookerPhoneClean;

  @NonNull
  public final ImageView ivLocation;

  /**
   * A LinearLayout, unlike the other lly-prefixed fields, which are RelativeLayouts; the field
   * types follow the layout's declared view types, not the prefixes.
   */
  @NonNull
  public final LinearLayout llyBusiness;

  /**
   * Typed as RelativeLayout despite its prefix, so code that casts it to LinearLayout would fail.
   */
  @NonNull
  public final RelativeLayout llySelectDate;

  @NonNull
  public final RelativeLayout llySelectService;

  @NonNull
  public final RelativeLayout llySmsBar;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final BLTextView tvAdd;

  @NonNull
  public final TextView tvBookCarplateTitle;

  /**
   * An EditText, not a read-only TextView, despite its tv prefix, so its text is editable.
   */
  @NonNull
  public final EditText tvBookVin;

  @NonNull
  public final TextView tvBookVinTitle;

  @NonNull
  public final TextView tvBookerBusiness;

  @NonNull
  public final TextView tvBookerNameTitle;

  /**
   * Another EditText behind a tv prefix, along with tvBookerPhone and tvBookerSms below.
   */
  @NonNull
  public final EditText tvBookerNameValue;

  @NonNull
  public final EditText tvBookerPhone;

  @NonNull
  public final TextView tvBookerPhoneTitle;

  @NonNull
  public final TextView tvBookerService;

  @NonNull
  public final EditText tvBookerSms;

  @NonNull
  public final TextView tvBookerTime;

  @NonNull
  public final TextView tvGetSms;

  /**
   * Many parameters share a type (eight TextViews, five EditTexts, four RelativeLayouts), so
   * swapping two arguments at the call in bind still compiles and silently binds the wrong view to
   * a field.
   */
  private ActivityBookWeibaoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBookCarplateValue, @NonNull LayoutTitleTopBinding icTop,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBookerPhoneClean,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llyBusiness,
      @NonNull RelativeLayout llySelectDate, @NonNull RelativeLayout llySelectService,
      @NonNull RelativeLayout llySmsBar, @NonNull RelativeLayout rlGroup, @NonNull BLTextView tvAdd,
      @NonNull TextView tvBookCarplateTitle, @NonNull EditText tvBookVin,
      @NonNull TextView tvBookVinTitle, @NonNull TextView tvBookerBusiness,
      @NonNull TextView tvBookerNameTitle, @NonNull EditText tvBookerNameValue,
      @NonNull EditText tvBookerPhone, @NonNull TextView tvBookerPhoneTitle,
      @NonNull TextView tvBookerService, @NonNull EditText tvBookerSms,
      @NonNull TextView tvBookerTime, @NonNull TextView tvGetSms) {
    this.rootView = rootView;
    this.etBookCarplateValue = etBookCarplateValue;
    this.icTop = icTop;
    this.ivArrow = ivArrow;
    this.ivBookerPhoneClean = ivBookerPhoneClean;
    this.ivLocation = ivLocation;
    this.llyBusiness = llyBusiness;
    this.llySelectDate = llySelectDate;
    this.llySelectService = llySelectService;
    this.llySmsBar = llySmsBar;
    this.rlGroup = rlGroup;
    this.tvAdd = tvAdd;
    this.tvBookCarplateTitle = tvBookCarplateTitle;
    this.tvBookVin = tvBookVin;
    this.tvBookVinTitle = tvBookVinTitle;
    this.tvBookerBusiness = tvBookerBusiness;
    this.tvBookerNameTitle = tvBookerNameTitle;
    this.tvBookerNameValue = tvBookerNameValue;
    this.tvBookerPhone = tvBookerPhone;
    this.tvBookerPhoneTitle = tvBookerPhoneTitle;
    this.tvBookerService = tvBookerService;
    this.tvBookerSms = tvBookerSms;
    this.tvBookerTime = tvBookerTime;
    this.tvGetSms = tvGetSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookWeibaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookWeibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is this layout's root and not parent.
    View root = inflater.inflate(R.layout.activity_book_weibao, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookWeibaoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, so when several views are missing the message
      // names the first in that order: with iv_arrow and tv_add both absent, it reports iv_arrow.
      id = R.id.et_book_carplate_value;
      EditText etBookCarplateValue = ViewBindings.findChildViewById(rootView, id);
      if (etBookCarplateValue == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The include is bound right after it is found, so an error inside
      // LayoutTitleTopBinding.bind is thrown before any later id is checked.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.lly_select_date;
      // Both this and lly_select_service resolve to RelativeLayout; a different view type at
      // either id fails the assignment with ClassCastException.
      RelativeLayout llySelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llySelectDate == null) {
        break missingId;
      }

      id = R.id.lly_select_service;
      RelativeLayout llySelectService = ViewBindings.findChildViewById(rootView, id);
      if (llySelectService == null) {
        break missingId;
      }

      id = R.id.lly_sms_bar;
      RelativeLayout llySmsBar = ViewBindings.findChildViewById(rootView, id);
      if (llySmsBar == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.tv_add;
      BLTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_book_carplate_title;
      TextView tvBookCarplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCarplateTitle == null) {
        break missingId;
      }

      id = R.id.tv_book_vin;
      // A view at tv_book_vin that is not an EditText makes this assignment throw
      // ClassCastException instead of breaking to the missing-view error.
      EditText tvBookVin = ViewBindings.findChildViewById(rootView, id);
      if (tvBookVin == null) {
        break missingId;
      }

      id = R.id.tv_book_vin_title;
      TextView tvBookVinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookVinTitle == null) {
        break missingId;
      }

      id = R.id.tv_booker_business;
      TextView tvBookerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerBusiness == null) {
        break missingId;
      }

      id = R.id.tv_booker_name_title;
      TextView tvBookerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_booker_name_value;
      EditText tvBookerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerNameValue == null) {
        break missingId;
      }

      id = R.id.tv_booker_phone;
      EditText tvBookerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerPhone == null) {
        break missingId;
      }

      id = R.id.tv_booker_phone_title;
      TextView tvBookerPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_booker_service;
      TextView tvBookerService = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerService == null) {
        break missingId;
      }

      id = R.id.tv_booker_sms;
      EditText tvBookerSms = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerSms == null) {
        break missingId;
      }

      id = R.id.tv_booker_time;
      TextView tvBookerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookerTime == null) {
        break missingId;
      }

      id = R.id.tv_get_sms;
      TextView tvGetSms = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSms == null) {
        break missingId;
      }

      // Arguments go in constructor order; the root must be a LinearLayout or this cast throws
      // after all 24 lookups have passed.
      return new ActivityBookWeibaoBinding((LinearLayout) rootView, etBookCarplateValue,
          binding_icTop, ivArrow, ivBookerPhoneClean, ivLocation, llyBusiness, llySelectDate,
          llySelectService, llySmsBar, rlGroup, tvAdd, tvBookCarplateTitle, tvBookVin,
          tvBookVinTitle, tvBookerBusiness, tvBookerNameTitle, tvBookerNameValue, tvBookerPhone,
          tvBookerPhoneTitle, tvBookerService, tvBookerSms, tvBookerTime, tvGetSms);
    }
    // id holds the failed lookup, which gives a message such as "Missing required view with ID:
    // com.solbetro.exeedlife:id/tv_get_sms".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it reaches the caller of inflate or bind unless that
    // caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
