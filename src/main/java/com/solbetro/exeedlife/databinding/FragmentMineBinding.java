/*
 * Maps the fragment_mine layout onto typed fields: header images, nickname, card and points rows,
 * tools list, tab indicator, pager and refresh container. inflate inflates the layout, optionally
 * adds it to a parent, and calls bind. bind looks up each child by id in alphabetical field order.
 * Every lookup except bl_card is required: the first required view that is absent stops bind with
 * a NullPointerException naming its id. bl_card is stored even when the lookup returns null, so
 * blCard is the only field in this class that callers must null-check.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.ViewPagerSwipeRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds whatever the bl_card lookup returned, so it is null when the layout has no such view;
   * check it before use.
   */
  @Nullable
  public final BLLinearLayout blCard;

  @NonNull
  public final ImageView btnSign;

  @NonNull
  public final ConsecutiveScrollerLayout conScroller;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final BLImageView ivHead;

  @NonNull
  public final ImageView ivRz;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final MagicIndicator magMine;

  @NonNull
  public final LinearLayout myPoints;

  @NonNull
  public final ViewPagerSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ConsecutiveViewPager vp;

  /**
   * Stores the views exactly as given, with only blCard allowed to be null. The argument order
   * must match the call at the end of bind. Many parameters share the types ImageView or
   * LinearLayout, so swapped arguments would still compile but bind the wrong views.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @Nullable BLLinearLayout blCard,
      @NonNull ImageView btnSign, @NonNull ConsecutiveScrollerLayout conScroller,
      @NonNull ImageView ivBg, @NonNull ImageView ivCustomer, @NonNull BLImageView ivHead,
      @NonNull ImageView ivRz, @NonNull ImageView ivSetting, @NonNull ImageView ivShare,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llNickName,
      @NonNull MagicIndicator magMine, @NonNull LinearLayout myPoints,
      @NonNull ViewPagerSwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlTopBg,
      @NonNull RecyclerView rvTools, @NonNull TextView tvCardNum, @NonNull TextView tvIntegral,
      @NonNull TextView tvNickName, @NonNull ConsecutiveViewPager vp) {
    this.rootView = rootView;
    this.blCard = blCard;
    this.btnSign = btnSign;
    this.conScroller = conScroller;
    this.ivBg = ivBg;
    this.ivCustomer = ivCustomer;
    this.ivHead = ivHead;
    this.ivRz = ivRz;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.llCard = llCard;
    this.llNickName = llNickName;
    this.magMine = magMine;
    this.myPoints = myPoints;
    this.refreshLayout = refreshLayout;
    this.rlTopBg = rlTopBg;
    this.rvTools = rvTools;
    this.tvCardNum = tvCardNum;
    this.tvIntegral = tvIntegral;
    this.tvNickName = tvNickName;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params; the caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the layout root, so the
    // root is inflated detached and then added with addView when requested.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Required lookups break here with id left at the failing view. For example, if iv_rz is
    // missing, btn_sign through iv_head have already been found, id equals R.id.iv_rz, and the
    // message below names iv_rz.
    missingId: {
      // bl_card is optional and may be absent from the layout
      id = R.id.bl_card;
      // No null check follows, and the next line overwrites id, so a missing bl_card never stops
      // bind and is never the id named in the exception.
      BLLinearLayout blCard = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_sign;
      ImageView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.con_scroller;
      ConsecutiveScrollerLayout conScroller = ViewBindings.findChildViewById(rootView, id);
      if (conScroller == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      BLImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_rz;
      ImageView ivRz = ViewBindings.findChildViewById(rootView, id);
      if (ivRz == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.mag_mine;
      MagicIndicator magMine = ViewBindings.findChildViewById(rootView, id);
      if (magMine == null) {
        break missingId;
      }

      id = R.id.my_points;
      LinearLayout myPoints = ViewBindings.findChildViewById(rootView, id);
      if (myPoints == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The lookup's result is cast to ViewPagerSwipeRefreshLayout, so a view of another class
      // under refresh_layout fails with ClassCastException instead of the missing-view message.
      ViewPagerSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_bg;
      RelativeLayout rlTopBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBg == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.vp;
      ConsecutiveViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. blCard is passed through unchecked
      // and may be null, while every other argument has passed its null check above.
      return new FragmentMineBinding((RelativeLayout) rootView, blCard, btnSign, conScroller, ivBg,
          ivCustomer, ivHead, ivRz, ivSetting, ivShare, llCard, llNickName, magMine, myPoints,
          refreshLayout, rlTopBg, rvTools, tvCardNum, tvIntegral, tvNickName, vp);
    }
    // The resource name gives the package:type/name of the first required view that was not found,
    // which is more readable in a crash report than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
