/*
 * Binds the fragment_star_share layout, whose root is a FrameLayout. inflate produces the tree,
 * and bind fetches a refresh layout, two RecyclerViews and three TextViews by id. The lookup order
 * fixes which missing view is reported, since the first null result ends binding with an exception
 * naming its id.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStarShareBinding implements ViewBinding {
  /**
   * Must be a FrameLayout; bind casts the root after all lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMineJoin;

  @NonNull
  public final RecyclerView rvStarShareNoJoin;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMineJoin;

  private FragmentStarShareBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMineJoin,
      @NonNull RecyclerView rvStarShareNoJoin, @NonNull TextView tvCarModel, @NonNull TextView tvCity,
      @NonNull TextView tvMineJoin) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMineJoin = rvMineJoin;
    this.rvStarShareNoJoin = rvStarShareNoJoin;
    this.tvCarModel = tvCarModel;
    this.tvCity = tvCity;
    this.tvMineJoin = tvMineJoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own top view handed to bind; a
    // non-null parent still sets its layout params.
    View root = inflater.inflate(R.layout.fragment_star_share, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarShareBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the failed one; if refreshLayout,
    // rv_mine_join and rv_star_share_no_join are found but tv_carModel is not, tv_carModel is
    // reported and tv_city and tv_mine_join are skipped.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_mine_join;
      RecyclerView rvMineJoin = ViewBindings.findChildViewById(rootView, id);
      if (rvMineJoin == null) {
        break missingId;
      }

      id = R.id.rv_star_share_no_join;
      RecyclerView rvStarShareNoJoin = ViewBindings.findChildViewById(rootView, id);
      if (rvStarShareNoJoin == null) {
        break missingId;
      }

      id = R.id.tv_carModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_mine_join;
      TextView tvMineJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMineJoin == null) {
        break missingId;
      }

      // Runs only when none of the six lookups returned null.
      return new FragmentStarShareBinding((FrameLayout) rootView, refreshLayout, rvMineJoin,
          rvStarShareNoJoin, tvCarModel, tvCity, tvMineJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
