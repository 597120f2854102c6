/*
 * Shows car orders of one status as a paged list with pull-to-refresh and load-more. pageNo and
 * keyword are shared between the listeners and the callbacks. Refresh resets to page 1, load-more
 * increments before requesting, Success replaces or appends depending on pageNo, and Fail rolls
 * pageNo back. Tapping a row passes the order id to the presenter's mini-program jump. The host
 * can change the search keyword through refreshKeyword.
 */
package com.solbetro.exeedlife.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.PageObjectBean;
import com.solbetro.exeedlife.databinding.FragmentZcOrderRecordsBinding;
import com.solbetro.exeedlife.mine.ZCarOrderListActivity;
import com.solbetro.exeedlife.mine.adapter.RvZCarOrderAdapter;
import com.solbetro.exeedlife.mine.bean.ZCarOrderItemBean;
import com.solbetro.exeedlife.mine.interfaces.IZCarView;
import com.solbetro.exeedlife.mine.presenter.ZCarOrderPresenter;
import com.solbetro.exeedlife.utils.EmptyViewUtils;
import com.solbetro.exeedlife.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ZCarOrderFragment extends BaseFragment<ZCarOrderPresenter, ZCarOrderListActivity> implements IZCarView, BaseQuickAdapter.OnItemClickListener {

    private FragmentZcOrderRecordsBinding mBinding;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<ZCarOrderItemBean> dataArrayList = new ArrayList<>();
    /**
     * pageNo is 1-based. pageSize is sent with each request and also serves as the full-page test
     * in Success.
     */
    private int pageNo=1,pageSize=20;
    private int status;
    private RvZCarOrderAdapter rvZCarOrderAdapter;
    private String keyword;

    /**
     * The status is stored under "DATA" and read back in initData as the filter for every page
     * request.
     */
    public static ZCarOrderFragment newFragment(int status) {
        ZCarOrderFragment newFragment = new ZCarOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("DATA",status);
        newFragment.setArguments(bundle);
        return newFragment;
    }


    @Override
    public ZCarOrderPresenter createP() {
        return new ZCarOrderPresenter();
    }

    @Override
    public void onDataLoading() {
    }

    @Override
    public void initData() {
        status = getArguments().getInt("DATA");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBinding.rvOrderList.setLayoutManager(manager);
        rvZCarOrderAdapter = new RvZCarOrderAdapter(getActivity(),getPresenter(), R.layout.item_zcar_order, dataArrayList);
        mBinding.rvOrderList.setAdapter(rvZCarOrderAdapter);
        rvZCarOrderAdapter.setOnItemClickListener(this);
        mBinding.refreshLayout.setEnableAutoLoadMore(true);
        mBinding.refreshLayout.setEnableRefresh(true);
        rvZCarOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                pageNo = 1;
                //分页查询订单列表
                getPresenter().getZCarOrderList(pageNo,pageSize,status,keyword);
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so Success sees pageNo above 1 and appends. Fail
                // undoes the increment.
                pageNo++;
                //分页查询订单列表
                getPresenter().getZCarOrderList(pageNo,pageSize,status,keyword);
            }
        });
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentZcOrderRecordsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers onRefresh, reloading from page 1 with the current keyword.
        mBinding.refreshLayout.autoRefresh();

    }

    @Override
    public void Success(Object response) {
        hideDialog();
        if (response instanceof PageObjectBean){
            PageObjectBean responseResult = (PageObjectBean) response;

            // Page 1 replaces the contents and closes the refresh indicator. Later pages append
            // and close the load-more indicator.
            if (pageNo==1){
                dataArrayList.clear();
                mBinding.refreshLayout.finishRefresh();
            }else{
                mBinding.refreshLayout.finishLoadMore();
            }

            dataArrayList.addAll(responseResult.getData().getList());
            rvZCarOrderAdapter.notifyDataSetChanged();

            // A full page means more may exist. For example, with 45 orders pages return 20, 20,
            // then 5, and since 5 is not 20 load-more is disabled and marked finished.
            if (responseResult.getData().getList().size()==pageSize){
                mBinding.refreshLayout.setEnableLoadMore(true);
            }else{
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setNoMoreData(true);
            }
            // The empty placeholder is set only when nothing is left after merging, for example
            // when page 1 returns an empty list.
            if(dataArrayList.isEmpty()){
                rvZCarOrderAdapter.setEmptyView( EmptyViewUtils.getEmptyView(mBinding.rllContent, R.mipmap.ic_empty_webaorecord,"暂无订单") );
            }
        }
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        ToastUtils.showToast(getContext(),msg);
        // Rolling back lets the next load-more retry the same page, and page 1 is never reduced.
        if (pageNo > 1)
            pageNo--;
        // Both indicators are closed, since the failed request may have come from either refresh
        // or load-more.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转到小程序
        getPresenter().jumpToMiniProgram(getActivity(),dataArrayList.get(position).getId());
    }

    /**
     * Resets to page 1 and stores the keyword for the next request. With isRefresh true,
     * autoRefresh reloads using it. Otherwise load-more is only switched off, when the view
     * exists, until a later refresh.
     */
    public void refreshKeyword(String keyword,boolean isRefresh){
        pageNo = 1;
        this.keyword=keyword;
        if (isRefresh)
            mBinding.refreshLayout.autoRefresh();
        else if (mBinding != null)
            mBinding.refreshLayout.setEnableLoadMore(false);
    }
}
