/*
 * Holds typed references to the five views of R.layout.activity_share_app_presenter, whose root is
 * a RelativeLayout: two ImageViews, a MagicIndicator, a BLTextView and a ViewPager2. inflate
 * builds the tree and calls bind. bind finds each child in order and builds the binding only if
 * none is missing. Otherwise it reports the first missing id in a NullPointerException.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityShareAppPresenterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching this layout's root; getRoot and the cast in bind use the
   * same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * A MagicIndicator from its library; bind only locates it, and nothing here links it to
   * viewPager.
   */
  @NonNull
  public final MagicIndicator magCar;

  @NonNull
  public final BLTextView tvShare;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityShareAppPresenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull MagicIndicator magCar,
      @NonNull BLTextView tvShare, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.magCar = magCar;
    this.tvShare = tvShare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind, not the parent;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_share_app_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppPresenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mag_car;
      // The result is cast to MagicIndicator, so a view with this id but another class throws
      // ClassCastException rather than taking the break.
      MagicIndicator magCar = ViewBindings.findChildViewById(rootView, id);
      if (magCar == null) {
        break missingId;
      }

      id = R.id.tv_share;
      BLTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityShareAppPresenterBinding((RelativeLayout) rootView, ivBack, ivBg, magCar,
          tvShare, viewPager);
    }
    // Example: with iv_back, iv_bg and mag_car found but tv_share absent, viewPager is never
    // searched, and the message names tv_share's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
