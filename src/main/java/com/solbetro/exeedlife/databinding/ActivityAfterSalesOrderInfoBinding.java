/*
 * Binds the nineteen child views of an activity layout whose root is a RelativeLayout, rather than
 * a LinearLayout, to public final fields. Unlike the other bindings here that include a title bar
 * layout, this one finds the back ImageView and the title TextView directly in its own layout.
 * Alongside them are a SmartRefreshLayout, two RecyclerViews and several TextViews. inflate
 * creates the view tree and hands it to bind, which checks each ID in alphabetical order and
 * constructs the binding only when all nineteen exist. The first missing view produces a
 * NullPointerException carrying its resource name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAfterSalesOrderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llCustomerService;

  @NonNull
  public final BLLinearLayout llLogistics;

  /**
   * A plain LinearLayout, while llLogistics above is a BLLinearLayout; each field's type must
   * match the class declared for that ID in the layout.
   */
  @NonNull
  public final LinearLayout llLogisticsOrderNo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvAfterSaleNo;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoodsReason;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReceivingAddress;

  @NonNull
  public final TextView tvReceivingName;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundIntegral;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityAfterSalesOrderInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llCustomerService,
      @NonNull BLLinearLayout llLogistics, @NonNull LinearLayout llLogisticsOrderNo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBottomBtn,
      @NonNull RecyclerView rvMessage, @NonNull RecyclerView rvProgress,
      @NonNull TextView tvAfterSaleNo, @NonNull BLTextView tvCancel, @NonNull TextView tvCopy,
      @NonNull TextView tvGoodsReason, @NonNull TextView tvNo,
      @NonNull TextView tvReceivingAddress, @NonNull TextView tvReceivingName,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundIntegral,
      @NonNull TextView tvReturnTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCustomerService = llCustomerService;
    this.llLogistics = llLogistics;
    this.llLogisticsOrderNo = llLogisticsOrderNo;
    this.refreshLayout = refreshLayout;
    this.rlBottomBtn = rlBottomBtn;
    this.rvMessage = rvMessage;
    this.rvProgress = rvProgress;
    this.tvAfterSaleNo = tvAfterSaleNo;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvGoodsReason = tvGoodsReason;
    this.tvNo = tvNo;
    this.tvReceivingAddress = tvReceivingAddress;
    this.tvReceivingName = tvReceivingName;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundIntegral = tvRefundIntegral;
    this.tvReturnTime = tvReturnTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, when requested, added to parent afterward, so getRoot on
    // the returned binding is always the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.activity_after_sales_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id, looks the view up within rootView's subtree, and breaks on null. For
    // example, with every view present except tv_copy, the ten lookups from iv_back to tv_cancel
    // succeed and the exception names tv_copy.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      // findChildViewById's generic result is cast to the declared variable type, so a view of
      // another class under this ID throws ClassCastException on this assignment.
      LinearLayoutCompat llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      // ll_logistics is also looked up by the logistics information binding; the shared R.id value
      // does not clash because each search is limited to its own root.
      BLLinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.ll_logistics_order_no;
      LinearLayout llLogisticsOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticsOrderNo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The ID here is refresh_layout, whereas the apply-user binding looks up refreshLayout; both
      // fill a field named refreshLayout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      RelativeLayout rlBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_no;
      TextView tvAfterSaleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleNo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_goods_reason;
      TextView tvGoodsReason = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsReason == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_receiving_address;
      TextView tvReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiving_name;
      TextView tvReceivingName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingName == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_integral;
      TextView tvRefundIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundIntegral == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      // tv_title is the last lookup, so a missing title is reported only after all eighteen other
      // views were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Argument order must match the
      // constructor's parameter order exactly, because many parameters share the TextView type and
      // a swap would not be caught by type checking.
      return new ActivityAfterSalesOrderInfoBinding((RelativeLayout) rootView, ivBack,
          llCustomerService, llLogistics, llLogisticsOrderNo, refreshLayout, rlBottomBtn, rvMessage,
          rvProgress, tvAfterSaleNo, tvCancel, tvCopy, tvGoodsReason, tvNo, tvReceivingAddress,
          tvReceivingName, tvRefundAmount, tvRefundIntegral, tvReturnTime, tvTitle);
    }
    // Only a break reaches this, and id still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
