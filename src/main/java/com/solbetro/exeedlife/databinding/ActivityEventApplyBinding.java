/*
 * Binds the activity_event_apply layout. bind looks up fourteen child views and one included title
 * bar, and the private constructor stores them in public final fields, with the LinearLayout root
 * behind getRoot. Both inflate overloads inflate the layout detached, add it to a parent if asked,
 * and finish in bind, so each binding has every field set. The included title bar is kept as a
 * LayoutTitleTopBinding rather than a raw view.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackwang.ioscheck.IOSSwitchButton;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.CustomMoreLayout;

public final class ActivityEventApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CustomMoreLayout customCar;

  @NonNull
  public final CustomMoreLayout customCity;

  @NonNull
  public final CustomMoreLayout customSex;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWx;

  /**
   * Holds a binding built from the child found under ic_top, not the View itself.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final ImageView ivPeer;

  @NonNull
  public final RelativeLayout rlIdCard;

  @NonNull
  public final RelativeLayout rlName;

  /**
   * Declared as LinearLayout, unlike the RelativeLayout rows around it; bind fetches it with that
   * type, so the view under rl_peer must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlPeer;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RecyclerView rvPeer;

  @NonNull
  public final IOSSwitchButton switcher;

  /**
   * Only bind calls this constructor, after checking each argument, so the fields need no null
   * checks of their own.
   */
  private ActivityEventApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CustomMoreLayout customCar, @NonNull CustomMoreLayout customCity,
      @NonNull CustomMoreLayout customSex, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull EditText etWx, @NonNull LayoutTitleTopBinding icTop, @NonNull ImageView ivPeer,
      @NonNull RelativeLayout rlIdCard, @NonNull RelativeLayout rlName,
      @NonNull LinearLayout rlPeer, @NonNull RelativeLayout rlWx, @NonNull RecyclerView rvPeer,
      @NonNull IOSSwitchButton switcher) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.customCar = customCar;
    this.customCity = customCity;
    this.customSex = customSex;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etWx = etWx;
    this.icTop = icTop;
    this.ivPeer = ivPeer;
    this.rlIdCard = rlIdCard;
    this.rlName = rlName;
    this.rlPeer = rlPeer;
    this.rlWx = rlWx;
    this.rvPeer = rvPeer;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent used only for layout params; attachToParent true
   * needs a non-null parent because addView is then called on it.
   */
  @NonNull
  public static ActivityEventApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast to one when the binding is built.
   */
  @NonNull
  public static ActivityEventApplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // A failed lookup leaves id at the missing view's id and breaks to the code after this block,
    // which reports it; success returns from within.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.custom_car;
      CustomMoreLayout customCar = ViewBindings.findChildViewById(rootView, id);
      if (customCar == null) {
        break missingId;
      }

      id = R.id.custom_city;
      CustomMoreLayout customCity = ViewBindings.findChildViewById(rootView, id);
      if (customCity == null) {
        break missingId;
      }

      id = R.id.custom_sex;
      CustomMoreLayout customSex = ViewBindings.findChildViewById(rootView, id);
      if (customSex == null) {
        break missingId;
      }

      id = R.id.et_idCard;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_wx;
      EditText etWx = ViewBindings.findChildViewById(rootView, id);
      if (etWx == null) {
        break missingId;
      }

      id = R.id.ic_top;
      // The include is fetched as a plain View and only its presence is checked here; it is then
      // passed to LayoutTitleTopBinding.bind, and the resulting binding, not the view, goes to the
      // constructor.
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so any exception from this nested bind surfaces before
      // later ids such as iv_peer are checked.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.iv_peer;
      ImageView ivPeer = ViewBindings.findChildViewById(rootView, id);
      if (ivPeer == null) {
        break missingId;
      }

      id = R.id.rl_idCard;
      RelativeLayout rlIdCard = ViewBindings.findChildViewById(rootView, id);
      if (rlIdCard == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_peer;
      LinearLayout rlPeer = ViewBindings.findChildViewById(rootView, id);
      if (rlPeer == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rv_peer;
      RecyclerView rvPeer = ViewBindings.findChildViewById(rootView, id);
      if (rvPeer == null) {
        break missingId;
      }

      id = R.id.switcher;
      IOSSwitchButton switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // The argument order must follow the constructor, where several neighbours share a type
      // (three CustomMoreLayout, three EditText), so a swap would compile silently.
      return new ActivityEventApplyBinding((LinearLayout) rootView, btnCommit, customCar,
          customCity, customSex, etIdCard, etName, etWx, binding_icTop, ivPeer, rlIdCard, rlName,
          rlPeer, rlWx, rvPeer, switcher);
    }
    // Converts the int id into its resource name so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
