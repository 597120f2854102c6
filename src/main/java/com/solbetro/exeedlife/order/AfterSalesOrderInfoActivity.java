/*
 * Detail screen for one after-sales request, identified by the orderAfterId extra. AfterSaleDetail
 * is called on every onResume, on pull-to-refresh, after a cancel succeeds and when the countdown
 * ends. ResultAfterSaleDetail applies each response: it refills both lists, sets the text fields
 * and uses the status and type codes to decide which button text and sections show. While the
 * logistics section is visible, a TimeCount updates the remaining time each second, and earlier
 * timers are cancelled before a new one starts. The bottom button either opens a new application
 * for the order or asks to cancel this request.
 */
package com.solbetro.exeedlife.order;

import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityAfterSalesOrderInfoBinding;
import com.solbetro.exeedlife.order.adapter.RvProgressAdapter;
import com.solbetro.exeedlife.order.adapter.RvSaleGoodsItemAdapter;
import com.solbetro.exeedlife.order.bean.OrderAfterSaleItemBean;
import com.solbetro.exeedlife.order.bean.OrderAfterSaleLogBean;
import com.solbetro.exeedlife.order.bean.ResultRefundBean;
import com.solbetro.exeedlife.order.bean.ReturnGoodsBean;
import com.solbetro.exeedlife.order.interfaces.IAfterSalesOrderInfoView;
import com.solbetro.exeedlife.utils.DataUitils;
import com.solbetro.exeedlife.utils.KfUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/solbetro/exeedlife/order/AfterSalesOrderInfoActivity")

public class AfterSalesOrderInfoActivity extends BaseActivity<AfterSalesOrderInfoPresenter> implements IAfterSalesOrderInfoView, View.OnClickListener {

