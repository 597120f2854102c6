/*
 * Gives the activity_star_community_plate_all layout one object holding direct references to its
 * header include, refresh layout and list, so callers need no further id lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves each child once, in field
 * order, and either returns a populated instance or throws naming the first absent id.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStarCommunityPlateAllBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final LayoutTitleTopBinding icTop;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvStarCommunityPlate;

  private ActivityStarCommunityPlateAllBinding(LinearLayout rootView,
      LayoutTitleTopBinding icTop, SmartRefreshLayout refreshLayout,
      RecyclerView rvStarCommunityPlate) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.refreshLayout = refreshLayout;
    this.rvStarCommunityPlate = rvStarCommunityPlate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityStarCommunityPlateAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStarCommunityPlateAllBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Inflating with attach false keeps the returned
    // view the layout root rather than the parent, and the manual addView then attaches it. Asking
    // to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_star_community_plate_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStarCommunityPlateAllBinding bind(View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_star_community_plate;
      RecyclerView rvStarCommunityPlate = ViewBindings.findChildViewById(rootView, id);
      if (rvStarCommunityPlate == null) {
        break missingId;
      }

      return new ActivityStarCommunityPlateAllBinding((LinearLayout) rootView, binding_icTop,
          refreshLayout, rvStarCommunityPlate);
    }
    // Reached only by a break. With ic_top absent, id still holds that value, so the message ends
    // with a name such as com.solbetro.exeedlife:id/ic_top and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
