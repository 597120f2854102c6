/*
 * Wraps the activity_currency_web_view layout: an included title bar bound through
 * LayoutTitleTopBinding, and a WebView, under a LinearLayoutCompat root. inflate creates the root
 * and passes it to bind. bind resolves ic_top first, binds it, then finds webView. It throws
 * naming the first absent id, or returns a binding whose fields are all set.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class ActivityCurrencyWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final WebView webView;

  private ActivityCurrencyWebViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull WebView webView) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching happens solely through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_currency_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The nested binding is made from the include's own root before webView is checked. A
      // missing webView therefore still throws after the include has been bound.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root. Any other root class fails with a
      // ClassCastException once both lookups have passed.
      return new ActivityCurrencyWebViewBinding((LinearLayoutCompat) rootView, binding_icTop,
          webView);
    }
    // If both ids are absent, id holds ic_top, because that lookup comes first and breaks before
    // webView is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
