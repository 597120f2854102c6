/*
 * Inflates activity_message_info and finds its six views by id once, so the message screen reads
 * them as fields. These are a clear button, two ListViews, a title, a SmartRefreshLayout and a
 * back area. Both inflate forms end in bind, which checks every id in a fixed order and throws at
 * the first one the layout lacks.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solbetro.exeedlife.R;

/**
 * Typed references to the views of activity_message_info. Every field is non-null once bind
 * returns.
 */
public final class ActivityMessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  /**
   * Two ListViews are bound, and both are checked and non-null even if the screen shows only one
   * of them at a time.
   */
  @NonNull
  public final ListView messageInfoList;

  @NonNull
  public final ListView messageOrderList;

  @NonNull
  public final TextView pageTitle;

  /**
   * A SmartRefreshLayout from the scwang library, not the androidx SwipeRefreshLayout, so its
   * refresh and load-more callbacks follow that library's API.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * The constructor is private, so bind, which checks every id first, is the only way to get an
   * instance.
   */
  private ActivityMessageInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear, @NonNull ListView messageInfoList, @NonNull ListView messageOrderList, @NonNull TextView pageTitle, @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.messageInfoList = messageInfoList;
    this.messageOrderList = messageOrderList;
    this.pageTitle = pageTitle;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any root layout params from the XML are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added to the parent by hand when asked, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the first missing view. With
    // btn_clear and page_title both absent, for example, only btn_clear is reported.
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.message_info_list;
      ListView messageInfoList = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoList == null) {
        break missingId;
      }

      id = R.id.message_order_list;
      ListView messageOrderList = ViewBindings.findChildViewById(rootView, id);
      if (messageOrderList == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMessageInfoBinding((LinearLayout) rootView, btnClear, messageInfoList, messageOrderList, pageTitle, refreshLayout, rlBack);
    }
    // The numeric id is turned into its resource name, so the NullPointerException message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
