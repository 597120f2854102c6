/*
 * Holds typed references to the four children of a LinearLayout-rooted view tree: the TextViews
 * tvContent, tvTime and tvTitle, and the BLView vState. The tree comes either from inflate, which
 * inflates R.layout.progress_item, or from a root the caller passes to bind. bind resolves the
 * four ids one after another and stops at the first that is missing. It then throws a
 * NullPointerException carrying that id's resource name; otherwise it returns a binding holding
 * all four views.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.solbetro.exeedlife.R;

public final class ProgressItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvContent;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final BLView vState;

  private ProgressItemBinding(LinearLayout rootView, TextView tvContent, TextView tvTime,
      TextView tvTitle, BLView vState) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vState = vState;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProgressItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_item, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation and before binding, so the views are already in parent
      // when bind looks them up; a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressItemBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order tv_content, tv_time, tv_title, v_state, and each break leaves
    // id at the view that failed.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_state;
      BLView vState = ViewBindings.findChildViewById(rootView, id);
      // For example, if the first three views are found but v_state is not, id holds R.id.v_state
      // at the break, and the views already found are dropped.
      if (vState == null) {
        break missingId;
      }

      return new ProgressItemBinding((LinearLayout) rootView, tvContent, tvTime, tvTitle, vState);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
