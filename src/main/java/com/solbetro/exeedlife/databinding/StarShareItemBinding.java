/*
 * Gives typed access to the views of the star_share_item layout. inflate builds the view tree from
 * that layout, then hands the root to bind. bind looks up eight required child views by ID and
 * keeps them in final public fields next to the ConstraintLayout root. Callers can either go
 * through inflate or pass an already inflated root to bind. Both paths end in bind's lookup, so a
 * layout missing any of the IDs fails when the binding is created rather than at first use.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class StarShareItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvEventNum;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private StarShareItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCommit,
      @NonNull ImageView ivContent, @NonNull TextView tvContent, @NonNull TextView tvDynamicNum,
      @NonNull TextView tvEventNum, @NonNull TextView tvJoinNum, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
    this.tvDynamicNum = tvDynamicNum;
    this.tvEventNum = tvEventNum;
    this.tvJoinNum = tvJoinNum;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without layout params taken from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the returned view is the layout root, not the parent;
    // attaching, when asked for, is done by addView just after, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.star_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarShareItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was not found; for example, if btn_commit is found but iv_content is not,
    // id equals R.id.iv_content when the block exits.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_num;
      TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tv_event_num;
      TextView tvEventNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEventNum == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new StarShareItemBinding((ConstraintLayout) rootView, btnCommit, ivContent, tvContent,
          tvDynamicNum, tvEventNum, tvJoinNum, tvState, tvTitle);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
