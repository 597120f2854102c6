/*
 * Lists the orders of one status, given through newFragment's arguments, with pull-to-refresh and
 * paging in steps of 20 rows. initData reads the status and wires the adapter to
 * orderItemBeanList, the list that every later response changes in place. Requests go through
 * OrderListPresenter and come back to orderList or Fail. pageNO, reload and loadingMore tell
 * orderList whether to replace or append rows, and tell Fail whether to roll back the page.
 * Tapping a row opens the order detail. Rows whose status is not "0" also offer a logistics web
 * page and a confirm-receipt dialog, and accepting that dialog reloads the list.
 */
package com.solbetro.exeedlife.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentOrderListBinding;
import com.solbetro.exeedlife.mine.adapter.RvOrderListAdapter;
import com.solbetro.exeedlife.mine.bean.OrderItemBean;
import com.solbetro.exeedlife.mine.interfaces.IOrderListView;
import com.solbetro.exeedlife.utils.EmptyViewUtils;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<OrderListPresenter, OrderListActivity> implements
        IOrderListView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private RecyclerView.LayoutManager orderListLayoutManager;
    private FragmentOrderListBinding mBinding;
    private RvOrderListAdapter rvOrderListAdapter;
    /**
     * Created here and handed to the adapter, which renders this same instance; changes show up
     * only after notifyDataSetChanged.
     */
    private List<OrderItemBean> orderItemBeanList;
    /**
     * Number of 20-row pages currently shown, starting at 1.
     */
    private int pageNO = 1;
    /**
     * Set before a whole-list reload so that orderList clears the list even when pageNO is above
     * 1.
     */
    private boolean reload;
    /**
     * True only while a load-more request is pending, so that Fail knows to undo its page
     * increment.
     */
    private boolean loadingMore;
    /**
     * Status value sent with every list request; it stays null if the fragment has no arguments.
     */
    private String state;

    public static OrderListFragment newFragment(String state) {
        Bundle args = new Bundle();
        args.putString("state", state);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public OrderListPresenter createP() {
        return new OrderListPresenter();
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            state = args.getString("state");
        }
        orderItemBeanList = new ArrayList<>();
        orderListLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvOrder.setLayoutManager(orderListLayoutManager);
        // Every row uses the same item layout, whatever the order's status.
        rvOrderListAdapter = new RvOrderListAdapter(getContext(), R.layout.order_pending_payment_item, orderItemBeanList);
        mBinding.rvOrder.setAdapter(rvOrderListAdapter);
        rvOrderListAdapter.setOnItemClickListener(this);
        rvOrderListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads every page shown so far in one request every time the page becomes resumed,
        // including when returning from the detail screen.
        reload = true;
        getPresenter().getOrderList(1, pageNO * 20 + "", state);
    }

    @Override
    public void initEvent() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request, and Fail steps it back if the request
                // fails. For example, pageNO 2 becomes 3, and a failure returns it to 2.
                pageNO = pageNO + 1;
                loadingMore = true;
                getPresenter().getOrderList(pageNO, "20", state);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to the first page, and orderList then replaces the list
                // because pageNO is 1.
                pageNO = 1;
                loadingMore = false;
                getPresenter().getOrderList(pageNO, "20", state);
            }
        });
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentOrderListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void orderList(List<OrderItemBean> list) {
        hideDialog();
        // Both finish calls run whichever gesture started the request, so that neither the header
        // nor the footer keeps spinning.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // Page 1 or a reload replaces the list, and any other page is appended to it.
        loadingMore = false;
        if (pageNO == 1 || reload) {
            orderItemBeanList.clear();
        }
        reload = false;
        orderItemBeanList.addAll(list);
        // The empty view is set only when nothing at all is loaded.
        if (orderItemBeanList.size() == 0) {
            rvOrderListAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mBinding.rvOrder, R.mipmap.list_default, "没找到相关订单"));
        }
        rvOrderListAdapter.notifyDataSetChanged();
    }


    @Override
    public void ResultConfirmReceiving(String message) {
        // This reloads everything shown so far in one request. For example, pageNO 3 requests page
        // 1 with size 60. pageNO is kept and orderList clears the list before adding those
        // rows.
        reload = true;
        getPresenter().getOrderList(1, pageNO * 20 + "", state);
    }

    /**
     * Called by the presenter when the confirm dialog is accepted. The order id is read from the
     * list at the row index captured when the dialog opened. ConfirmReceiving shows the loading
     * dialog, and the following orderList or Fail hides it.
     */
    @Override
    public void ConfirmDialog(int position) {
        getPresenter().ConfirmReceiving(orderItemBeanList.get(position).getId());
    }

    @Override
    public void Fail(String message) {
        hideDialog();
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // Only a failed load-more undoes the page step; after a failed refresh or reload, pageNO
        // stays as it was.
        if (loadingMore) {
            pageNO = pageNO - 1;
            loadingMore = false;
        }
        reload = false;
        showToast(message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the order detail screen with this row's id.
        ARouter.getInstance().build("/solbetro/exeedlife/mine/GoodsOrderDetailsActivity").withString("id", orderItemBeanList.get(position).getId()).navigation();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows whose status is "0" ignore both buttons.
        if (!orderItemBeanList.get(position).getOrderStatus().equals("0")) {
            if (view.getId() == R.id.tv_cancel) {//查看物流
                // Opens a web view whose address carries the saved token and this order's id.
                ARouter.getInstance().build("/solbetro/exeedlife/webview/CurrencyWebViewActivity")
                        .withString("url", "https://shop-admin.example/exeedCC/viewlogistics.html?token=" + SharedPreferencesUtils.getInstance().getString("token_key") + "&orderId=" + orderItemBeanList.get(position).getId())
                        .withString("title", "查看物流").navigation();
            }
            if (view.getId() == R.id.tv_payment) {//确认收货
                // The dialog has no message body; accepting it calls ConfirmDialog with this
                // position.
                getPresenter().showConfirmDialog(getAttachActivity(), position, "你将确定收货，是否继续？", null, "确定");
            }
        }
    }
}
