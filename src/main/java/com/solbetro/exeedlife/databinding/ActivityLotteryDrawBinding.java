/*
 * Holds typed references to the views of the activity_lottery_draw layout, whose root is a
 * RelativeLayout. The references cover three ImageViews, a nested RelativeLayout, a TextView and a
 * VerticalScrollTextView. Both inflate overloads build the tree and pass the root to bind. bind
 * looks up the six views by ID and either returns a binding or throws, naming the first one
 * missing. No title bar include is looked up for this layout.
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

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.VerticalScrollTextView;

/**
 * 抽奖
 */
public final class ActivityLotteryDrawBinding implements ViewBinding {

  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;
  /**
   * 返回
   */
  @NonNull
  public final ImageView ivBack;
  /**
   * 转盘
   */
  @NonNull
  public final ImageView largeTurntable;
  @NonNull
  public final ImageView pageTitle;
  @NonNull
  public final RelativeLayout rlBack;
  /**
   * 积分余额
   */
  @NonNull
  public final TextView tvPointsBalance;
  @NonNull
  public final VerticalScrollTextView winThePrizeInfo;

  /**
   * Private, so instances come only from bind, after all six views have been found.
   */
  private ActivityLotteryDrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView largeTurntable, @NonNull ImageView pageTitle,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvPointsBalance,
      @NonNull VerticalScrollTextView winThePrizeInfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.largeTurntable = largeTurntable;
    this.pageTitle = pageTitle;
    this.rlBack = rlBack;
    this.tvPointsBalance = tvPointsBalance;
    this.winThePrizeInfo = winThePrizeInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false returns the layout's RelativeLayout root instead of parent. addView then
   * attaches it when requested, which needs a non-null parent.
   */
  @NonNull
  public static ActivityLotteryDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lottery_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryDrawBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id still holding that view's ID. For example, if
    // rl_back is absent, iv_back, large_turntable and page_title have already been found, and
    // rl_back is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.large_turntable;
      ImageView largeTurntable = ViewBindings.findChildViewById(rootView, id);
      if (largeTurntable == null) {
        break missingId;
      }

      id = R.id.page_title;
      ImageView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_points_balance;
      TextView tvPointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsBalance == null) {
        break missingId;
      }

      id = R.id.win_the_prize_info;
      VerticalScrollTextView winThePrizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (winThePrizeInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityLotteryDrawBinding((RelativeLayout) rootView, ivBack, largeTurntable,
          pageTitle, rlBack, tvPointsBalance, winThePrizeInfo);
    }
    // getResourceName turns id into the view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
