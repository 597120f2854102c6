/*
 * Screen that starts an after-sales request for one order item. initData asks
 * LaunchAfterSalePresenter for the order's after-sale options using the orderId intent extra, and
 * ResultAfterSaleApply fills the goods card and the list of application types. Tapping a type
 * opens the refund reason screen through ARouter with the order, type and payment values, then
 * closes this screen. The loading dialog is shown in onDataLoading and hidden in both
 * ResultAfterSaleApply and Fail.
 */
package com.solbetro.exeedlife.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityLaunchAfterSaleBinding;
import com.solbetro.exeedlife.order.adapter.RvAfterSaleTypeAdapter;
import com.solbetro.exeedlife.order.bean.AfterSaleBean;
import com.solbetro.exeedlife.order.bean.ApplyTypesBean;
import com.solbetro.exeedlife.order.bean.OrderItemBean;
import com.solbetro.exeedlife.order.interfaces.ILaunchAfterSaleView;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.GoodsShowPriceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起售后
 * */
public class LaunchAfterSaleActivity  extends BaseActivity<LaunchAfterSalePresenter> implements ILaunchAfterSaleView,View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private ActivityLaunchAfterSaleBinding mBinding;
    /**
     * Backing list held by rvAfterSaleTypeAdapter; it is refilled in place rather than replaced so
     * the adapter keeps seeing the same instance.
     */
    private List<ApplyTypesBean> applyTypes;
    private RecyclerView.LayoutManager layoutManager;
    private RvAfterSaleTypeAdapter rvAfterSaleTypeAdapter;
    /**
     * Set from the server response and read in onItemClick for the paid amount and points.
     */
    private OrderItemBean orderItem;
    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public LaunchAfterSalePresenter createP() {
        return new LaunchAfterSalePresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityLaunchAfterSaleBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText("发起售后");
        applyTypes = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        mBinding.rcShType.setLayoutManager(layoutManager);
        rvAfterSaleTypeAdapter = new RvAfterSaleTypeAdapter(R.layout.after_sale_type_item, applyTypes);
        mBinding.rcShType.setAdapter(rvAfterSaleTypeAdapter);
        rvAfterSaleTypeAdapter.setOnItemClickListener(this);
        // The adapter and its click listener are wired before the request, so the response only
        // has to fill applyTypes and notify.
        getPresenter().AfterSaleApply(getIntent().getStringExtra("orderId"));
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void ResultAfterSaleApply(AfterSaleBean afterSaleBean) {
        hideDialog();
        orderItem = afterSaleBean.getOrderItem();
        Glide.with(this)
                .load(afterSaleBean.getOrderItem().getGoodsPicture())
                .transform(new CenterCrop(), new RoundedCorners(AndroidUtils.dip2px(8)))
                .into(mBinding.ivGoods);
        mBinding.tvGoodsTitle.setText(afterSaleBean.getOrderItem().getGoodsName());
        // An afterSale value of "0" hides tvAfterSale; any other value, for example "1", shows it.
        if (afterSaleBean.getOrderItem().getAfterSale().equals("0")) {
            mBinding.tvAfterSale.setVisibility(View.GONE);
        } else {
            mBinding.tvAfterSale.setVisibility(View.VISIBLE);
        }
        mBinding.tvProperties.setText(afterSaleBean.getOrderItem().getGoodsProperty());
        // Quantity is shown with an x prefix, so a purchase quantity of 2 reads "x2".
        mBinding.tvNum.setText("x" + afterSaleBean.getOrderItem().getPurchaseQuantity());
        // GoodsShowPriceUtils builds the price text from the pay model together with both the
        // points and the cash amount.
        mBinding.tvPrice.setText(GoodsShowPriceUtils.ShowPrice(afterSaleBean.getOrderItem().getPayModel(),afterSaleBean.getOrderItem().getPayIntegral(),afterSaleBean.getOrderItem().getPayAmount()));

        // Clearing before addAll keeps types from an earlier response from staying in the list.
        applyTypes.clear();
        applyTypes.addAll(afterSaleBean.getApplyTypes());
        rvAfterSaleTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void Fail(String message) {
        hideDialog();
        showToast(message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // orderId and orderStatus are forwarded from this screen's own intent, and the type name
        // and value come from the tapped row. je and jf carry the item's pay amount and pay
        // points. orderItem is set in ResultAfterSaleApply, the same step that fills the rows that
        // can be tapped.
        ARouter.getInstance()
                .build("/solbetro/exeedlife/order/RefundReasonActivity")
                .withString("orderId",getIntent().getStringExtra("orderId"))
                .withString("typeName",applyTypes.get(position).getName())
                .withString("typeId",applyTypes.get(position).getValue())
                .withString("je",orderItem.getPayAmount())
                .withString("jf",orderItem.getPayIntegral())
                .withString("orderStatus",getIntent().getStringExtra("orderStatus"))
                .navigation();
        // Finishing here takes this screen off the back stack, so backing out of the reason screen
        // does not return to the type list.
        finish();
    }
}
