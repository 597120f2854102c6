/*
 * Holds references to the user-profile completion screen: three CustomMoreLayout rows for
 * birthday, city and sex, a nickname input, an included title bar and a head image. inflate builds
 * the tree from R.layout.activity_perfect_user_info and forwards it to bind. bind resolves each
 * view by id in declaration order and throws a NullPointerException naming the first one that is
 * missing. The included title bar is wrapped in its own binding.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.CustomMoreLayout;

/**
 * All fields are final and non-null once bind succeeds, so callers need no null checks on them.
 */
public final class ActivityPerfectUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMoreLayout customBirthday;

  @NonNull
  public final CustomMoreLayout customCity;

  @NonNull
  public final CustomMoreLayout customSex;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final ImageView ivHead;

  private ActivityPerfectUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMoreLayout customBirthday, @NonNull CustomMoreLayout customCity,
      @NonNull CustomMoreLayout customSex, @NonNull EditText etNickname,
      @NonNull LayoutTitleTopBinding icTop, @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.customBirthday = customBirthday;
    this.customCity = customCity;
    this.customSex = customSex;
    this.etNickname = etNickname;
    this.icTop = icTop;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here; attaching is done separately so
    // inflation and attachment stay two steps.
    View root = inflater.inflate(R.layout.activity_perfect_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so whichever of the six views is missing first is the one
    // named in the error.
    missingId: {
      id = R.id.custom_birthday;
      CustomMoreLayout customBirthday = ViewBindings.findChildViewById(rootView, id);
      if (customBirthday == null) {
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

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // ic_top is found as a generic View and handed to LayoutTitleTopBinding.bind, giving icTop
      // typed access to the include's children.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The argument order here must match the
      // constructor's parameter order.
      return new ActivityPerfectUserInfoBinding((LinearLayout) rootView, customBirthday, customCity,
          customSex, etNickname, binding_icTop, ivHead);
    }
    // Resolves the failing id to its package:type/entry name; a missing custom_city gives a
    // message ending in id/custom_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
