/*
 * Holds typed references to the views of R.layout.activity_refund_reason, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child, wraps the included title bar in its own LayoutTitleTopBinding, and
 * only then calls the private constructor. As a result, each instance holds eleven non-null
 * references, and getRoot returns the LinearLayout root that bind received.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

public final class ActivityRefundReasonBinding implements ViewBinding {
  /**
   * Root of the layout; kept private and exposed only through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  /**
   * A nested binding for the included title bar, not a raw View, so the title bar's children are
   * reached through icTop's own fields.
   */
  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final RelativeLayout rlOrderState;

  @NonNull
  public final RelativeLayout rlRefundReason;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final BLTextView tvSubmit;

  private ActivityRefundReasonBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull LayoutTitleTopBinding icTop, @NonNull RelativeLayout rlOrderState,
      @NonNull RelativeLayout rlRefundReason, @NonNull RecyclerView rvPhoto, @NonNull TextView tvJe,
      @NonNull TextView tvJf, @NonNull TextView tvOrderState, @NonNull TextView tvRefundReason,
      @NonNull BLTextView tvSubmit) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.icTop = icTop;
    this.rlOrderState = rlOrderState;
    this.rlRefundReason = rlRefundReason;
    this.rvPhoto = rvPhoto;
    this.tvJe = tvJe;
    this.tvJf = tvJf;
    this.tvOrderState = tvOrderState;
    this.tvRefundReason = tvRefundReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // and bind would search the wrong tree; the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed.
    // Lookups run in this order, and the first absent view is the one reported.
    missingId: {
      id = R.id.et_reason;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException instead
      // of taking the break.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Delegates to the included layout's binder, which applies its own checks to the title bar's
      // children.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.rl_order_state;
      RelativeLayout rlOrderState = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderState == null) {
        break missingId;
      }

      id = R.id.rl_refund_reason;
      RelativeLayout rlRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundReason == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_je;
      TextView tvJe = ViewBindings.findChildViewById(rootView, id);
      if (tvJe == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root class throws ClassCastException
      // here, after every lookup has succeeded.
      return new ActivityRefundReasonBinding((LinearLayout) rootView, etReason, binding_icTop,
          rlOrderState, rlRefundReason, rvPhoto, tvJe, tvJf, tvOrderState, tvRefundReason,
          tvSubmit);
    }
    // Reached only through a break. Example: if every view before tv_jf is found but tv_jf is not,
    // id equals R.id.tv_jf, and the message ends with that id's full resource name, which ends in
    // id/tv_jf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
