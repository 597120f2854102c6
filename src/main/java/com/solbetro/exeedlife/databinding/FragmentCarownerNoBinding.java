/*
 * Binds eleven views of the fragment_carowner_no layout, including an XBanner, a ScrollView, a
 * RecyclerView and several TextViews, plus its RelativeLayout root. The inflate overloads inflate
 * the layout and pass the root to bind. bind searches below the root for each id in order and
 * builds the binding only when all are found; otherwise it throws naming the first missing id.
 * Several of its ids, such as banner, nsv, rll_title_bar, rv_service, title and tv_bind_car, also
 * appear in FragmentCarownerYesBinding. That causes no clash, because each bind searches only
 * under its own root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.stx.xhb.xbanner.XBanner;

public final class FragmentCarownerNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final LinearLayout llyTools;

  /**
   * A ScrollView, so the content inside it scrolls as one block.
   */
  @NonNull
  public final ScrollView nsv;

  @NonNull
  public final RelativeLayout rllTitleBar;

  @NonNull
  public final RelativeLayout rllTopView;

  /**
   * A RecyclerView, so its items come from whatever adapter the caller sets.
   */
  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBindCar;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvCarDetail;

  @NonNull
  public final TextView tvYysj;

  /**
   * Private; only bind constructs instances, after every lookup has returned non-null.
   */
  private FragmentCarownerNoBinding(@NonNull RelativeLayout rootView, @NonNull XBanner banner,
      @NonNull LinearLayout llyTools, @NonNull ScrollView nsv, @NonNull RelativeLayout rllTitleBar,
      @NonNull RelativeLayout rllTopView, @NonNull RecyclerView rvService, @NonNull TextView title,
      @NonNull TextView tvBindCar, @NonNull TextView tvBook, @NonNull TextView tvCarDetail,
      @NonNull TextView tvYysj) {
    this.rootView = rootView;
    this.banner = banner;
    this.llyTools = llyTools;
    this.nsv = nsv;
    this.rllTitleBar = rllTitleBar;
    this.rllTopView = rllTopView;
    this.rvService = rvService;
    this.title = title;
    this.tvBindCar = tvBindCar;
    this.tvBook = tvBook;
    this.tvCarDetail = tvCarDetail;
    this.tvYysj = tvYysj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarownerNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_* attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarownerNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done by hand below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_carowner_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run from banner to tv_yysj in the order written; the first null stops the
   * search. For example, with both rll_top_view and tv_book missing, only rll_top_view is
   * reported.
   */
  @NonNull
  public static FragmentCarownerNoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.lly_tools;
      LinearLayout llyTools = ViewBindings.findChildViewById(rootView, id);
      if (llyTools == null) {
        break missingId;
      }

      id = R.id.nsv;
      // The generic result is cast at this assignment, so a widget of another type at nsv throws
      // ClassCastException here rather than being reported as missing.
      ScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rll_title_bar;
      RelativeLayout rllTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rllTitleBar == null) {
        break missingId;
      }

      id = R.id.rll_top_view;
      RelativeLayout rllTopView = ViewBindings.findChildViewById(rootView, id);
      if (rllTopView == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      // R.id.title is an app-wide constant; finding it here depends only on this layout containing
      // a view with that id under rootView.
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

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_car_detail;
      TextView tvCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_yysj;
      TextView tvYysj = ViewBindings.findChildViewById(rootView, id);
      if (tvYysj == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the root cast throws ClassCastException unless
      // the top element is a RelativeLayout.
      return new FragmentCarownerNoBinding((RelativeLayout) rootView, banner, llyTools, nsv,
          rllTitleBar, rllTopView, rvService, title, tvBindCar, tvBook, tvCarDetail, tvYysj);
    }
    // Turns the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
