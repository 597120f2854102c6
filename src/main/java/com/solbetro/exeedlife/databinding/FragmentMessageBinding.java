/*
 * Connects the fragment_message layout's tab indicator and pager to typed fields. inflate creates
 * the tree and optionally attaches it to a parent, then bind looks up the two children in order
 * and throws on the first that is missing. The instance only keeps references to these views.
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

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magMessage;

  @NonNull
  public final NoScrollViewPager vp;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magMessage, @NonNull NoScrollViewPager vp) {
    this.rootView = rootView;
    this.magMessage = magMessage;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent, so the root is inflated detached
    // and added manually; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mag_message;
      MagicIndicator magMessage = ViewBindings.findChildViewById(rootView, id);
      if (magMessage == null) {
        break missingId;
      }

      // If vp is missing, id now holds R.id.vp and magMessage has already been found, so the
      // message names vp.
      id = R.id.vp;
      NoScrollViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; bind on any other view type throws ClassCastException
      // here.
      return new FragmentMessageBinding((LinearLayout) rootView, magMessage, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
