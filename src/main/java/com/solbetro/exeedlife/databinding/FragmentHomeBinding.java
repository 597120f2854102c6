/*
 * Gives typed access to the fragment_home layout's publish icon, search bar, tab indicator and
 * pager. inflate inflates the layout, optionally adds it to a parent, and calls bind. bind
 * resolves each child by id in declaration order and fails fast on the first one that is absent.
 * The binding only stores references and keeps no other state.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MagicIndicator magHome;

  @NonNull
  public final NoScrollViewPager vpHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPublish,
      @NonNull LinearLayout llSearch, @NonNull MagicIndicator magHome,
      @NonNull NoScrollViewPager vpHome) {
    this.rootView = rootView;
    this.ivPublish = ivPublish;
    this.llSearch = llSearch;
    this.magHome = magHome;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching here, rather than through the inflater, keeps the return value the layout root. A
    // null parent with attachToParent true would throw at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id left at that view. For example, a missing mag_home
    // leaves id equal to R.id.mag_home after iv_publish and ll_search were found, so only mag_home
    // is reported.
    missingId: {
      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mag_home;
      MagicIndicator magHome = ViewBindings.findChildViewById(rootView, id);
      if (magHome == null) {
        break missingId;
      }

      id = R.id.vp_home;
      NoScrollViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, ivPublish, llSearch, magHome,
          vpHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
