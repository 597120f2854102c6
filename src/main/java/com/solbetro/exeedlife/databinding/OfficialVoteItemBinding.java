/*
 * Binds the official_vote_item tree, whose root is a BLLinearLayout, along with an ImageView and a
 * TextView found beneath it. inflate builds and optionally attaches the tree. bind then checks the
 * two children and builds the holder.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.solbetro.exeedlife.R;

public final class OfficialVoteItemBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Refers to the same object as rootView: bind sets it from the root itself rather than looking
   * it up by id.
   */
  @NonNull
  public final BLLinearLayout blLine;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvName;

  private OfficialVoteItemBinding(@NonNull BLLinearLayout rootView, @NonNull BLLinearLayout blLine,
      @NonNull ImageView ivHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.blLine = blLine;
    this.ivHint = ivHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficialVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficialVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.official_vote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialVoteItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      // The root is cast first, before any lookup, so a root of the wrong class throws
      // ClassCastException even when both children exist; this cast, not findChildViewById,
      // supplies blLine.
      BLLinearLayout blLine = (BLLinearLayout) rootView;

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field, so both fields end up holding
      // the same view.
      return new OfficialVoteItemBinding((BLLinearLayout) rootView, blLine, ivHint, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
