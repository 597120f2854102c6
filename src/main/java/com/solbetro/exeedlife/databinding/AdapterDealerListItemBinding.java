/*
 * Gives typed access to the adapter_dealer_list_item layout: a RelativeLayout root holding itemAll
 * and five TextViews. inflate creates the tree and calls bind. bind checks each id in turn and
 * either returns the binding or throws a NullPointerException naming the first id missing. Because
 * the root is passed straight to bind, a view that is already inflated can also be bound without
 * inflating again.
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

public final class AdapterDealerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view under btn_send must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView itemAddress;

  /**
   * A RelativeLayout found under the root, separate from rootView itself.
   */
  @NonNull
  public final RelativeLayout itemAll;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  /**
   * The argument order must match the call in bind; five parameters are TextView, so a swapped
   * pair would still compile.
   */
  private AdapterDealerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSend, @NonNull TextView itemAddress, @NonNull RelativeLayout itemAll,
      @NonNull TextView itemDistance, @NonNull TextView itemName, @NonNull TextView itemPhone) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.itemAddress = itemAddress;
    this.itemAll = itemAll;
    this.itemDistance = itemDistance;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDealerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDealerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, while a given parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.adapter_dealer_list_item, parent, false);
    // Attaching is done by hand, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDealerListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_all;
      RelativeLayout itemAll = ViewBindings.findChildViewById(rootView, id);
      if (itemAll == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AdapterDealerListItemBinding((RelativeLayout) rootView, btnSend, itemAddress,
          itemAll, itemDistance, itemName, itemPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
