/*
 * Inflates or wraps the activity_my_points layout and hands back its six id-bearing child views as
 * final typed fields. Callers either call inflate, which builds the view tree and then calls bind,
 * or pass an existing tree straight to bind. bind looks the ids up in a fixed order and stops at
 * the first one it cannot find, reporting that id by its resource name. The layout's top element
 * must be a LinearLayout, because bind casts the root to that type.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

/**
 * Typed references to the views of activity_my_points. Every field is non-null once bind
 * returns.
 */
public final class ActivityMyPointsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, so callers reach the root view through the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLuckDraw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final TextView tvPointsCount;

  @NonNull
  public final TextView tvPointsExpire;

  /**
   * The constructor is private, so an instance can only come from bind, after all six lookups have
   * returned a view.
   */
  private ActivityMyPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLuckDraw, @NonNull ImageView ivBack, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvPoints, @NonNull TextView tvPointsCount, @NonNull TextView tvPointsExpire) {
    this.rootView = rootView;
    this.btnLuckDraw = btnLuckDraw;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvPoints = rvPoints;
    this.tvPointsCount = tvPointsCount;
    this.tvPointsExpire = tvPointsExpire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView step in the three-argument overload
    // never runs, and the root is inflated with no parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that inflate returns the layout's own top view,
    // which bind needs as its root; attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only a run in which
    // every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.btn_luck_draw;
      TextView btnLuckDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnLuckDraw == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_points;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_count;
      TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCount == null) {
        break missingId;
      }

      id = R.id.tv_points_expire;
      TextView tvPointsExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsExpire == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityMyPointsBinding((LinearLayout) rootView, btnLuckDraw, ivBack, refreshLayout, rvPoints, tvPointsCount, tvPointsExpire);
    }
    // Example: if iv_back is absent, id still equals R.id.iv_back, and the message ends with that
    // id's full resource name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
