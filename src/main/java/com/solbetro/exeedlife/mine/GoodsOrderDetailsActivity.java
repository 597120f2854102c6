/*
 * Shows one goods order fetched by the "id" intent extra and lets the user act on it. The
 * presenter loads the order on every resume and pull-to-refresh, then calls back OrderInfoResult.
 * OrderInfoResult stores the order and refills the shared goods list. It also picks one of four
 * pre-inflated header views by status code and fills the address, points, payment and time fields.
 * Clicks on the headers, the goods rows and the bottom buttons then read the stored order.
 * Confirm-receipt goes through the presenter's dialog, back into ConfirmDialog, and a reload
 * follows once the confirmation request succeeds.
 */
package com.solbetro.exeedlife.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityGoodsOrderDetailsBinding;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.adapter.RvGoodsOrderItemAdapter;
import com.solbetro.exeedlife.mine.bean.GoodItemsBean;
import com.solbetro.exeedlife.mine.bean.GoodsOrderDetailsBean;
import com.solbetro.exeedlife.mine.interfaces.IGoodsOrderDetailsView;
import com.solbetro.exeedlife.utils.KfUtils;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:商品的订单详情
 */
public class GoodsOrderDetailsActivity extends BaseActivity<GoodsOrderDetailsPresenter> implements IGoodsOrderDetailsView,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private ActivityGoodsOrderDetailsBinding mBinding;
    private RecyclerView.LayoutManager goodsLayoutManager;
    private RvGoodsOrderItemAdapter rvGoodsOrderItemAdapter;
    /**
     * The same list instance is handed to the adapter in initData, so it must be refilled in place
     * and never reassigned.
     */
    private List<GoodItemsBean> goodItemsBeanList;
    private UserBean userBean;
    private KfStartHelper helper;
    //待发货
    private View view_dfh;
    //已发货
    private View view_yfh;
    //交易完成
    private View view_jywc;
    //其他
    private View view_other;
    /**
     * Stays null until the first OrderInfoResult arrives. The logistics, refund and evaluate
     * handlers dereference it, so they assume an order has already loaded. The copy handler
     * does nothing while it is null.
     */
    private GoodsOrderDetailsBean goodsOrderDetailsBeans;
    private TextView tv_bhz, tv_dfh_title, tv_yfh_title, tv_time, tv_psy, tv_ywc_title, tv_content, tv_evaluate, tv_other_title, tv_describe;
    private BLTextView tv_ckwl;

    @Override
    public GoodsOrderDetailsPresenter createP() {
        return new GoodsOrderDetailsPresenter();
    }

    @Override
    public boolean noStatusBar() {
        //将布局延伸到状态栏，true则是不延伸
        return true;
    }

    @Override
    public int statusBarColor() {
        //状态栏颜色，不延伸时有用
        //返回 0使用默认
        return 0;
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityGoodsOrderDetailsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * Every button click lands in onClick, and a pull-to-refresh reloads the same order that
     * onResume loads.
     */
    @Override
    public void initEvent() {
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.tvLogistics.setOnClickListener(this);
        mBinding.llCustomer.setOnClickListener(this);
        mBinding.tvCopy.setOnClickListener(this);
        //刷新
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().getGoodsOrderInfo(getIntent().getStringExtra("id"));
            }
        });
    }

    /**
     * OrderInfoResult writes into the headers, text views, list and adapter created here, so a
     * result arriving before this runs would hit null fields.
     */
    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        helper = KfStartHelper.getInstance();
        helper.setHelper(this);
        //阿里云
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
        // Each header is inflated once with no parent and swapped into rlTop later. Every header's
        // back arrow just finishes the activity.
        view_dfh = View.inflate(this, R.layout.goods_info_top_dfh, null);
        view_dfh.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tv_bhz = view_dfh.findViewById(R.id.tv_bhz);
        tv_dfh_title = view_dfh.findViewById(R.id.tv_dfh_title);

        view_yfh = View.inflate(this, R.layout.goods_info_top_yfh, null);
        view_yfh.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tv_ckwl = view_yfh.findViewById(R.id.tv_ckwl);
        // The logistics link is built at click time from the stored login token and the loaded
        // order's id, the same way as the bottom logistics button in onClick.
        tv_ckwl.setOnClickListener(v -> {
            ARouter.getInstance().build("/solbetro/exeedlife/webview/CurrencyWebViewActivity")
                    .withString("url", "https://manage.example/shop/viewlogistics.html?"
                            + "token=" + SharedPreferencesUtils.getInstance().getString("token_key") + "&orderId=" + goodsOrderDetailsBeans.getId())
                    .withString("title", "查看物流")
                    .navigation();
        });
        tv_psy = view_yfh.findViewById(R.id.tv_psy);
        tv_time = view_yfh.findViewById(R.id.tv_time);
        tv_yfh_title = view_yfh.findViewById(R.id.tv_yfh_title);


        view_jywc = View.inflate(this, R.layout.transaction_completion, null);//交易完成
        view_jywc.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tv_ywc_title = view_jywc.findViewById(R.id.tv_ywc_title);
        tv_content = view_jywc.findViewById(R.id.tv_content);
        tv_evaluate = view_jywc.findViewById(R.id.tv_evaluate);
        // Only the first goods item's ids are sent to the evaluation screen, so this needs a
        // loaded order with at least one item.
        tv_evaluate.setOnClickListener(v -> {
            ARouter.getInstance().build("/solbetro/exeedlife/order/OrderEvaluateActivity")
                    .withString("goodsId", goodItemsBeanList.get(0).getGoodsId())
                    .withString("goodsSkuId", goodItemsBeanList.get(0).getGoodsSkuId())
                    .withString("orderId", goodsOrderDetailsBeans.getId())
                    .withString("orderNo", goodsOrderDetailsBeans.getOrderNo())
                    .navigation();
        });

        view_other = View.inflate(this, R.layout.order_info_top_other, null);//其他
        view_other.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tv_other_title = view_other.findViewById(R.id.tv_other_title);
        tv_describe = view_other.findViewById(R.id.tv_describe);

        // The adapter keeps a reference to this list, which OrderInfoResult clears and refills.
        goodItemsBeanList = new ArrayList<>();
        goodsLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvGoods.setLayoutManager(goodsLayoutManager);
        rvGoodsOrderItemAdapter = new RvGoodsOrderItemAdapter(this, R.layout.order_goods_item, goodItemsBeanList);
        mBinding.rvGoods.setAdapter(rvGoodsOrderItemAdapter);
        rvGoodsOrderItemAdapter.setOnItemChildClickListener(this);
        rvGoodsOrderItemAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is reloaded on every resume, so returning from the after-sale, evaluation or
        // logistics screens shows the current status.
        getPresenter().getGoodsOrderInfo(getIntent().getStringExtra("id"));
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    /**
     * The afterSale flag and the list are set before the status branch, so the rows are refreshed
     * whatever the status is.
     */
    @Override
    public void OrderInfoResult(GoodsOrderDetailsBean orderDetails) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        this.goodsOrderDetailsBeans = orderDetails;
        // A non-empty afterSaleId marks the whole order as already in after-sale; onItemChildClick
        // uses the same field to choose which screen to open.
        if (!TextUtils.isEmpty(orderDetails.getAfterSaleId()))
            rvGoodsOrderItemAdapter.setAfterSale(true);
        else
            rvGoodsOrderItemAdapter.setAfterSale(false);
        // The list is cleared and refilled instead of replaced so that the adapter, which holds
        // this instance, sees the new items.
        goodItemsBeanList.clear();
        goodItemsBeanList.addAll(orderDetails.getGoodItems());
        rvGoodsOrderItemAdapter.notifyDataSetChanged();
        // The status codes map to headers as follows: "1" awaiting shipment, "2" or "3" shipped,
        // "4" completed, anything else the generic header. getOrderStatus must not be null here,
        // or equals throws.
        if (orderDetails.getOrderStatus().equals("1")) {
            //待发货
            mBinding.rlTop.removeAllViews();
            // The header shown earlier is removed first because a View can have only one parent;
            // re-adding the same header on a reload would otherwise throw IllegalStateException.
            mBinding.rlTop.addView(view_dfh);
            mBinding.llFksj.setVisibility(View.GONE);
            mBinding.llFhsj.setVisibility(View.GONE);
            tv_dfh_title.setText(orderDetails.getOrderStatusName());
            tv_bhz.setText(orderDetails.getOrderStatusDes());
        } else if (orderDetails.getOrderStatus().equals("2") || orderDetails.getOrderStatus().equals("3")) {
            //已发货
            mBinding.rlTop.removeAllViews();
            mBinding.rlTop.addView(view_yfh);
            mBinding.rlBottomBtn.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            tv_yfh_title.setText(orderDetails.getOrderStatusName());
            // The time and the delivery text are only written when non-empty, so an empty value
            // leaves the text from an earlier load in place.
            if (!TextUtils.isEmpty(orderDetails.getTime())) {
                tv_time.setText(orderDetails.getTime());
            }
            if (!TextUtils.isEmpty(orderDetails.getContext()))
                tv_psy.setText(orderDetails.getContext());
        } else if (orderDetails.getOrderStatus().equals("4")) {
            //交易完成
            mBinding.rlTop.removeAllViews();
            mBinding.rlTop.addView(view_jywc);
            mBinding.rlBottomBtn.setVisibility(View.VISIBLE);
            mBinding.tvLogistics.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setVisibility(View.GONE);
            tv_ywc_title.setText(orderDetails.getOrderStatusName());
            // When commented is "1", the evaluate button is hidden and the text changes to say the
            // experience was already shared. getCommented must not be null.
            if (orderDetails.getCommented().equals("1")) {
                tv_evaluate.setVisibility(View.GONE);
                tv_content.setText("您已对本次购物体验进行分享");
            }
        } else {
            // Every unmatched status code, for example a cancelled or closed order, uses the
            // generic header and hides the bottom button bar.
            mBinding.rlTop.removeAllViews();
            mBinding.rlTop.addView(view_other);
            mBinding.rlBottomBtn.setVisibility(View.GONE);
            mBinding.tvConfirm.setVisibility(View.GONE);
            tv_other_title.setText(orderDetails.getOrderStatusName());
            tv_describe.setText(orderDetails.getOrderStatusDes());
        }

        // Name and phone are joined by two spaces. Province, city, district and street are joined
        // with no separator, e.g. "A" + "B" + "C" + "D" gives "ABCD".
        mBinding.tvName.setText(orderDetails.getConsigneeAddress().getConsignee() + "  " + orderDetails.getConsigneeAddress().getConsigneePhone());
        mBinding.tvProvinceCity.setText(orderDetails.getConsigneeAddress().getConsigneeProvince()
                + orderDetails.getConsigneeAddress().getConsigneeCity() + orderDetails.getConsigneeAddress().getConsigneeDistrict() + orderDetails.getConsigneeAddress().getConsigneeAddress());
        // Both price fields show the points total with the unit appended; they differ only in the
        // size argument, 10 here and 15 for the payment field.
        mBinding.tvGoodsPrice.setText(com.solbetro.exeedlife.utils.TextUtils.getSpannableStringSize(10, "积分", orderDetails.getPayIntegral() + "积分"));
        mBinding.tvIntegral.setText(orderDetails.getPayIntegral());
        mBinding.tvPayment.setText(com.solbetro.exeedlife.utils.TextUtils.getSpannableStringSize(15, "积分", orderDetails.getPayIntegral() + "积分"));
        mBinding.tvRemarks.setText(orderDetails.getRemarks());
        mBinding.tvOrderNo.setText(orderDetails.getOrderNo());
        mBinding.tvCreateTime.setText(orderDetails.getCreateTime());
        mBinding.tvPaymentTime.setText(orderDetails.getPayTime());
        // Only payType "0" shows the points label; any other value, including an unknown one,
        // shows the cash label.
        mBinding.tvPayWay.setText(!orderDetails.getPayType().equals("0") ? "现金" : "积分");
        mBinding.tvSendTime.setText(orderDetails.getDeliveryTime());
    }

    /**
     * The returned message is not shown; the order is reloaded so the header switches to the new
     * status.
     */
    @Override
    public void ResultConfirmReceiving(String msg) {
        hideDialog();
        getPresenter().getGoodsOrderInfo(getIntent().getStringExtra("id"));
    }

    @Override
    public void copySuccess() {
        showToast("复制成功");
    }

    /**
     * The presenter calls this after the positive button in the confirm dialog, and the confirm
     * request uses the same intent id as the loads.
     */
    @Override
    public void ConfirmDialog() {
        getPresenter().ConfirmReceiving(getIntent().getStringExtra("id"));
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        showToast(msg);
        mBinding.refreshLayout.finishRefresh();
    }

    /**
     * Only the refund button in a goods row is handled. An order with an afterSaleId opens that
     * after-sale record, and otherwise a new after-sale request is started for the order.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_refund://申请售后
                if (!TextUtils.isEmpty(goodsOrderDetailsBeans.getAfterSaleId())) {
                    ARouter.getInstance().build("/solbetro/exeedlife/order/AfterSalesOrderInfoActivity")
                            .withString("orderAfterId", goodsOrderDetailsBeans.getAfterSaleId())
                            .withString("orderStatus", goodsOrderDetailsBeans.getOrderStatus())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/solbetro/exeedlife/order/LaunchAfterSaleActivity")
                            .withString("orderId", goodsOrderDetailsBeans.getId())
                            .withString("orderStatus", goodsOrderDetailsBeans.getOrderStatus())
                            .navigation();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy:
                //复制
                if (goodsOrderDetailsBeans != null)
                    getPresenter().copyOrderNo(goodsOrderDetailsBeans.getOrderNo(), this);
                break;
            case R.id.tv_confirm://确认收货
                // The dialog gets a title and a null message. The receipt request is only sent
                // after the user confirms, through ConfirmDialog.
                getPresenter().showConfirmDialog(this, "你将确定收货，是否继续？", null, "确定");
                break;
            case R.id.tv_logistics://查看物流
                ARouter.getInstance().build("/solbetro/exeedlife/webview/CurrencyWebViewActivity")
                        .withString("url", "https://manage.example/shop/viewlogistics.html?"
                                + "token=" + SharedPreferencesUtils.getInstance().getString("token_key") + "&orderId=" + goodsOrderDetailsBeans.getId())
                        .withString("title", "查看物流")
                        .navigation();
                break;
            case R.id.ll_customer://客服
                KfUtils.jumpKfPage(this);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row positions index straight into goodItemsBeanList, the same list the adapter renders.
        ARouter.getInstance().build("/solbetro/exeedlife/shop/GoodsDetailsActivity")
                .withString("id", goodItemsBeanList.get(position).getGoodsId())
                .navigation();
    }
}
