/*
 * Wraps the activity_goods_evaluate_list layout: a LinearLayout root holding an included title
 * bar, a refresh layout, a list and two text views. bind finds each child by id and only then
 * calls the private constructor. The included part is found as a plain view and passed to
 * LayoutTitleTopBinding.bind, so its field holds a nested binding rather than a view. A missing
 * child ends in a NullPointerException naming its resource, and no partial object is returned.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsEvaluateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title bar; its inner views are reached through it, for example
   * icTop.getRoot() for its root.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHave;

  private ActivityGoodsEvaluateListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvEvaluate, @NonNull TextView tvAll, @NonNull TextView tvHave) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.refreshLayout = refreshLayout;
    this.rvEvaluate = rvEvaluate;
    this.tvAll = tvAll;
    this.tvHave = tvHave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsEvaluateListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The include is looked up as a plain View because only its root is needed here.
      // LayoutTitleTopBinding.bind then checks the views inside it and can throw for its own
      // missing id before the lookups below run.
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      // This layout uses the id refreshLayout, not refresh_layout as in the goods details binding,
      // so a rename in the XML must be matched here.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_have;
      TextView tvHave = ViewBindings.findChildViewById(rootView, id);
      if (tvHave == null) {
        break missingId;
      }

      // The nested binding for the include is passed in place of the raw view that was found.
      return new ActivityGoodsEvaluateListBinding((LinearLayout) rootView, binding_icTop,
          refreshLayout, rvEvaluate, tvAll, tvHave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
