/*
 * Gives typed access to the activity_zcar_order_list layout, whose root is a LinearLayout. Besides
 * plain views it holds icTop, the binding of an included layout. bind builds that binding from the
 * view found under ic_top, then goes on with the remaining lookups. Any missing id makes bind
 * throw a NullPointerException that names it.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbetro.exeedlife.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityZcarOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  /**
   * Holds a nested binding rather than a view; it is built by LayoutTitleTopBinding.bind from the
   * view found under ic_top.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final MagicIndicator magHome;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Called only from bind, after every view lookup has returned non-null.
   */
  private ActivityZcarOrderListBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull LayoutTitleTopBinding icTop, @NonNull MagicIndicator magHome,
      @NonNull TextView tvSearch, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.icTop = icTop;
    this.magHome = magHome;
    this.tvSearch = tvSearch;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZcarOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZcarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this layout's root is returned; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_zcar_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZcarOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.ic_top;
      // Looked up as plain View because it is only passed to the nested bind call, not stored.
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Runs before mag_home is looked up, so a failure inside the nested binding happens before
      // the later ids here are checked.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.mag_home;
      MagicIndicator magHome = ViewBindings.findChildViewById(rootView, id);
      if (magHome == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ActivityZcarOrderListBinding((LinearLayout) rootView, etKeyword, binding_icTop,
          magHome, tvSearch, vpHome);
    }
    // id was reset before each lookup, so it names the view that failed even after the nested
    // binding step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
