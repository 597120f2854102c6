/*
 * Holds typed references to the views of the activity_login_phone layout under a LinearLayout
 * root: a Button, an EditText, the included title bar, an ImageView, a BLImageView, four
 * LinearLayouts and four TextViews. Both inflate overloads produce the root and pass it to bind.
 * bind checks the thirteen views by ID, one after another, and returns a binding only when all are
 * present. A missing view stops the checks at once and raises a NullPointerException carrying that
 * view's resource name.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.solbetro.exeedlife.R;

/**
 * 手机登陆页面
 */
public final class ActivityLoginPhoneBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;
  /**
   * 登陆
   */
  @NonNull
  public final Button btnLogin;
  /**
   * 手机号
   */
  @NonNull
  public final EditText etPhone;
  /**
   * Binding for the included title bar, created from the view found under R.id.ic_top.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;
  /**
   * 清空手机号
   */
  @NonNull
  public final ImageView ivClean;
  /**
   * 选定协议
   */
  @NonNull
  public final BLImageView ivSelect;
  /**
   * 三方登陆
   */
  @NonNull
  public final LinearLayout llQq;
  /**
   * 三方登陆
   */
  @NonNull
  public final LinearLayout llSfLogin;
  /**
   * 三方登陆
   */
  @NonNull
  public final LinearLayout llWx;
  /**
   * 三方登陆
   */
  @NonNull
  public final LinearLayout llZfb;
  @NonNull
  public final TextView tvContentTitle;
  @NonNull
  public final TextView tvMs;
  @NonNull
  public final TextView tvYsxy;
  @NonNull
  public final TextView tvYszc;

  /**
   * Private, so every instance comes from bind with all thirteen references already checked
   * non-null.
   */
  private ActivityLoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPhone, @NonNull LayoutTitleTopBinding icTop, @NonNull ImageView ivClean,
      @NonNull BLImageView ivSelect, @NonNull LinearLayout llQq, @NonNull LinearLayout llSfLogin,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb, @NonNull TextView tvContentTitle,
      @NonNull TextView tvMs, @NonNull TextView tvYsxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.icTop = icTop;
    this.ivClean = ivClean;
    this.ivSelect = ivSelect;
    this.llQq = llQq;
    this.llSfLogin = llSfLogin;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.tvContentTitle = tvContentTitle;
    this.tvMs = tvMs;
    this.tvYsxy = tvYsxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, so LayoutInflater returns the layout's root rather than parent. The root
   * is attached only when asked, and then parent must be non-null, or addView throws.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result at any step breaks straight to the throw after this block, with id left on the
    // view that was not found. Lookups follow the written order. For example, with both ll_wx and
    // tv_ms missing, ll_wx is reported and tv_ms is never searched for.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Views inside the title bar are looked up by LayoutTitleTopBinding.bind, not by this
      // method.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_select;
      BLImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_sf_login;
      LinearLayout llSfLogin = ViewBindings.findChildViewById(rootView, id);
      if (llSfLogin == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_ms;
      TextView tvMs = ViewBindings.findChildViewById(rootView, id);
      if (tvMs == null) {
        break missingId;
      }

      id = R.id.tv_ysxy;
      TextView tvYsxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYsxy == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityLoginPhoneBinding((LinearLayout) rootView, btnLogin, etPhone,
          binding_icTop, ivClean, ivSelect, llQq, llSfLogin, llWx, llZfb, tvContentTitle, tvMs,
          tvYsxy, tvYszc);
    }
    // getResourceName converts id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
