/*
 * Gives typed access to the view_xbanner_layout layout: ten required child views under a
 * RelativeLayout root. Among them are text views, a RoundCornerImageView and a nested
 * RelativeLayout. inflate builds the view tree and hands the root to bind. bind resolves the ten
 * children by ID in a fixed order and either returns a binding with all of them set or throws for
 * the first one missing. The binding holds no state beyond these view references.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.RoundCornerImageView;

public final class ViewXbannerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final TextView btnMaintainance;

  @NonNull
  public final TextView btnNavigation;

  @NonNull
  public final TextView dealerImgCount;

  @NonNull
  public final RoundCornerImageView dealerImgs;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final RelativeLayout rlDealerImg;

  private ViewXbannerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCall,
      @NonNull TextView btnMaintainance, @NonNull TextView btnNavigation,
      @NonNull TextView dealerImgCount, @NonNull RoundCornerImageView dealerImgs,
      @NonNull TextView itemAddress, @NonNull TextView itemDistance, @NonNull TextView itemName,
      @NonNull TextView itemPhone, @NonNull RelativeLayout rlDealerImg) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMaintainance = btnMaintainance;
    this.btnNavigation = btnNavigation;
    this.dealerImgCount = dealerImgCount;
    this.dealerImgs = dealerImgs;
    this.itemAddress = itemAddress;
    this.itemDistance = itemDistance;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.rlDealerImg = rlDealerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXbannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXbannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the returned view is the layout root; attaching is left
    // to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_xbanner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXbannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so any break leaves id naming the view that was not
    // found. For example, if the first four are found but dealer_imgs is missing, the block exits
    // with id equal to R.id.dealer_imgs and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_maintainance;
      TextView btnMaintainance = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintainance == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      TextView btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.dealer_img_count;
      TextView dealerImgCount = ViewBindings.findChildViewById(rootView, id);
      if (dealerImgCount == null) {
        break missingId;
      }

      id = R.id.dealer_imgs;
      // Typed as RoundCornerImageView by the assignment target; a view with this ID of another
      // class fails with ClassCastException here.
      RoundCornerImageView dealerImgs = ViewBindings.findChildViewById(rootView, id);
      if (dealerImgs == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_distance;
      TextView itemDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemDistance == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.rl_dealer_img;
      // The nested RelativeLayout is found by ID like the other children; only rootView itself is
      // cast without a lookup.
      RelativeLayout rlDealerImg = ViewBindings.findChildViewById(rootView, id);
      if (rlDealerImg == null) {
        break missingId;
      }

      // Reached only when all ten views are found, so every field of the new binding is non-null.
      return new ViewXbannerLayoutBinding((RelativeLayout) rootView, btnCall, btnMaintainance,
          btnNavigation, dealerImgCount, dealerImgs, itemAddress, itemDistance, itemName, itemPhone,
          rlDealerImg);
    }
    // Turns the failing ID into its resource name; the failure is signalled as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