    private ActivityAfterSalesOrderInfoBinding mBinding;
    private RecyclerView.LayoutManager progressLayoutManager;
    private RvProgressAdapter rvProgressAdapter;
    private RecyclerView.LayoutManager saleGoodsLayoutManager;
    private RvSaleGoodsItemAdapter rvSaleGoodsItemAdapter;
    /**
     * The adapters hold these same list objects, so results are copied into them in place rather
     * than the references being replaced.
     */
    private List<OrderAfterSaleItemBean> orderAfterSaleItemList;
    private List<OrderAfterSaleLogBean> orderAfterSaleLogList;
    /**
     * Last loaded detail; null until the first response arrives, which the copy handler checks
     * for.
     */
    private ReturnGoodsBean returnGoodsBean;
    /**
     * The active countdown, or null before any logistics deadline has been shown.
     */
    private TimeCount time;

    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public AfterSalesOrderInfoPresenter createP() {
        return new AfterSalesOrderInfoPresenter();
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityAfterSalesOrderInfoBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvCopy.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.llLogisticsOrderNo.setOnClickListener(this);
        mBinding.llCustomerService.setOnClickListener(this);
        // Pull-to-refresh reloads the same request; the spinner is stopped in
        // ResultAfterSaleDetail or Fail.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().AfterSaleDetail(getIntent().getStringExtra("orderAfterId"));
            }
        });
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        orderAfterSaleItemList = new ArrayList<>();
        orderAfterSaleLogList = new ArrayList<>();
        progressLayoutManager = new LinearLayoutManager(this);
        mBinding.rvProgress.setLayoutManager(progressLayoutManager);
        rvProgressAdapter = new RvProgressAdapter(this, R.layout.progress_item, orderAfterSaleLogList);
        mBinding.rvProgress.setAdapter(rvProgressAdapter);

        saleGoodsLayoutManager = new LinearLayoutManager(this);
        mBinding.rvMessage.setLayoutManager(saleGoodsLayoutManager);
        rvSaleGoodsItemAdapter = new RvSaleGoodsItemAdapter(this, R.layout.sale_goods_item, orderAfterSaleItemList);
        mBinding.rvMessage.setAdapter(rvSaleGoodsItemAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the page after returning from the logistics form.
        getPresenter().AfterSaleDetail(getIntent().getStringExtra("orderAfterId"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The countdown restarts from the reload in onResume.
        if (time != null) {
            time.cancel();
        }
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void ResultAfterSaleDetail(ReturnGoodsBean bean) {
        mBinding.refreshLayout.finishRefresh();
        hideDialog();
        returnGoodsBean = bean;
        orderAfterSaleLogList.clear();
        // Each list is cleared before addAll so a reload replaces its entries rather than
        // appending to them.
        orderAfterSaleLogList.addAll(bean.getOrderAfterSaleLogList());
        rvProgressAdapter.notifyDataSetChanged();
        orderAfterSaleItemList.clear();
        orderAfterSaleItemList.addAll(bean.getOrderAfterSaleItemList());
        rvSaleGoodsItemAdapter.notifyDataSetChanged();
        mBinding.tvRefundAmount.setText(bean.getRealRefundAmount());
        mBinding.tvRefundIntegral.setText(bean.getRealRefundIntegral());
        mBinding.tvGoodsReason.setText(bean.getReturnGoodsReasonName());
        mBinding.tvAfterSaleNo.setText(bean.getAfterSaleNo());
        mBinding.tvTitle.setText(bean.getAfterSaleStatusName());
        // With no address, the two receiving fields keep whatever text they had before.
        if (bean.getAfterOrderConsigneeAddress() != null) {
            mBinding.tvReceivingName.setText(bean.getAfterOrderConsigneeAddress().getConsignee() + "  " + bean.getAfterOrderConsigneeAddress().getConsigneePhone());
            mBinding.tvReceivingAddress.setText(bean.getAfterOrderConsigneeAddress().getConsigneeProvince() + bean.getAfterOrderConsigneeAddress().getConsigneeCity() + bean.getAfterOrderConsigneeAddress().getConsigneeDistrict() + bean.getAfterOrderConsigneeAddress().getConsigneeAddress());
        }

        // Statuses 9 and 8 get the relaunch text and status 1 the cancel text; any other status
        // leaves the text unchanged, but the bar is hidden below.
        if (bean.getAfterSaleStatus().equals("9") || bean.getAfterSaleStatus().equals("8")) {
            mBinding.tvCancel.setText("再次申请");
        } else if (bean.getAfterSaleStatus().equals("1")) {
            mBinding.tvCancel.setText("取消退款");
        }

        if (bean.getAfterSaleStatus().equals("9") ||
                bean.getAfterSaleStatus().equals("8") ||
                bean.getAfterSaleStatus().equals("1")) {
            mBinding.rlBottomBtn.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlBottomBtn.setVisibility(View.GONE);
        }

        // The logistics section and deadline appear only when both the type and the status are 2.
        if (bean.getAfterSaleType().equals("2") && bean.getAfterSaleStatus().equals("2")) {
            mBinding.llLogistics.setVisibility(View.VISIBLE);
            mBinding.tvReturnTime.setText(DataUitils.getMTime(bean.getRemainDeliverExpireTime()));
            if (time != null) {
                time.cancel();
            }
            // The remaining time is in seconds, converted to milliseconds with a one-second tick:
            // 90 gives 90000 ms and about 90 ticks before onFinish reloads. The earlier timer is
            // cancelled first so two timers never write the same text.
            time = new TimeCount(bean.getRemainDeliverExpireTime() * 1000L, 1000);
            time.start();
        } else {
            mBinding.llLogistics.setVisibility(View.GONE);
            // Cancelled so a timer from an earlier response cannot fire onFinish and reload the
            // page after the section is hidden.
            if (time != null) {
                time.cancel();
            }
        }
    }

    @Override
    public void ResultAfterSaleCancel(ResultRefundBean bean) {
        hideDialog();
        // Reloads so the new status and button state show after cancelling.
        getPresenter().AfterSaleDetail(getIntent().getStringExtra("orderAfterId"));
    }

    @Override
    public void cancelDialog() {
        // Sends only the request id, keyed as orderAfterId, to AfterSaleCancel; success comes back
        // in ResultAfterSaleCancel.
        Map<String, String> map = new HashMap<>();
        map.put("orderAfterId", getIntent().getStringExtra("orderAfterId"));
        getPresenter().AfterSaleCancel(map);
    }

    @Override
    public void copySuccess() {
        showToast("复制成功");
    }

    @Override
    public void Fail(String message) {
        mBinding.refreshLayout.finishRefresh();
        hideDialog();
        showToast(message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                if (returnGoodsBean != null) {
                    getPresenter().copyOrderNo(returnGoodsBean.getAfterSaleNo(), this);
                }
                break;
            case R.id.tv_cancel:
                // Uses the status of the last loaded detail: for 9 or 8 it opens the application
                // screen for the same order and closes this one; otherwise it asks for
                // confirmation before cancelling.
                if (returnGoodsBean.getAfterSaleStatus().equals("9") || returnGoodsBean.getAfterSaleStatus().equals("8")) {
                    ARouter.getInstance().build("/solbetro/exeedlife/order/LaunchAfterSaleActivity")
                            .withString("orderId", returnGoodsBean.getOrderId())
                            .withString("orderStatus", getIntent().getStringExtra("orderStatus"))
                            .navigation();
                    finish();
                } else {
                    getPresenter().showCancelDialog(this, "你将撤销本次退款，是否继续？", null, "确定");
                }
                break;
            case R.id.ll_logistics_order_no:
                // Passes the request id as "id", the key the logistics form reads.
                ARouter.getInstance().build("/solbetro/exeedlife/order/AfterSalesLogisticsInformationActivity")
                        .withString("id", getIntent().getStringExtra("orderAfterId"))
                        .navigation();
                break;
            case R.id.ll_customer_service:
                KfUtils.jumpKfPage(this);
                break;
        }
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Reloads when the deadline passes so the page shows the latest status.
            getPresenter().AfterSaleDetail(getIntent().getStringExtra("orderAfterId"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Milliseconds are truncated to whole seconds, so 59500 shows as 59.
            mBinding.tvReturnTime.setText(DataUitils.getMTime((int) (millisUntilFinished / 1000)));
        }
    }
}
