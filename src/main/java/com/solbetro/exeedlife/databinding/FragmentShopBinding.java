/*
 * Binds the fragment_shop layout to typed fields. The inflate overloads build the view tree and
 * pass its root to bind, which finds ten child views by id and stores them with the root. The
 * first id that cannot be found stops the search and is named in the thrown exception, so a
 * returned binding always has every field set. After construction the binding holds only these
 * references and never searches the tree again.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShoppingCar;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final MagicIndicator magShop;

  @NonNull
  public final BLTextView tvCarCount;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXyp;

  @NonNull
  public final ViewPager vp;

  private FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivSearch, @NonNull ImageView ivShoppingCar,
      @NonNull LinearLayout llNoData, @NonNull MagicIndicator magShop,
      @NonNull BLTextView tvCarCount, @NonNull TextView tvGet, @NonNull TextView tvTitle,
      @NonNull TextView tvXyp, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSearch = ivSearch;
    this.ivShoppingCar = ivShoppingCar;
    this.llNoData = llNoData;
    this.magShop = magShop;
    this.tvCarCount = tvCarCount;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
    this.tvXyp = tvXyp;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to that parent without adding it, so root is always the layout's own top view; attaching,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a null result that breaks out of the labeled block
    // leaves id naming the view that failed; for example, if iv_image and iv_search are found but
    // iv_shopping_car is not, the exception names iv_shopping_car and the later seven ids are
    // never checked.
    int id;
    missingId: {
      id = R.id.iv_image;
      // Looks only among rootView's descendants, not at rootView itself.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_shopping_car;
      ImageView ivShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCar == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.mag_shop;
      MagicIndicator magShop = ViewBindings.findChildViewById(rootView, id);
      if (magShop == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      BLTextView tvCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xyp;
      TextView tvXyp = ViewBindings.findChildViewById(rootView, id);
      if (tvXyp == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentShopBinding((RelativeLayout) rootView, ivImage, ivSearch, ivShoppingCar,
          llNoData, magShop, tvCarCount, tvGet, tvTitle, tvXyp, vp);
    }
    // Converts the numeric id to its resource name for the message, in the form
    // "com.solbetro.exeedlife:id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
