/*
 * Wraps the activity_carowner_auth layout: a WebView plus an included title bar, whose views are
 * held by a nested LayoutTitleTopBinding. Both inflate overloads end in bind. bind finds
 * fullWebView first and ic_top second, binds the include, then builds the object in one step
 * through the private constructor.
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

public final class ActivityCarownerAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView fullWebView;

  @NonNull
  public final LayoutTitleTopBinding icTop;

  private ActivityCarownerAuthBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCarownerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarownerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, since false is always passed. Attaching happens only through
    // addView below, where a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_carowner_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarownerAuthBinding bind(@NonNull View rootView) {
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
      // The included layout's root, not rootView, goes to the nested bind, so that binding's
      // lookups stay inside the include's subtree.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      return new ActivityCarownerAuthBinding((LinearLayout) rootView, fullWebView, binding_icTop);
    }
    // If fullWebView and ic_top are both absent, id still holds fullWebView, because the break
    // happens at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
