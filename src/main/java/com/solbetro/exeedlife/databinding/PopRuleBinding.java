/*
 * Wraps a view tree whose root is a LinearLayout and keeps typed references to three of its
 * children: the RecyclerView rvMd, the TextView tvMd and the BLTextView tvRuleQd. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and builds the instance
 * only when all three are found. The first id that is not found stops the lookup and is reported
 * by its resource name in a NullPointerException.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class PopRuleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvMd;

  public final TextView tvMd;

  public final BLTextView tvRuleQd;

  private PopRuleBinding(LinearLayout rootView, RecyclerView rvMd, TextView tvMd,
      BLTextView tvRuleQd) {
    this.rootView = rootView;
    this.rvMd = rvMd;
    this.tvMd = tvMd;
    this.tvRuleQd = tvRuleQd;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopRuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; when attaching is wanted, it is done by hand on the next lines.
    View root = inflater.inflate(R.layout.pop_rule, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or this call
      // throws; the one-argument inflate passes false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopRuleBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_md;
      RecyclerView rvMd = ViewBindings.findChildViewById(rootView, id);
      if (rvMd == null) {
        break missingId;
      }

      id = R.id.tv_md;
      TextView tvMd = ViewBindings.findChildViewById(rootView, id);
      if (tvMd == null) {
        break missingId;
      }

      id = R.id.tv_rule_qd;
      BLTextView tvRuleQd = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleQd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, not with the missing-id error.
      return new PopRuleBinding((LinearLayout) rootView, rvMd, tvMd, tvRuleQd);
    }
    // id still holds the value set just before the break, so the message names the first child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
