/*
 * Binds the goods_t_item layout, pairing a RecyclerView with a TextView. bind finds rv_goods and
 * then tv_class under the root and throws a NullPointerException naming whichever is absent first.
 * Otherwise it returns a binding over the root cast to LinearLayout; both inflate methods finish
 * by calling bind.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

/**
 * A view binding for the layout {@code goods_t_item.xml}.
 * Use {@link #inflate} or {@link #bind} to obtain an instance.
 */
public final class GoodsTItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvClass;

  private GoodsTItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvClass) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsTItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsTItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; any attachment is done
    // just below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_t_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsTItemBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up; if both views are absent, it still holds rv_goods
    // when the error is built.
    int id;
    missingId: {
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      return new GoodsTItemBinding((LinearLayout) rootView, rvGoods, tvClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
