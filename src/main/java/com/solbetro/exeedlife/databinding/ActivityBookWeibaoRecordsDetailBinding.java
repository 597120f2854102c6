/*
 * Builds and holds typed references to the views of the activity_book_weibao_records_detail
 * layout: the root LinearLayout, the included title bar and ten TextViews. The inflate methods
 * load the layout and hand its root to bind. bind resolves the eleven ids in a fixed order, then
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find. The fields are final, set once in the private constructor, and hold no other state.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class ActivityBookWeibaoRecordsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is reached only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the title bar's own binding, built from the included view.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final TextView tvBookCattype;

  @NonNull
  public final TextView tvBookMobile;

  @NonNull
  public final TextView tvBookOrder;

  @NonNull
  public final TextView tvBookProcess;

  @NonNull
  public final TextView tvBookService;

  @NonNull
  public final TextView tvBookStatus;

  /**
   * Bound to the id tv_book_status_2, with an underscore before the 2, so the error message and
   * the layout both use that spelling, not the field's.
   */
  @NonNull
  public final TextView tvBookStatus2;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvBookUser;

  @NonNull
  public final TextView tvShopAddress;

  /**
   * Private, so each instance comes from bind after every lookup has succeeded. Ten of the
   * parameters are TextViews, so swapping two of them at the call in bind still compiles but shows
   * data in the wrong view.
   */
  private ActivityBookWeibaoRecordsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull TextView tvBookCattype,
      @NonNull TextView tvBookMobile, @NonNull TextView tvBookOrder, @NonNull TextView tvBookProcess,
      @NonNull TextView tvBookService, @NonNull TextView tvBookStatus,
      @NonNull TextView tvBookStatus2, @NonNull TextView tvBookTime, @NonNull TextView tvBookUser,
      @NonNull TextView tvShopAddress) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.tvBookCattype = tvBookCattype;
    this.tvBookMobile = tvBookMobile;
    this.tvBookOrder = tvBookOrder;
    this.tvBookProcess = tvBookProcess;
    this.tvBookService = tvBookService;
    this.tvBookStatus = tvBookStatus;
    this.tvBookStatus2 = tvBookStatus2;
    this.tvBookTime = tvBookTime;
    this.tvBookUser = tvBookUser;
    this.tvShopAddress = tvShopAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookWeibaoRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookWeibaoRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout's own root comes back; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_book_weibao_records_detail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookWeibaoRecordsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The include is bound straight after it is found, so an error inside that bind is raised
      // before any TextView is checked.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.tv_book_cattype;
      // A view at this id that is not a TextView fails the assignment with ClassCastException
      // rather than breaking to the missing-view error.
      TextView tvBookCattype = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCattype == null) {
        break missingId;
      }

      id = R.id.tv_book_mobile;
      TextView tvBookMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMobile == null) {
        break missingId;
      }

      id = R.id.tv_book_order;
      TextView tvBookOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBookOrder == null) {
        break missingId;
      }

      id = R.id.tv_book_process;
      TextView tvBookProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvBookProcess == null) {
        break missingId;
      }

      id = R.id.tv_book_service;
      TextView tvBookService = ViewBindings.findChildViewById(rootView, id);
      if (tvBookService == null) {
        break missingId;
      }

      id = R.id.tv_book_status;
      TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tv_book_status_2;
      // The second status view is looked up just after tv_book_status; if both are missing, the
      // message names tv_book_status, since it is checked first.
      TextView tvBookStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_book_time;
      TextView tvBookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTime == null) {
        break missingId;
      }

      id = R.id.tv_book_user;
      TextView tvBookUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBookUser == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the TextView arguments must keep the constructor's
      // order for each field to receive the matching view.
      return new ActivityBookWeibaoRecordsDetailBinding((LinearLayout) rootView, binding_icTop,
          tvBookCattype, tvBookMobile, tvBookOrder, tvBookProcess, tvBookService, tvBookStatus,
          tvBookStatus2, tvBookTime, tvBookUser, tvShopAddress);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "com.solbetro.exeedlife:id/tv_shop_address".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates to whoever called inflate or bind unless that
    // caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
