/*
 * Binds the dialog_lottery_draw_info_view layout: a RelativeLayout root and six required
 * descendants, namely three ImageViews, a BLLinearLayout and two TextViews. The inflate overloads
 * build the tree and call bind, which resolves the ids from btn_close to tv_gift_name in that
 * order. It constructs the binding only after all six are found; otherwise it throws naming the
 * first id that was absent.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.solbetro.exeedlife.R;

public final class DialogLotteryDrawInfoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final BLLinearLayout centerView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Private, so every instance comes from bind with all six views already resolved.
   */
  private DialogLotteryDrawInfoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnConfirm,
      @NonNull BLLinearLayout centerView, @NonNull ImageView imgGift,
      @NonNull TextView tvCountDown, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.centerView = centerView;
    this.imgGift = imgGift;
    this.tvCountDown = tvCountDown;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryDrawInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryDrawInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned root is always this layout;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lottery_draw_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryDrawInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.center_view;
      // The lookup is typed by this assignment, so a view with id center_view that is not a
      // BLLinearLayout throws ClassCastException rather than yielding null.
      BLLinearLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The order of the earlier checks decides the error: e.g. if both img_gift and tv_count_down
      // are absent, only img_gift is reported.
      return new DialogLotteryDrawInfoViewBinding((RelativeLayout) rootView, btnClose, btnConfirm,
          centerView, imgGift, tvCountDown, tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
