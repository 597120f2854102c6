/*
 * Inflates or wraps the activity_new_address layout and exposes its id-bearing child views as
 * final typed fields, one of them a nested binding for an included title bar. inflate builds the
 * tree and delegates to bind, and bind resolves each id in a fixed order. The first id not found
 * ends the search and is reported by resource name. The included view is found as a plain View and
 * then passed to LayoutTitleTopBinding.bind, so its own children are checked there. The root is
 * cast to LinearLayout.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.CustomMoreLayout;

/**
 * Typed references to the views of activity_new_address. Every field is non-null once bind
 * returns.
 */
public final class ActivityNewAddressBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMoreLayout customAddress;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds a binding object rather than a view, so the title bar's inner views are reached as
   * icTop's own fields.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final Switch switchAddress;

  @NonNull
  public final TextView tvSave;

  /**
   * The constructor is private, so every instance has passed all the lookups in bind.
   */
  private ActivityNewAddressBinding(@NonNull LinearLayout rootView, @NonNull CustomMoreLayout customAddress, @NonNull EditText etDetailedAddress, @NonNull EditText etName, @NonNull EditText etPhone, @NonNull LayoutTitleTopBinding icTop, @NonNull Switch switchAddress, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.customAddress = customAddress;
    this.etDetailedAddress = etDetailedAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.icTop = icTop;
    this.switchAddress = switchAddress;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false skips the addView call in the overload
    // below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's top view, not the parent, and
    // bind receives the right root. An attachToParent of true therefore needs a non-null parent
    // for the manual addView.
    View root = inflater.inflate(R.layout.activity_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the exception after the labelled block can name the one
    // that failed.
    int id;
    // Every failed lookup breaks to the throw after this block; the return inside it is reached
    // only when all seven lookups succeed.
    missingId: {
      id = R.id.custom_address;
      CustomMoreLayout customAddress = ViewBindings.findChildViewById(rootView, id);
      if (customAddress == null) {
        break missingId;
      }

      id = R.id.et_detailed_address;
      EditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ic_top;
      // The included layout is looked up as a plain View because its typed fields come from the
      // nested binding built next.
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The title bar's inner views are resolved by LayoutTitleTopBinding.bind, not by this
      // method's missingId checks. Only the presence of the include itself is tested here.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.switch_address;
      Switch switchAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchAddress == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new ActivityNewAddressBinding((LinearLayout) rootView, customAddress, etDetailedAddress, etName, etPhone, binding_icTop, switchAddress, tvSave);
    }
    // Example: if et_phone is missing, id still holds R.id.et_phone, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
