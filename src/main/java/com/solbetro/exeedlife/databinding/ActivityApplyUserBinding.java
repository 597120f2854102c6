/*
 * Binds an activity layout holding a nested title bar, a SmartRefreshLayout and a RecyclerView to
 * final fields. inflate creates the tree and passes it to bind, which resolves the three IDs and
 * either builds the binding or throws a NullPointerException naming the missing one.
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

import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityApplyUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvApplyUser;

  /**
   * Reachable only from bind, after all three lookups succeeded.
   */
  private ActivityApplyUserBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvApplyUser) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.refreshLayout = refreshLayout;
    this.rvApplyUser = rvApplyUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so addView below controls attaching and bind receives the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_apply_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block leaves id set to the failing lookup when it breaks. Lookups go ic_top,
    // refreshLayout, rv_apply_user, so a missing title bar is reported before anything else is
    // checked.
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      // This layout uses the camelCase ID refreshLayout, unlike refresh_layout in the after-sales
      // order binding; the field name is the same either way.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_apply_user;
      RecyclerView rvApplyUser = ViewBindings.findChildViewById(rootView, id);
      if (rvApplyUser == null) {
        break missingId;
      }

      return new ActivityApplyUserBinding((LinearLayout) rootView, binding_icTop, refreshLayout,
          rvApplyUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
