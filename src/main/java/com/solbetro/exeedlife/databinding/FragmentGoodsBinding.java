/*
 * Wraps the fragment_goods layout: inflate creates the view tree, and bind resolves its banner,
 * scroller, refresh, header and list children into final fields. Lookups run one after another in
 * a labelled block. A missing view breaks out of the block, and the id of the failed lookup is
 * then turned into a resource name for a NullPointerException. A constructed binding therefore
 * never holds a null view.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.banner.BannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodsBinding implements ViewBinding {
  /**
   * Outermost RelativeLayout of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final ConsecutiveScrollerLayout conScroller;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final RecyclerView rvGoodsT;

  private FragmentGoodsBinding(@NonNull RelativeLayout rootView, @NonNull BannerView banner,
      @NonNull ConsecutiveScrollerLayout conScroller, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTopBg, @NonNull RecyclerView rvGoodsT) {
    this.rootView = rootView;
    this.banner = banner;
    this.conScroller = conScroller;
    this.refreshLayout = refreshLayout;
    this.rlTopBg = rlTopBg;
    this.rvGoodsT = rvGoodsT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would make inflate return the parent rather than the
    // layout root, so attaching is done by addView afterwards instead.
    View root = inflater.inflate(R.layout.fragment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if
    // con_scroller is missing, banner has already been found, id equals R.id.con_scroller, and the
    // message below names that id.
    missingId: {
      id = R.id.banner;
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.con_scroller;
      ConsecutiveScrollerLayout conScroller = ViewBindings.findChildViewById(rootView, id);
      if (conScroller == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_bg;
      RelativeLayout rlTopBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.rv_goods_t;
      RecyclerView rvGoodsT = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsT == null) {
        break missingId;
      }

      return new FragmentGoodsBinding((RelativeLayout) rootView, banner, conScroller, refreshLayout,
          rlTopBg, rvGoodsT);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the exception
    // names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
