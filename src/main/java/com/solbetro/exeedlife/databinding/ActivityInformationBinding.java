/*
 * Holds typed references to the views of the activity_information layout: seven CustomMoreLayout
 * rows, two EditText fields, an ImageView, a RelativeLayout and the included title bar, all under
 * a LinearLayout root. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required view by ID in a fixed order. It either returns a binding with all twelve
 * references set or throws, naming the first ID it could not find.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.CustomMoreLayout;

/**
 * 基本信息
 */
public final class ActivityInformationBinding implements ViewBinding {

  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * 地址
   */
  @NonNull
  public final CustomMoreLayout customAddress;
  /**
   * 生日
   */
  @NonNull
  public final CustomMoreLayout customBirthday;
  /**
   * 职业
   */
  @NonNull
  public final CustomMoreLayout customCareer;
  /**
   * 城市
   */
  @NonNull
  public final CustomMoreLayout customCity;
  /**
   * 爱好
   */
  @NonNull
  public final CustomMoreLayout customHobbies;
  /**
   * 姓名
   */
  @NonNull
  public final CustomMoreLayout customName;
  /**
   * 性别
   */
  @NonNull
  public final CustomMoreLayout customSex;
  /**
   * 昵称
   */
  @NonNull
  public final EditText etNickname;
  /**
   * 个性签名
   */
  @NonNull
  public final EditText etSign;
  /**
   * Binding for the included title bar, built by LayoutTitleTopBinding.bind from the view found
   * under R.id.ic_top rather than the raw View itself.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;
  /**
   * 头像
   */
  @NonNull
  public final ImageView ivHead;
  /**
   * 头像
   */
  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Private, so every instance comes out of bind with each reference already checked non-null.
   * Each field is final and assigned once here.
   */
  private ActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMoreLayout customAddress, @NonNull CustomMoreLayout customBirthday,
      @NonNull CustomMoreLayout customCareer, @NonNull CustomMoreLayout customCity,
      @NonNull CustomMoreLayout customHobbies, @NonNull CustomMoreLayout customName,
      @NonNull CustomMoreLayout customSex, @NonNull EditText etNickname,
      @NonNull EditText etSign, @NonNull LayoutTitleTopBinding icTop, @NonNull ImageView ivHead,
      @NonNull RelativeLayout rlHead) {
    this.rootView = rootView;
    this.customAddress = customAddress;
    this.customBirthday = customBirthday;
    this.customCareer = customCareer;
    this.customCity = customCity;
    this.customHobbies = customHobbies;
    this.customName = customName;
    this.customSex = customSex;
    this.etNickname = etNickname;
    this.etSign = etSign;
    this.icTop = icTop;
    this.ivHead = ivHead;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ parameters on the XML root are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false makes LayoutInflater return the layout's own root instead of parent,
   * which is the view bind needs. When attachToParent is true, parent must be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, leaving id on the view
    // that failed, so the lookup order decides which name is reported. For example, with both
    // et_sign and iv_head missing, the break happens at et_sign, and only et_sign appears in the
    // message.
    missingId: {
      id = R.id.custom_address;
      CustomMoreLayout customAddress = ViewBindings.findChildViewById(rootView, id);
      if (customAddress == null) {
        break missingId;
      }

      id = R.id.custom_birthday;
      CustomMoreLayout customBirthday = ViewBindings.findChildViewById(rootView, id);
      if (customBirthday == null) {
        break missingId;
      }

      id = R.id.custom_career;
      CustomMoreLayout customCareer = ViewBindings.findChildViewById(rootView, id);
      if (customCareer == null) {
        break missingId;
      }

      id = R.id.custom_city;
      CustomMoreLayout customCity = ViewBindings.findChildViewById(rootView, id);
      if (customCity == null) {
        break missingId;
      }

      id = R.id.custom_hobbies;
      CustomMoreLayout customHobbies = ViewBindings.findChildViewById(rootView, id);
      if (customHobbies == null) {
        break missingId;
      }

      id = R.id.custom_name;
      CustomMoreLayout customName = ViewBindings.findChildViewById(rootView, id);
      if (customName == null) {
        break missingId;
      }

      id = R.id.custom_sex;
      CustomMoreLayout customSex = ViewBindings.findChildViewById(rootView, id);
      if (customSex == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_sign;
      EditText etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
        break missingId;
      }

      // The include is found as a plain View and wrapped in its own binding, so the title bar's
      // inner views are resolved by LayoutTitleTopBinding, not by this method.
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      return new ActivityInformationBinding((LinearLayout) rootView, customAddress, customBirthday,
          customCareer, customCity, customHobbies, customName, customSex, etNickname, etSign,
          binding_icTop, ivHead, rlHead);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
