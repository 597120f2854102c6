/*
 * Gives typed access to the transaction_completion layout: one image view and three text views
 * under a LinearLayout root. inflate builds the tree and delegates to bind, which looks up each
 * required child by ID. bind throws as soon as one is missing, so every public field of a
 * constructed binding refers to a real view.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

public final class TransactionCompletionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvYwcTitle;

  private TransactionCompletionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvContent, @NonNull TextView tvEvaluate, @NonNull TextView tvYwcTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvEvaluate = tvEvaluate;
    this.tvYwcTitle = tvYwcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; when attachToParent is true,
    // addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.transaction_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionCompletionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it pointing at the view that was
    // not found; for example, a missing tv_evaluate exits with id equal to R.id.tv_evaluate.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_ywc_title;
      TextView tvYwcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYwcTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout for the cast.
      return new TransactionCompletionBinding((LinearLayout) rootView, ivBack, tvContent,
          tvEvaluate, tvYwcTitle);
    }
    // Produces the resource name of the missing ID and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
