/*
 * Binds layout_search_top, a LinearLayout root holding a BLEditText, an ImageView and a
 * BLTextView, the two BL types coming from the com.noober.background library. inflate creates the
 * tree, and bind resolves the three children in order. bind fails with a NullPointerException
 * naming the first id it cannot find.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class LayoutSearchTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type is BLEditText, and the generic result of findChildViewById is cast to it at
   * the call site, so a view of another class under et_search throws ClassCastException.
   */
  @NonNull
  public final BLEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLTextView tvSearch;

  private LayoutSearchTopBinding(@NonNull LinearLayout rootView, @NonNull BLEditText etSearch,
      @NonNull ImageView ivBack, @NonNull BLTextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so the throw below can name the missing child. et_search is
    // checked first, then iv_back, then tv_search.
    missingId: {
      id = R.id.et_search;
      BLEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      BLTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // All three children were found; only the root cast to LinearLayout can still fail at this
      // point.
      return new LayoutSearchTopBinding((LinearLayout) rootView, etSearch, ivBack, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
