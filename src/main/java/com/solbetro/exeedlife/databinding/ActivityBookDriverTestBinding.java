/*
 * Builds and holds typed references to the views of the activity_book_driver_test layout: its root
 * LinearLayout, the included title bar, a MagicIndicator and a ViewPager. The inflate methods load
 * the layout and pass its root to bind. bind resolves the three children in order and either
 * builds the binding or throws for the first missing id. The fields are set once and never
 * reassigned.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbetro.exeedlife.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBookDriverTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final MagicIndicator magHome;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private ActivityBookDriverTestBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull MagicIndicator magHome,
      @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.magHome = magHome;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDriverTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDriverTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the root view itself is returned; parent, when given, only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_book_driver_test, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDriverTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.mag_home;
      // The assignment fails with ClassCastException if the view with this id is not a
      // MagicIndicator.
      MagicIndicator magHome = ViewBindings.findChildViewById(rootView, id);
      if (magHome == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityBookDriverTestBinding((LinearLayout) rootView, binding_icTop, magHome,
          vpHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only vp_home is absent, the message reads "Missing required view with ID:
    // com.solbetro.exeedlife:id/vp_home".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
