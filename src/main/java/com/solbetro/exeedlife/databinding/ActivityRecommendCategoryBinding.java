/*
 * Holds references to the recommend-category screen: a back icon, a title bar, a MagicIndicator
 * tab strip and a ViewPager, plus the root exposed again as llyRootview. inflate builds the tree
 * from R.layout.activity_recommend_category and hands it to bind. bind looks up four views by id
 * and throws a NullPointerException naming the first one missing. Unlike those four, llyRootview
 * is never looked up; it is taken straight from the root.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbetro.exeedlife.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRecommendCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * llyRootview is the root view itself, so it refers to the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llyRootview;

  @NonNull
  public final MagicIndicator magHome;

  @NonNull
  public final RelativeLayout rllTitleBar;

  @NonNull
  public final ViewPager vpHome;

  private ActivityRecommendCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llyRootview, @NonNull MagicIndicator magHome,
      @NonNull RelativeLayout rllTitleBar, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llyRootview = llyRootview;
    this.magHome = magHome;
    this.rllTitleBar = rllTitleBar;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it set layout params only; the conditional
    // addView does the attaching.
    View root = inflater.inflate(R.layout.activity_recommend_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves the failing id for the error
    // message; the root cast in between needs no id.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup is made for this field: the root is reused directly, presumably because its own
      // id is lly_rootview. It cannot be found with a child search, since findChildViewById only
      // searches below the root.
      LinearLayout llyRootview = (LinearLayout) rootView;

      id = R.id.mag_home;
      MagicIndicator magHome = ViewBindings.findChildViewById(rootView, id);
      if (magHome == null) {
        break missingId;
      }

      id = R.id.rll_title_bar;
      RelativeLayout rllTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rllTitleBar == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, once for the root field and once as llyRootview,
      // so both fields hold the same instance.
      return new ActivityRecommendCategoryBinding((LinearLayout) rootView, ivBack, llyRootview,
          magHome, rllTitleBar, vpHome);
    }
    // Turns the failing id into its resource name; if the ViewPager is absent, the message ends in
    // id/vp_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
