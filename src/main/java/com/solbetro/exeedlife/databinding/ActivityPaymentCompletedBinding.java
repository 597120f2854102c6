/*
 * Holds references to the payment-completed screen: an included title bar, an image, a completion
 * button and four text views for title, order number, pay method and time. inflate builds the tree
 * from R.layout.activity_payment_completed, optionally attaches it, and passes it to bind. bind
 * looks the views up in a fixed order, wraps the include in its own binding, and throws a
 * NullPointerException naming the first missing id. Because the constructor is private, bind is
 * the only path to an instance.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;

/**
 * The root type is LinearLayoutCompat rather than LinearLayout, and getRoot returns it as that
 * type.
 */
public final class ActivityPaymentCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTitleTopBinding icTop;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final BLTextView tvComplete;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvTime;

  private ActivityPaymentCompletedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTitleTopBinding icTop, @NonNull ImageView ivImage,
      @NonNull BLTextView tvComplete, @NonNull TextView tvOrderNo, @NonNull TextView tvPayTitle,
      @NonNull TextView tvPayWay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icTop = icTop;
    this.ivImage = ivImage;
    this.tvComplete = tvComplete;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTitle = tvPayTitle;
    this.tvPayWay = tvPayWay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only shapes the layout
    // params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_payment_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCompletedBinding bind(@NonNull View rootView) {
    int id;
    // On the first null result, break skips to the error code below while id still holds the
    // failing id; later views are not looked up.
    missingId: {
      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Wrapping the included view in LayoutTitleTopBinding lets callers reach the title bar's
      // parts through icTop.
      LayoutTitleTopBinding binding_icTop = LayoutTitleTopBinding.bind(icTop);

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      BLTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat requires the layout's root element to be exactly that type
      // or a subclass.
      return new ActivityPaymentCompletedBinding((LinearLayoutCompat) rootView, binding_icTop,
          ivImage, tvComplete, tvOrderNo, tvPayTitle, tvPayWay, tvTime);
    }
    // The failing id is turned into its resource name, for instance one ending in id/tv_pay_way if
    // that text view is absent, and the exception carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
