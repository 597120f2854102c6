/*
 * Gives typed access to the view_list_delete_item layout, whose views are inflated directly into a
 * caller-supplied parent. inflate takes no attach flag: it inflates into the parent and then binds
 * against that parent. As a result, getRoot returns the parent rather than a view created from the
 * layout. bind requires two text views and a LinearLayout to be findable under the given root.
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

public final class ViewListDeleteItemBinding implements ViewBinding {
  /**
   * Held as a plain View because, on the inflate path, it is the caller's parent and not a
   * layout-defined element.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView noReminders;

  @NonNull
  public final LinearLayout viewContent;

  private ViewListDeleteItemBinding(@NonNull View rootView, @NonNull TextView delete,
      @NonNull TextView noReminders, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.delete = delete;
    this.noReminders = noReminders;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here, since the layout is inflated into it and then searched from it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflated views are added to parent.
    inflater.inflate(R.layout.view_list_delete_item, parent);
    // Binding from parent is what lets the lookups find the views that were just added under it.
    return bind(parent);
  }

  @NonNull
  public static ViewListDeleteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.no_reminders;
      TextView noReminders = ViewBindings.findChildViewById(rootView, id);
      if (noReminders == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new ViewListDeleteItemBinding(rootView, delete, noReminders, viewContent);
    }
    // Reached only through a failed lookup; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
