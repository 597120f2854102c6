/*
 * Wraps the pop_item layout, whose root is a single TextView, so the binding's root and its text
 * field are the same view object.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbetro.exeedlife.R;

/**
 * LayoutBinding
 *
 * 入口: PopItemBinding.inflate(layoutInflater)
 *       PopItemBinding.inflate(layoutInflater, parent, false)
 *       PopItemBinding.bind(rootView)
 *
 * 资源: pop_item.xml
 *
 * 根视图本身即为 text。
 */
@SuppressWarnings("unused")
public final class PopItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private PopItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView", before
    // any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done. The root is cast directly, so a root that is not a TextView throws
    // a ClassCastException here.
    TextView text = (TextView) rootView;

    // The same object is passed twice, so getRoot() == text holds for every instance.
    return new PopItemBinding((TextView) rootView, text);
  }
}
