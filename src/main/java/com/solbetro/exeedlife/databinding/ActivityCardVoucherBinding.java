/*
 * Holds direct references to the three views of the activity_card_voucher layout, under a
 * LinearLayoutCompat root. Both inflate overloads produce a root view and pass it to bind. bind
 * looks up each child by id and builds the object only when all three are found. The private
 * constructor sets every field once, so a binding always points at the same views.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbetro.exeedlife.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCardVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magCard;

  @NonNull
  public final ViewPager vp;

  private ActivityCardVoucherBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull MagicIndicator magCard, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.magCard = magCard;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is
    // always false here and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mag_card;
      MagicIndicator magCard = ViewBindings.findChildViewById(rootView, id);
      if (magCard == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new ActivityCardVoucherBinding((LinearLayoutCompat) rootView, ivBack, magCard, vp);
    }
    // This gives a name such as "com.solbetro.exeedlife:id/vp". Only the first missing view in lookup
    // order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
