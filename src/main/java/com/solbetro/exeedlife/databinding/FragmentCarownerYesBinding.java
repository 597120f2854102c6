/*
 * Binds sixteen views of the fragment_carowner_yes layout, plus its RelativeLayout root, to final
 * fields of one object. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each id below the root in a fixed order and either returns a binding with every field
 * non-null or throws naming the first id not found. The bound views include an XBanner, a
 * CardView, a ScrollView, a RecyclerView, TextViews and LinearLayouts. It shares banner, nsv,
 * rll_title_bar, rv_service, title and tv_bind_car with FragmentCarownerNoBinding. Each binding
 * searches only its own root, so the shared ids resolve to separate view instances.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.stx.xhb.xbanner.XBanner;

public final class FragmentCarownerYesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XBanner banner;

  /**
   * A CardView container found at card_view; it is one of the views that FragmentCarownerNoBinding
   * does not have.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llyTopView;

  @NonNull
  public final ScrollView nsv;

  @NonNull
  public final RelativeLayout rllAllShop;

  @NonNull
  public final RelativeLayout rllTitleBar;

  /**
   * A RecyclerView whose contents depend on the adapter the caller attaches.
   */
  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBindCar;

  @NonNull
  public final TextView tvBookWeibao;

  @NonNull
  public final TextView tvBusinessAddress;

  @NonNull
  public final TextView tvBusinessDetial;

  @NonNull
  public final TextView tvBusinessDistance;

  @NonNull
  public final TextView tvBusinessPhone;

  /**
   * Typed as LinearLayout even though the name starts with tv, so it is a container of child views
   * rather than a single text widget; tvMapNavigation below is the same.
   */
  @NonNull
  public final LinearLayout tvCallBusiness;

  @NonNull
  public final LinearLayout tvMapNavigation;

  /**
   * Private, so the only way to get an instance is bind, which has checked all sixteen views
   * first.
   */
  private FragmentCarownerYesBinding(@NonNull RelativeLayout rootView, @NonNull XBanner banner,
      @NonNull CardView cardView, @NonNull LinearLayout llyTopView, @NonNull ScrollView nsv,
      @NonNull RelativeLayout rllAllShop, @NonNull RelativeLayout rllTitleBar,
      @NonNull RecyclerView rvService, @NonNull TextView title, @NonNull TextView tvBindCar,
      @NonNull TextView tvBookWeibao, @NonNull TextView tvBusinessAddress,
      @NonNull TextView tvBusinessDetial, @NonNull TextView tvBusinessDistance,
      @NonNull TextView tvBusinessPhone, @NonNull LinearLayout tvCallBusiness,
      @NonNull LinearLayout tvMapNavigation) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.llyTopView = llyTopView;
    this.nsv = nsv;
    this.rllAllShop = rllAllShop;
    this.rllTitleBar = rllTitleBar;
    this.rvService = rvService;
    this.title = title;
    this.tvBindCar = tvBindCar;
    this.tvBookWeibao = tvBookWeibao;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessDetial = tvBusinessDetial;
    this.tvBusinessDistance = tvBusinessDistance;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvCallBusiness = tvCallBusiness;
    this.tvMapNavigation = tvMapNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarownerYesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarownerYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent still supplies layout params; attachToParent true then adds
    // the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_carowner_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from banner through tv_map_navigation in the order written. If card_view and
   * tv_map_navigation are both absent, the search stops at card_view and only card_view is named.
   */
  @NonNull
  public static FragmentCarownerYesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The result is cast to the declared type at this assignment; a non-CardView at card_view
      // throws ClassCastException here instead of the missing-view exception.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lly_top_view;
      LinearLayout llyTopView = ViewBindings.findChildViewById(rootView, id);
      if (llyTopView == null) {
        break missingId;
      }

      id = R.id.nsv;
      ScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rll_all_shop;
      RelativeLayout rllAllShop = ViewBindings.findChildViewById(rootView, id);
      if (rllAllShop == null) {
        break missingId;
      }

      id = R.id.rll_title_bar;
      RelativeLayout rllTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rllTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bind_car;
      TextView tvBindCar = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCar == null) {
        break missingId;
      }

      id = R.id.tv_book_weibao;
      TextView tvBookWeibao = ViewBindings.findChildViewById(rootView, id);
      if (tvBookWeibao == null) {
        break missingId;
      }

      id = R.id.tv_business_address;
      TextView tvBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tv_business_detial;
      TextView tvBusinessDetial = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDetial == null) {
        break missingId;
      }

      id = R.id.tv_business_distance;
      TextView tvBusinessDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDistance == null) {
        break missingId;
      }

      id = R.id.tv_business_phone;
      TextView tvBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPhone == null) {
        break missingId;
      }

      id = R.id.tv_call_business;
      // Must be a LinearLayout in the layout; a TextView at tv_call_business would fail with
      // ClassCastException at this line.
      LinearLayout tvCallBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBusiness == null) {
        break missingId;
      }

      id = R.id.tv_map_navigation;
      LinearLayout tvMapNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNavigation == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeed; the root cast throws ClassCastException if the
      // top element is not a RelativeLayout.
      return new FragmentCarownerYesBinding((RelativeLayout) rootView, banner, cardView, llyTopView,
          nsv, rllAllShop, rllTitleBar, rvService, title, tvBindCar, tvBookWeibao, tvBusinessAddress,
          tvBusinessDetial, tvBusinessDistance, tvBusinessPhone, tvCallBusiness, tvMapNavigation);
    }
    // The id left by the failing lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
