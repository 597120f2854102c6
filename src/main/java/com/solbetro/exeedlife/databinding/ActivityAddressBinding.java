/*
 * Connects one activity layout to typed view fields: a nested title bar binding, a RelativeLayout,
 * a RecyclerView and a BLTextView. Callers use an inflate method or call bind directly on an
 * already inflated view. Both paths end in bind, which resolves the IDs in alphabetical order and
 * throws a NullPointerException naming the first one that is absent.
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

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final BLTextView tvAdd;

  private ActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull RelativeLayout rlGroup,
      @NonNull RecyclerView rvAddress, @NonNull BLTextView tvAdd) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.rlGroup = rlGroup;
    this.rvAddress = rvAddress;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater does not turn the XML root's layout_ attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before looking it up, so a break out of this block leaves id
    // holding the view that was not found. For example, a layout lacking rv_address breaks after
    // ic_top and rl_group resolve, and the message names rv_address.
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_add;
      BLTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityAddressBinding((LinearLayout) rootView, binding_icTop, rlGroup, rvAddress,
          tvAdd);
    }
    // Only reached by a break; getResourceName gives the package:type/name form of the ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
