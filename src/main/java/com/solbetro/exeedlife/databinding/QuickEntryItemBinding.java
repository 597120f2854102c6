/*
 * Wraps a view tree whose root is a CardView and gives typed access to its ImageView ivBg and
 * TextView tvTitle. inflate builds the tree from R.layout.quick_entry_item and passes it to bind.
 * bind looks up ivBg, then tvTitle, and returns the wrapper only when both are present. Otherwise
 * it throws a NullPointerException naming the first id that is absent.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class QuickEntryItemBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView ivBg;

  public final TextView tvTitle;

  private QuickEntryItemBinding(CardView rootView, ImageView ivBg, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvTitle = tvTitle;
  }

  /**
   * The declared return type is narrowed from View to CardView, so callers can use card methods on
   * the root without a cast.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static QuickEntryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QuickEntryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so the returned view is the CardView root itself even when a parent is
    // passed.
    View root = inflater.inflate(R.layout.quick_entry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuickEntryItemBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Finding the views in order means that, with both absent, only iv_bg is named in the
      // exception.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a LinearLayout or other root fails
      // here with a ClassCastException.
      return new QuickEntryItemBinding((CardView) rootView, ivBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
