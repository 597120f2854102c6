/*
 * Wraps the my_card_voucher_item view tree in a holder with twelve typed child references beneath
 * a LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind resolves
 * each child id in a fixed order and constructs the holder only when all of them are present;
 * otherwise it throws. Every field is assigned once in the private constructor, and getRoot
 * returns the root that was bound.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class MyCardVoucherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTypePrice;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View v;

  @NonNull
  public final View vLine;

  /**
   * Private, so the only caller is bind, which has already found every view; that is what keeps
   * the NonNull annotations on the fields true.
   */
  private MyCardVoucherItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvDetermine, @NonNull TextView tvLimit,
      @NonNull TextView tvPrice, @NonNull TextView tvRule, @NonNull TextView tvTime,
      @NonNull TextView tvTitleName, @NonNull TextView tvTypePrice, @NonNull TextView tvUser,
      @NonNull View v, @NonNull View vLine) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.rlBottom = rlBottom;
    this.tvDetermine = tvDetermine;
    this.tvLimit = tvLimit;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.tvTypePrice = tvTypePrice;
    this.tvUser = tvUser;
    this.v = v;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and gets no LayoutParams from
   * a parent.
   */
  @NonNull
  public static MyCardVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the item root rather than
    // the parent, while the parent still shapes the root's LayoutParams. The addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_card_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, such as a recycled item view. Lookups search below
   * rootView in the order shown and stop at the first missing id: if tv_limit and tv_rule are both
   * absent, only tv_limit is named.
   */
  @NonNull
  public static MyCardVoucherItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_type_price;
      TextView tvTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePrice == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast then throws ClassCastException
      // if the bound view is not a LinearLayout.
      return new MyCardVoucherItemBinding((LinearLayout) rootView, llPrice, rlBottom, tvDetermine,
          tvLimit, tvPrice, tvRule, tvTime, tvTitleName, tvTypePrice, tvUser, v, vLine);
    }
    // getResourceName gives the id's full resource name (package, type and entry), so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
