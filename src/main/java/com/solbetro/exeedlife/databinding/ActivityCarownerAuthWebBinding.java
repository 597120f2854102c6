/*
 * Wraps the activity_carowner_auth_web layout, which has the same two ids as the
 * activity_carowner_auth binding: a WebView and an included title bar bound through
 * LayoutTitleTopBinding. Either inflate overload builds the root and hands it to bind. bind checks
 * both ids in order and returns a finished binding, or throws naming the missing one.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class ActivityCarownerAuthWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView fullWebView;

  @NonNull
  public final LayoutTitleTopBinding icTop;

  private ActivityCarownerAuthWebBinding(@NonNull LinearLayout rootView,
      @NonNull WebView fullWebView, @NonNull LayoutTitleTopBinding icTop) {
    this.rootView = rootView;
    this.fullWebView = fullWebView;
    this.icTop = icTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarownerAuthWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarownerAuthWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it. The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_carowner_auth_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarownerAuthWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fullWebView;
      WebView fullWebView = ViewBindings.findChildViewById(rootView, id);
      if (fullWebView == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The nested binding gets the included view itself as its root. Its views are reached
      // through icTop, not through this class.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      // The root must be a LinearLayout for this cast, or a ClassCastException follows even after
      // both lookups succeed.
      return new ActivityCarownerAuthWebBinding((LinearLayout) rootView, fullWebView, binding_icTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
