/*
 * Holds typed references to the views of the activity_invalid_goods layout under a LinearLayout
 * root: the included title bar, a RecyclerView, and a BLTextView from the com.noober.background
 * library. inflate builds the tree, and bind checks all three views by ID. bind returns a binding
 * or throws with the name of the first missing view.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

/**
 * 失效商品
 */
public final class ActivityInvalidGoodsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LayoutTitleTopBinding icTop;
  @NonNull
  public final RecyclerView rvGoods;
  @NonNull
  public final BLTextView tvOtherGoods;

  private ActivityInvalidGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull RecyclerView rvGoods,
      @NonNull BLTextView tvOtherGoods) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.rvGoods = rvGoods;
    this.tvOtherGoods = tvOtherGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvalidGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, so LayoutInflater returns it instead of parent. addView then
   * attaches it only on request, which requires a non-null parent.
   */
  @NonNull
  public static ActivityInvalidGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invalid_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvalidGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order ic_top, rv_goods, tv_other_goods. The first null breaks out with id
    // still set to that view, so its name goes into the exception.
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The title bar's own children are checked inside LayoutTitleTopBinding.bind, after ic_top
      // itself has been found.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_other_goods;
      BLTextView tvOtherGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherGoods == null) {
        break missingId;
      }

      return new ActivityInvalidGoodsBinding((LinearLayout) rootView, binding_icTop, rvGoods,
          tvOtherGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
