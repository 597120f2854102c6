/*
 * Wraps the activity_goods_details layout in an object that holds a typed, final reference to its
 * root RelativeLayout and to each named child view. A caller can inflate the layout through either
 * inflate method or pass an existing view tree to bind. Both paths end in bind, which finds every
 * child by resource id and only then calls the private constructor. If any child is missing, bind
 * throws instead of returning a partly filled object, so every field is non-null once an instance
 * exists.
 */
package com.solbetro.exeedlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as the plain View of the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups, so code holding the binding reads
   * it directly with no further findViewById calls or casts.
   */
  @NonNull
  public final CardView cardEvaluate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMoreChoice;

  @NonNull
  public final ImageView ivMoreEvaluate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShoppingCar;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llYh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final BLRelativeLayout rlChoice;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlPj;

  @NonNull
  public final RecyclerView rvEvaluateImage;

  @NonNull
  public final BLTextView tvAddCar;

  @NonNull
  public final BLTextView tvBannerNum;

  @NonNull
  public final BLTextView tvBy;

  @NonNull
  public final BLTextView tvCarCount;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvContentChoice;

  @NonNull
  public final TextView tvContentEvaluate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEvaluateTitle;

  @NonNull
  public final TextView tvFabulousNum;

  @NonNull
  public final TextView tvJfType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvQh;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final WebView wbGoodsInfo;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected any
   * null; the constructor itself does no checks and only stores each reference in its field.
   */
  private ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardEvaluate, @NonNull ImageView ivBack, @NonNull ImageView ivCollection,
      @NonNull ImageView ivHead, @NonNull ImageView ivMoreChoice,
      @NonNull ImageView ivMoreEvaluate, @NonNull ImageView ivShare, @NonNull ImageView ivShoppingCar,
      @NonNull ImageView ivStar, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llYh,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBottom,
      @NonNull BLRelativeLayout rlChoice, @NonNull RelativeLayout rlEvaluate,
      @NonNull RelativeLayout rlPj, @NonNull RecyclerView rvEvaluateImage,
      @NonNull BLTextView tvAddCar, @NonNull BLTextView tvBannerNum, @NonNull BLTextView tvBy,
      @NonNull BLTextView tvCarCount, @NonNull TextView tvCollection,
      @NonNull TextView tvContentChoice, @NonNull TextView tvContentEvaluate,
      @NonNull TextView tvDescription, @NonNull TextView tvEvaluateTitle,
      @NonNull TextView tvFabulousNum, @NonNull TextView tvJfType, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyType, @NonNull TextView tvName, @NonNull BLTextView tvQh,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull ViewPager2 viewpager, @NonNull WebView wbGoodsInfo) {
    this.rootView = rootView;
    this.cardEvaluate = cardEvaluate;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivHead = ivHead;
    this.ivMoreChoice = ivMoreChoice;
    this.ivMoreEvaluate = ivMoreEvaluate;
    this.ivShare = ivShare;
    this.ivShoppingCar = ivShoppingCar;
    this.ivStar = ivStar;
    this.llCollection = llCollection;
    this.llCustomer = llCustomer;
    this.llYh = llYh;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rlChoice = rlChoice;
    this.rlEvaluate = rlEvaluate;
    this.rlPj = rlPj;
    this.rvEvaluateImage = rvEvaluateImage;
    this.tvAddCar = tvAddCar;
    this.tvBannerNum = tvBannerNum;
    this.tvBy = tvBy;
    this.tvCarCount = tvCarCount;
    this.tvCollection = tvCollection;
    this.tvContentChoice = tvContentChoice;
    this.tvContentEvaluate = tvContentEvaluate;
    this.tvDescription = tvDescription;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvFabulousNum = tvFabulousNum;
    this.tvJfType = tvJfType;
    this.tvMoney = tvMoney;
    this.tvMoneyType = tvMoneyType;
    this.tvName = tvName;
    this.tvQh = tvQh;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewpager = viewpager;
    this.wbGoodsInfo = wbGoodsInfo;
  }

  /**
   * Returns the view passed to bind, already cast there to RelativeLayout; this is the view a
   * caller hands to setContentView or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached tree: with a null parent, no container supplies layout parameters for the
   * root and nothing is attached.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and attaches afterwards by hand, so inflate returns
   * the layout's own root rather than the parent, and bind searches the right tree. A given parent
   * still supplies layout parameters. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps the root the same object whether or not it ends up
      // inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all of these ids, because it is cast to
   * RelativeLayout when the object is built; any other root type fails with ClassCastException
   * even if every child is found. Each lookup result goes straight into a typed local, so a view
   * at one of these ids whose class differs from the declared one also fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throwing
    // code below, and id still holds the resource id that was not found.
    missingId: {
      // The order of these lookups decides which missing view is named. For example, if iv_back
      // and iv_share are both absent, card_evaluate is found, iv_back fails first, and only
      // iv_back appears in the message.
      id = R.id.card_evaluate;
      CardView cardEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (cardEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more_choice;
      ImageView ivMoreChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreChoice == null) {
        break missingId;
      }

      id = R.id.iv_more_evaluate;
      ImageView ivMoreEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shopping_car;
      ImageView ivShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCar == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_yh;
      LinearLayout llYh = ViewBindings.findChildViewById(rootView, id);
      if (llYh == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // SmartRefreshLayout comes from a library but is found the same way as the platform views;
      // only the declared type matters for the cast.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_choice;
      // The XML at this id and at the BLTextView ids must declare those library classes or
      // subclasses of them, since each lookup result is cast to that exact type.
      BLRelativeLayout rlChoice = ViewBindings.findChildViewById(rootView, id);
      if (rlChoice == null) {
        break missingId;
      }

      id = R.id.rl_evaluate;
      RelativeLayout rlEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rlEvaluate == null) {
        break missingId;
      }

      id = R.id.rl_pj;
      RelativeLayout rlPj = ViewBindings.findChildViewById(rootView, id);
      if (rlPj == null) {
        break missingId;
      }

      id = R.id.rv_evaluate_image;
      RecyclerView rvEvaluateImage = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateImage == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      BLTextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_banner_num;
      BLTextView tvBannerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerNum == null) {
        break missingId;
      }

      id = R.id.tv_by;
      BLTextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      BLTextView tvCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_content_choice;
      TextView tvContentChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvContentChoice == null) {
        break missingId;
      }

      id = R.id.tv_content_evaluate;
      TextView tvContentEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_title;
      TextView tvEvaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tv_fabulous_num;
      TextView tvFabulousNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFabulousNum == null) {
        break missingId;
      }

      id = R.id.tv_jf_type;
      TextView tvJfType = ViewBindings.findChildViewById(rootView, id);
      if (tvJfType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qh;
      BLTextView tvQh = ViewBindings.findChildViewById(rootView, id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wb_goods_info;
      // This is the last lookup; the WebView is stored as found, with no settings applied here, so
      // its configuration is left to the code that holds the binding.
      WebView wbGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (wbGoodsInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so none of these arguments is null.
      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, cardEvaluate, ivBack,
          ivCollection, ivHead, ivMoreChoice, ivMoreEvaluate, ivShare, ivShoppingCar, ivStar,
          llCollection, llCustomer, llYh, refreshLayout, rlBottom, rlChoice, rlEvaluate, rlPj,
          rvEvaluateImage, tvAddCar, tvBannerNum, tvBy, tvCarCount, tvCollection, tvContentChoice,
          tvContentEvaluate, tvDescription, tvEvaluateTitle, tvFabulousNum, tvJfType, tvMoney,
          tvMoneyType, tvName, tvQh, tvTime, tvTitle, tvUserName, viewpager, wbGoodsInfo);
    }
    // Turns the numeric id into its full resource name, such as com.solbetro.exeedlife:id/tv_money,
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind never returns a partial binding. For example, a
    // layout lacking iv_share yields "Missing required view with ID:
    // com.solbetro.exeedlife:id/iv_share".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
