/*
 * Holds references to the order-list screen's included title bar, MagicIndicator tab strip and
 * ViewPager. inflate builds the tree from R.layout.activity_order_list and passes it to bind. bind
 * can also be called on an existing tree. It checks each view in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbetro.exeedlife.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final MagicIndicator magMine;

  @NonNull
  public final ViewPager vp;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull MagicIndicator magMine,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.magMine = magMine;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so the code after this block can report exactly which
    // view was absent.
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The include is located as a plain View and then wrapped by LayoutTitleTopBinding.bind, so
      // icTop is exposed as a nested binding rather than a View.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.mag_mine;
      MagicIndicator magMine = ViewBindings.findChildViewById(rootView, id);
      if (magMine == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityOrderListBinding((LinearLayout) rootView, binding_icTop, magMine, vp);
    }
    // The message names the id from the failed lookup, for example one ending in id/mag_mine when
    // the indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
