/*
 * Binds the fragment_carowner layout, a RelativeLayout root with a MagicIndicator and a
 * CustomViewPager, to final fields. The inflate overloads inflate the layout and hand the root to
 * bind, which finds both views by id or throws naming the one missing.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCarownerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magShop;

  @NonNull
  public final CustomViewPager vp;

  private FragmentCarownerBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magShop, @NonNull CustomViewPager vp) {
    this.rootView = rootView;
    this.magShop = magShop;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarownerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarownerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so layout params come from parent, then attaches by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_carowner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarownerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // mag_shop is checked before vp, so if both are absent only mag_shop is named in the
      // exception.
      id = R.id.mag_shop;
      MagicIndicator magShop = ViewBindings.findChildViewById(rootView, id);
      if (magShop == null) {
        break missingId;
      }

      id = R.id.vp;
      CustomViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new FragmentCarownerBinding((RelativeLayout) rootView, magShop, vp);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
