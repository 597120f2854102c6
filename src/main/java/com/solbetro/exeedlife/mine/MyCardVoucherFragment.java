/*
 * Shows the user's card vouchers in a paged list split into three status tabs, and opens rule and
 * write-off popups for a tapped voucher. Every load goes through
 * MyCardVoucherPresenter.getMyCardVoucher with the current PageNo, a page size of 20 and the
 * selected status. The answer comes back through ResultMyCard or Fail. Those callbacks share
 * PageNo, loadingMore and myCardVoucherBeanList with the tab clicks and the refresh layout, so a
 * result for page 1 replaces the list and later pages append to it. The popups are built by the
 * presenter's init calls in initData, and item clicks show them afterwards.
 */
package com.solbetro.exeedlife.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentMyCardVoucherBinding;
import com.solbetro.exeedlife.mine.adapter.RvMyCardVoucherAdapter;
import com.solbetro.exeedlife.mine.bean.MerchantBean;
import com.solbetro.exeedlife.mine.bean.MyCardVoucherBean;
import com.solbetro.exeedlife.mine.interfaces.IMyCardVoucherView;
import com.solbetro.exeedlife.utils.EmptyViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyCardVoucherFragment extends BaseFragment<MyCardVoucherPresenter, CardVoucherActivity> implements IMyCardVoucherView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private FragmentMyCardVoucherBinding mBinding;
    private RecyclerView.LayoutManager layoutManager;
    private RvMyCardVoucherAdapter rvMyCardVoucherAdapter;
    /**
     * Backs the adapter directly and is changed in place before notifyDataSetChanged, so it must
     * not be reassigned after initData.
     */
    private List<MyCardVoucherBean> myCardVoucherBeanList;
    /**
     * Page to request next: reset to 1 by refresh and tab changes, raised by load-more, and
     * lowered again in Fail when a load-more fails.
     */
    private int PageNo = 1;
    /**
     * True while a load-more request is in flight, so Fail can tell a failed load-more apart and
     * undo its PageNo increment.
     */
    private boolean loadingMore;
    /**
     * Status sent with every list request. The not-used, used and invalid tabs set "1", "2" and
     * "3", and the default "1" matches the tab highlighted in initData.
     */
    private String status = "1";

    public static MyCardVoucherFragment newFragment() {
        return new MyCardVoucherFragment();
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public MyCardVoucherPresenter createP() {
        return new MyCardVoucherPresenter();
    }

    @Override
    public void initData() {
        myCardVoucherBeanList = new ArrayList<>();
        //创建默认的线性LayoutManager
        layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvCard.setLayoutManager(layoutManager);
        //创建并设置Adapter
        rvMyCardVoucherAdapter = new RvMyCardVoucherAdapter(getContext(), R.layout.my_card_voucher_item, myCardVoucherBeanList);
        mBinding.rvCard.setAdapter(rvMyCardVoucherAdapter);
        rvMyCardVoucherAdapter.setOnItemChildClickListener(this);
        // The first request uses PageNo 1, so the presenter shows the loading dialog and
        // ResultMyCard replaces the list rather than appending.
        getPresenter().getMyCardVoucher(PageNo, "20", status);

        mBinding.tvNotUsed.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.color_C78E66));
        mBinding.tvUsed.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.color_990D1436));
        mBinding.tvInvalid.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.color_990D1436));
        // Both popups are created here once, and showPopRule and showPopWriteOff use the windows
        // and views these calls set up.
        getPresenter().initPopRule(getAttachActivity());
        getPresenter().initPopWriteOff(getAttachActivity());
    }

    @Override
    public void initEvent() {
        mBinding.tvNotUsed.setOnClickListener(this);
        mBinding.tvUsed.setOnClickListener(this);
        mBinding.tvInvalid.setOnClickListener(this);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request and Fail turns it back if the request
                // fails. For example, 2 becomes 3 and returns to 2, so the next scroll asks for
                // page 3 again.
                PageNo++;
                loadingMore = true;
                getPresenter().getMyCardVoucher(PageNo, "20", status);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes ResultMyCard clear the list before adding the fresh
                // rows.
                PageNo = 1;
                getPresenter().getMyCardVoucher(PageNo, "20", status);
            }
        });
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentMyCardVoucherBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View v) {
        // Each tab resets to page 1 and stores its status for later refresh and load-more calls.
        // It then requests the list and colours itself with color_C78E66, while the other two tabs
        // get color_990D1436.
        switch (v.getId()) {
            case R.id.tv_not_used:
                PageNo = 1;
                status = "1";
                getPresenter().getMyCardVoucher(PageNo, "20", status);
                mBinding.tvNotUsed.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.color_C78E66));
                mBinding.tvUsed.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.color_990D1436));
                mBinding.tvInvalid.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.color_990D1436));
                break;
            case R.id.tv_used:
                PageNo = 1;
                status = "2";
                getPresenter().getMyCardVoucher(PageNo, "20", status);
                mBinding.tvNotUsed.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.color_990D1436));
                mBinding.tvUsed.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.color_C78E66));
                mBinding.tvInvalid.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.color_990D1436));
                break;

            case R.id.tv_Invalid:
                PageNo = 1;
                status = "3";
                getPresenter().getMyCardVoucher(PageNo, "20", status);
                mBinding.tvNotUsed.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.color_990D1436));
                mBinding.tvUsed.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.color_990D1436));
                mBinding.tvInvalid.setTextColor(ContextCompat.getColor(getAttachActivity(), R.color.color_C78E66));
                break;
        }
    }

    @Override
    public void ResultMyCard(List<MyCardVoucherBean> myCardVoucherBean) {
        hideDialog();
        loadingMore = false;
        // Both refresh and load-more are finished here because either one may have started this
        // request.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // Page 1 replaces the list. With 20 rows shown, page 2 adds 20 more for 40, while a
        // refresh back to page 1 that returns 5 rows leaves 5.
        if (PageNo == 1) {
            myCardVoucherBeanList.clear();
        }
        myCardVoucherBeanList.addAll(myCardVoucherBean);
        // The empty view is set only when the merged list has no rows, so an empty later page
        // keeps the rows already shown.
        if (myCardVoucherBeanList.size() == 0) {
            rvMyCardVoucherAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mBinding.rvCard, R.mipmap.list_default, "没找到相关卡券"));
        }
        rvMyCardVoucherAdapter.notifyDataSetChanged();
    }

    @Override
    public void ResultMerchant(List<MerchantBean> merchantBeans) {
        hideDialog();
        // The merchant list fetched by getMerchantLimits is handed to the rule popup, which shows
        // it with the tv_md heading visible.
        getPresenter().showPopRule(getAttachActivity(), mBinding.rvCard, merchantBeans);
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // A failed first page leaves an empty list with the empty view. A failed later page keeps
        // its rows and only undoes the page increment when load-more made the request.
        if (PageNo == 1) {
            myCardVoucherBeanList.clear();
            if (myCardVoucherBeanList.size() == 0) {
                rvMyCardVoucherAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mBinding.rvCard, R.mipmap.list_default, "没找到相关卡券"));
            }
            rvMyCardVoucherAdapter.notifyDataSetChanged();
        } else if (loadingMore) {
            PageNo--;
        }
        loadingMore = false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The write-off popup with the voucher's QR code opens only when the voucher's status is
        // empty or "1"; any other status does nothing.
        if (view.getId() == R.id.tv_determine) {
            if (TextUtils.isEmpty(myCardVoucherBeanList.get(position).getStatus())) {
                getPresenter().showPopWriteOff(getAttachActivity(), mBinding.rvCard, myCardVoucherBeanList.get(position));
            } else if (myCardVoucherBeanList.get(position).getStatus().equals("1")) {
                getPresenter().showPopWriteOff(getAttachActivity(), mBinding.rvCard, myCardVoucherBeanList.get(position));
            }
        } else if (view.getId() == R.id.tv_rule) {
            // Vouchers with applyType "1" show the rule popup without a merchant list. Others
            // first fetch their merchant limits, and ResultMerchant then opens the popup.
            if (myCardVoucherBeanList.get(position).getApplyType().equals("1")) {
                getPresenter().showPopRule(getAttachActivity(), mBinding.rvCard, null);
            } else {
                getPresenter().getMerchantLimits(myCardVoucherBeanList.get(position).getId());
            }
        }
    }
}
