/*
 * Binds the views of the activity_dealer_list layout into one object: public final fields give
 * typed access to twenty-two child views, and getRoot returns the RelativeLayout at the top.
 * Callers either inflate a fresh layout through one of the two inflate overloads or wrap an
 * already inflated root with bind. Both routes end in bind, which resolves every id before the
 * private constructor runs. A binding is therefore only created when all listed children were
 * found, so none of its fields is left null.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.solbetro.exeedlife.R;
import com.stx.xhb.xbanner.XBanner;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentRecyclerView;

public final class ActivityDealerListBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnClearHis;

  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final ImageView btnGoLocal;

  @NonNull
  public final ContentRecyclerView contentRecyclerView;

  @NonNull
  public final LinearLayout contentTitle;

  @NonNull
  public final XBanner detailXbanner;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView fliterRepair;

  @NonNull
  public final TextView fliterSell;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackSearch;

  @NonNull
  public final RecyclerView mapHisRv;

  @NonNull
  public final EditText mapSearchEdit;

  @NonNull
  public final RelativeLayout mapTopSearch;

  @NonNull
  public final TextView mapTopTv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDetailXbanner;

  @NonNull
  public final RelativeLayout rlHisTitle;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final RelativeLayout searchView;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself stores the references without checks.
   */
  private ActivityDealerListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClear,
      @NonNull TextView btnClearHis, @NonNull ImageView btnClearSearch,
      @NonNull ImageView btnGoLocal, @NonNull ContentRecyclerView contentRecyclerView,
      @NonNull LinearLayout contentTitle, @NonNull XBanner detailXbanner,
      @NonNull FrameLayout flRoot, @NonNull TextView fliterRepair, @NonNull TextView fliterSell,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackSearch, @NonNull RecyclerView mapHisRv,
      @NonNull EditText mapSearchEdit, @NonNull RelativeLayout mapTopSearch,
      @NonNull TextView mapTopTv, @NonNull MapView mapView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlDetailXbanner, @NonNull RelativeLayout rlHisTitle,
      @NonNull ScrollLayout scrollDownLayout, @NonNull RelativeLayout searchView) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClearHis = btnClearHis;
    this.btnClearSearch = btnClearSearch;
    this.btnGoLocal = btnGoLocal;
    this.contentRecyclerView = contentRecyclerView;
    this.contentTitle = contentTitle;
    this.detailXbanner = detailXbanner;
    this.flRoot = flRoot;
    this.fliterRepair = fliterRepair;
    this.fliterSell = fliterSell;
    this.ivBack = ivBack;
    this.ivBackSearch = ivBackSearch;
    this.mapHisRv = mapHisRv;
    this.mapSearchEdit = mapSearchEdit;
    this.mapTopSearch = mapTopSearch;
    this.mapTopTv = mapTopTv;
    this.mapView = mapView;
    this.rlBack = rlBack;
    this.rlDetailXbanner = rlDetailXbanner;
    this.rlHisTitle = rlHisTitle;
    this.scrollDownLayout = scrollDownLayout;
    this.searchView = searchView;
  }

  /**
   * Returns the same view that bind received and cast to RelativeLayout, the top of the inflated
   * layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller has to place getRoot into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached, so bind runs on the standalone root; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_dealer_list, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout, because it is cast to one when the binding is built
   * and any other type throws ClassCastException.
   */
  @NonNull
  public static ActivityDealerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // so the code after the block knows which one to report; a fully successful pass returns from
    // inside and never reaches the throw.
    missingId: {
      id = R.id.btn_clear;
      // findChildViewById returns null when no view with this id is found, and the typed local
      // takes the view without an explicit cast; a view of another type under this id fails with
      // ClassCastException on this assignment.
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_clear_his;
      TextView btnClearHis = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHis == null) {
        break missingId;
      }

      id = R.id.btn_clear_search;
      ImageView btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btn_go_local;
      ImageView btnGoLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLocal == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several are missing; if both
      // content_RecyclerView and mapView are absent, the message names content_RecyclerView
      // because it is checked first.
      id = R.id.content_RecyclerView;
      ContentRecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_title;
      LinearLayout contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.detail_xbanner;
      XBanner detailXbanner = ViewBindings.findChildViewById(rootView, id);
      if (detailXbanner == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.fliter_repair;
      TextView fliterRepair = ViewBindings.findChildViewById(rootView, id);
      if (fliterRepair == null) {
        break missingId;
      }

      id = R.id.fliter_sell;
      TextView fliterSell = ViewBindings.findChildViewById(rootView, id);
      if (fliterSell == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      ImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.map_his_rv;
      RecyclerView mapHisRv = ViewBindings.findChildViewById(rootView, id);
      if (mapHisRv == null) {
        break missingId;
      }

      id = R.id.map_search_edit;
      EditText mapSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchEdit == null) {
        break missingId;
      }

      id = R.id.map_top_search;
      RelativeLayout mapTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapTopSearch == null) {
        break missingId;
      }

      id = R.id.map_top_tv;
      TextView mapTopTv = ViewBindings.findChildViewById(rootView, id);
      if (mapTopTv == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_detail_xbanner;
      RelativeLayout rlDetailXbanner = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailXbanner == null) {
        break missingId;
      }

      id = R.id.rl_his_title;
      RelativeLayout rlHisTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHisTitle == null) {
        break missingId;
      }

      id = R.id.scroll_down_layout;
      ScrollLayout scrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      RelativeLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the argument order must match the
      // constructor, since neighbouring parameters share types such as RelativeLayout and TextView
      // and a swap would still compile.
      return new ActivityDealerListBinding((RelativeLayout) rootView, btnClear, btnClearHis,
          btnClearSearch, btnGoLocal, contentRecyclerView, contentTitle, detailXbanner, flRoot,
          fliterRepair, fliterSell, ivBack, ivBackSearch, mapHisRv, mapSearchEdit, mapTopSearch,
          mapTopTv, mapView, rlBack, rlDetailXbanner, rlHisTitle, scrollDownLayout, searchView);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither bind nor inflate ever hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
