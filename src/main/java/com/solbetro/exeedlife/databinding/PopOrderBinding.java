/*
 * Binds the pop_order layout: a LinearLayout root holding an ImageView iv_close and three
 * BLRelativeLayout views, rl_car_order, rl_service_order and rl_shop_order. inflate builds the
 * tree, optionally attaches it to a parent, and then calls bind. bind resolves the four ids and
 * either returns a binding holding them or throws a NullPointerException naming the first one
 * missing. The class holds references only and sets up no listeners.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLRelativeLayout;
import com.solbetro.exeedlife.R;

/**
 * LayoutBinding
 *
 * 入口: PopOrderBinding.inflate(layoutInflater)
 *       PopOrderBinding.inflate(layoutInflater, parent, false)
 *       PopOrderBinding.bind(rootView)
 *
 * 资源: pop_order.xml
 *
 * View:
 *   - R.id.iv_close
 *   - R.id.rl_car_order
 *   - R.id.rl_service_order
 *   - R.id.rl_shop_order
 */
@SuppressWarnings("unused")
public final class PopOrderBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. A layout root of another class makes
   * that cast throw a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLRelativeLayout rlCarOrder;

  @NonNull
  public final BLRelativeLayout rlServiceOrder;

  @NonNull
  public final BLRelativeLayout rlShopOrder;

  /**
   * The constructor is private and fed only by bind after every lookup has succeeded, so all four
   * public fields are non-null.
   */
  private PopOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull BLRelativeLayout rlCarOrder, @NonNull BLRelativeLayout rlServiceOrder,
      @NonNull BLRelativeLayout rlShopOrder) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlCarOrder = rlCarOrder;
    this.rlServiceOrder = rlServiceOrder;
    this.rlShopOrder = rlShopOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies LayoutParams while attachToRoot stays false. The addView below attaches the
    // view instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup breaks out of this labeled block with id still set to the id that failed,
    // skipping the return.
    missingId: {
      // The lookup order is iv_close, rl_car_order, rl_service_order, rl_shop_order. If iv_close
      // and rl_shop_order were both missing, only iv_close would appear in the exception.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_car_order;
      BLRelativeLayout rlCarOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlCarOrder == null) {
        break missingId;
      }

      id = R.id.rl_service_order;
      BLRelativeLayout rlServiceOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceOrder == null) {
        break missingId;
      }

      id = R.id.rl_shop_order;
      BLRelativeLayout rlShopOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlShopOrder == null) {
        break missingId;
      }

      return new PopOrderBinding((LinearLayout) rootView, ivClose, rlCarOrder, rlServiceOrder,
          rlShopOrder);
    }
    // The resource name has the form "<package>:id/entry". It is looked up only on this failure
    // path, so a successful bind does no name resolution.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
