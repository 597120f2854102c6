/*
 * Builds and holds typed references to the views of the activity_book_weibao_records layout: the
 * root LinearLayout, the included title bar, a SmartRefreshLayout, a RelativeLayout and a
 * RecyclerView. The inflate methods load the layout and pass its root to bind. bind finds the four
 * children in order and either constructs the binding or throws for the first missing id. Each
 * field is assigned once in the private constructor.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBookWeibaoRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title bar is held as its own binding, so its inner views are reached through icTop.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;

  /**
   * The id here is refreshLayout, in camel case, unlike this layout's other snake_case ids, so an
   * error for it reads "...:id/refreshLayout".
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rllContent;

  @NonNull
  public final RecyclerView rvBookRecordList;

  /**
   * Private, so every instance has passed bind's lookups and each field is non-null.
   */
  private ActivityBookWeibaoRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rllContent, @NonNull RecyclerView rvBookRecordList) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.refreshLayout = refreshLayout;
    this.rllContent = rllContent;
    this.rvBookRecordList = rvBookRecordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookWeibaoRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookWeibaoRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_book_weibao_records, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookWeibaoRecordsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Bound immediately, so a failure inside the title bar's bind stops before refreshLayout is
      // checked.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.refreshLayout;
      // The assignment throws ClassCastException if this id belongs to a view that is not a
      // SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rll_content;
      RelativeLayout rllContent = ViewBindings.findChildViewById(rootView, id);
      if (rllContent == null) {
        break missingId;
      }

      id = R.id.rv_book_record_list;
      RecyclerView rvBookRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookRecordList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even though every
      // child was found.
      return new ActivityBookWeibaoRecordsBinding((LinearLayout) rootView, binding_icTop,
          refreshLayout, rllContent, rvBookRecordList);
    }
    // Names the first missing view, e.g. "com.solbetro.exeedlife:id/rv_book_record_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
