/*
 * Wraps the activity_choice_answer layout: an included title bar with a right-side image, a head
 * ImageView and three TextViews, under a LinearLayout root. inflate creates the root and calls
 * bind. bind resolves the five ids in a fixed sequence, binding the include as soon as it is
 * found. The private constructor receives all of them at once, so a returned binding has every
 * field non-null.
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

public final class ActivityChoiceAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding object rather than a View, so the title bar's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleTopRightImageBinding icTop;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvName;

  private ActivityChoiceAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleTopRightImageBinding icTop, @NonNull ImageView ivHead,
      @NonNull TextView tvAnswer, @NonNull TextView tvAnswerTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.ivHead = ivHead;
    this.tvAnswer = tvAnswer;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView below and throws a
    // NullPointerException. Inflation itself never attaches the root.
    View root = inflater.inflate(R.layout.activity_choice_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // The nested binding is built as soon as ic_top is found, before iv_head and the TextViews
      // are checked. If a later lookup fails, the exception still leaves this method and no outer
      // binding is returned.
      LayoutTitleTopRightImageBinding binding_icTop = LayoutTitleTopRightImageBinding.bind(icTop);

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The constructor arguments follow the field order, and
      // three are TextView, so swapping two of them would still compile but wire the wrong views.
      return new ActivityChoiceAnswerBinding((LinearLayout) rootView, binding_icTop, ivHead,
          tvAnswer, tvAnswerTitle, tvName);
    }
    // Example: with tv_answer present but tv_answer_title absent, the fourth lookup breaks.
    // tv_answer_title is reported and tv_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
