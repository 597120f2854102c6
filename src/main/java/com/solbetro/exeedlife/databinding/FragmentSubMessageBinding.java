/*
 * Binds the fragment_sub_message layout. inflate builds the tree, and bind finds a LinearLayout, a
 * ZQListView, a ViewPagerSwipeRefreshLayout and a TextView beneath a LinearLayout root. A missing
 * id stops binding with a NullPointerException naming it, so no partly filled binding is returned.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.ViewPagerSwipeRefreshLayout;
import com.solbetro.exeedlife.widget.ZQListView;

public final class FragmentSubMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ZQListView messageList;

  /**
   * Looked up by R.id.refresh_layout, not the R.id.refreshLayout id that some other layouts use.
   */
  @NonNull
  public final ViewPagerSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  private FragmentSubMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull ZQListView messageList,
      @NonNull ViewPagerSwipeRefreshLayout refreshLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's top view; parent only informs layout params, and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sub_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubMessageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view; if ll_empty
    // resolves but message_list does not, message_list is reported and refresh_layout and tv_empty
    // are skipped.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.message_list;
      ZQListView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ViewPagerSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new FragmentSubMessageBinding((LinearLayout) rootView, llEmpty, messageList,
          refreshLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
