/*
 * Ties the views of one activity layout to typed fields. The inflate methods inflate that layout,
 * optionally add it to a parent, and then pass the root to bind. bind looks up every required
 * child by ID, wraps the included title bar in its own binding, and builds the object only when
 * all four views are found. A missing view stops the lookups and throws a NullPointerException
 * naming that ID.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class ActivityAboutExeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so the only way to get an instance is through bind, which supplies each argument only
   * after its lookup succeeded.
   */
  private ActivityAboutExeedBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlPrivacy, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.rlAgreement = rlAgreement;
    this.rlPrivacy = rlPrivacy;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutExeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutExeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the inflated root rather
    // than the parent; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_about_exeed, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutExeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutExeedBinding((LinearLayout) rootView, binding_icTop, rlAgreement,
          rlPrivacy, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
