/*
 * Gives typed access to the view_list_delete_one_item layout, inflated directly into a
 * caller-supplied parent. inflate adds the layout's views to that parent and then binds against
 * it, so getRoot returns the parent. bind needs one text view and one LinearLayout under the given
 * root and throws naming the first one absent.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;

import java.util.Objects;

public final class ViewListDeleteOneItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout viewContent;

  private ViewListDeleteOneItemBinding(@NonNull View rootView, @NonNull TextView delete,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.delete = delete;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListDeleteOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating into a non-null parent adds the views to it, and the next line searches that same
    // parent for them.
    inflater.inflate(R.layout.view_list_delete_one_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewListDeleteOneItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order; a null result breaks out with id set to that view's ID.
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new ViewListDeleteOneItemBinding(rootView, delete, viewContent);
    }
    // Converts the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
