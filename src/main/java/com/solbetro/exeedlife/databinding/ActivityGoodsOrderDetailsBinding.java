/*
 * Wraps the inflated activity_goods_order_details layout in an object that holds a typed, final
 * reference to the root RelativeLayout and to 23 child views looked up by id. Both inflate
 * overloads turn the layout resource into a view tree and hand its root to bind. bind is also the
 * entry point for a tree that was inflated elsewhere. It resolves every id in a fixed order and
 * constructs the binding only when all lookups succeed; otherwise it throws a NullPointerException
 * naming the absent id. After construction nothing changes, so callers read the fields directly
 * and take the root from getRoot.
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

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsOrderDetailsBinding implements ViewBinding {
    /**
     * Root of the tree. bind stores the very view it was given here, cast to RelativeLayout, so
     * this is never the result of a lookup.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below holds the view found under the matching R.id in bind. They are
     * assigned once in the constructor and are never null, because bind throws before construction
     * if any lookup fails.
     */
    @NonNull
    public final ImageView ivAddress;

    @NonNull
    public final LinearLayoutCompat llCustomer;

    @NonNull
    public final LinearLayout llFhsj;

    @NonNull
    public final LinearLayout llFksj;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final BLRelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlBottomBtn;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * Only the reference is kept; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final BLTextView tvConfirm;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final BLTextView tvLogistics;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvPayWay;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvPaymentTime;

    @NonNull
    public final TextView tvProvinceCity;

    @NonNull
    public final TextView tvRemarks;

    @NonNull
    public final TextView tvSendTime;

    /**
     * Private, so bind is the only way to obtain an instance, which guarantees every argument was
     * found in the tree. The parameter order must match the argument list in the return statement
     * of bind.
     */
    private ActivityGoodsOrderDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAddress, @NonNull LinearLayoutCompat llCustomer,
            @NonNull LinearLayout llFhsj, @NonNull LinearLayout llFksj,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull BLRelativeLayout rlAddress,
            @NonNull RelativeLayout rlBottomBtn, @NonNull RelativeLayout rlTop,
            @NonNull RecyclerView rvGoods, @NonNull BLTextView tvConfirm, @NonNull TextView tvCopy,
            @NonNull TextView tvCreateTime, @NonNull TextView tvGoodsPrice,
            @NonNull TextView tvIntegral, @NonNull BLTextView tvLogistics, @NonNull TextView tvName,
            @NonNull TextView tvOrderNo, @NonNull TextView tvPayWay, @NonNull TextView tvPayment,
            @NonNull TextView tvPaymentTime, @NonNull TextView tvProvinceCity,
            @NonNull TextView tvRemarks, @NonNull TextView tvSendTime) {
        this.rootView = rootView;
        this.ivAddress = ivAddress;
        this.llCustomer = llCustomer;
        this.llFhsj = llFhsj;
        this.llFksj = llFksj;
        this.refreshLayout = refreshLayout;
        this.rlAddress = rlAddress;
        this.rlBottomBtn = rlBottomBtn;
        this.rlTop = rlTop;
        this.rvGoods = rvGoods;
        this.tvConfirm = tvConfirm;
        this.tvCopy = tvCopy;
        this.tvCreateTime = tvCreateTime;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvIntegral = tvIntegral;
        this.tvLogistics = tvLogistics;
        this.tvName = tvName;
        this.tvOrderNo = tvOrderNo;
        this.tvPayWay = tvPayWay;
        this.tvPayment = tvPayment;
        this.tvPaymentTime = tvPaymentTime;
        this.tvProvinceCity = tvProvinceCity;
        this.tvRemarks = tvRemarks;
        this.tvSendTime = tvSendTime;
    }

    /**
     * Returns the exact root passed to bind, typed as RelativeLayout rather than the View declared
     * by ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the tree is left detached. Because no parent is given, the
     * inflater cannot build layout params for the root, so layout_ attributes on the root element
     * are not applied.
     */
    @NonNull
    public static ActivityGoodsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the new root rather than
        // parent. parent is still passed so the inflater can create layout params that match its
        // type. Attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_goods_order_details, parent, false);
        // attachToParent true requires a non-null parent; with a null parent, addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so when a view is missing the exception comes
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Lookups run in the order the fields are declared. Each findChildViewById result is typed by
     * the variable it is assigned to, so a view of the wrong class under an id fails here with
     * ClassCastException, not with the missing-view message.
     */
    @NonNull
    public static ActivityGoodsOrderDetailsBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block lets every failed lookup leave through one break to the shared throw
        // below. The success path returns from inside the block, so code after it runs only on
        // failure.
        missingId: {
            id = R.id.iv_address;
            ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.ll_customer;
            LinearLayoutCompat llCustomer = ViewBindings.findChildViewById(rootView, id);
            if (llCustomer == null) {
                break missingId;
            }

            id = R.id.ll_fhsj;
            LinearLayout llFhsj = ViewBindings.findChildViewById(rootView, id);
            if (llFhsj == null) {
                break missingId;
            }

            id = R.id.ll_fksj;
            LinearLayout llFksj = ViewBindings.findChildViewById(rootView, id);
            if (llFksj == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_address;
            BLRelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rl_bottom_btn;
            RelativeLayout rlBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomBtn == null) {
                break missingId;
            }

            // Example: if both rl_top and tv_name are absent, the break here fires first, id keeps
            // R.id.rl_top, and tv_name is never looked up.
            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_goods;
            RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvGoods == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_logistics;
            BLTextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
            if (tvLogistics == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_pay_way;
            TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWay == null) {
                break missingId;
            }

            id = R.id.tv_payment;
            TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            id = R.id.tv_payment_time;
            TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentTime == null) {
                break missingId;
            }

            id = R.id.tv_province_city;
            TextView tvProvinceCity = ViewBindings.findChildViewById(rootView, id);
            if (tvProvinceCity == null) {
                break missingId;
            }

            id = R.id.tv_remarks;
            TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarks == null) {
                break missingId;
            }

            id = R.id.tv_send_time;
            TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSendTime == null) {
                break missingId;
            }

            // Reached only when all 23 lookups returned non-null. The cast assumes the layout's
            // root element is a RelativeLayout; any other root type raises ClassCastException
            // here, after every lookup has passed.
            return new ActivityGoodsOrderDetailsBinding((RelativeLayout) rootView, ivAddress,
                    llCustomer, llFhsj, llFksj, refreshLayout, rlAddress, rlBottomBtn, rlTop,
                    rvGoods, tvConfirm, tvCopy, tvCreateTime, tvGoodsPrice, tvIntegral, tvLogistics,
                    tvName, tvOrderNo, tvPayWay, tvPayment, tvPaymentTime, tvProvinceCity, tvRemarks,
                    tvSendTime);
        }
        // getResourceName returns the full "package:type/entry" form, so a missing tv_copy is
        // reported as "com.solbetro.exeedlife:id/tv_copy".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces at inflate or bind time through this NullPointerException, not
        // later on first field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
