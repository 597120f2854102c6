/*
 * Shows a paged list of booking items from the presenter in a pull-to-refresh list. Every request
 * goes through getTestDrive with pageNo and pageSize. Refresh and resume reset pageNo to 1, and
 * load-more increments it before asking. Success and Fail then read pageNo to decide whether to
 * replace or append items and which refresh state to end. bookDriveItemArrayList is shared with
 * the adapter, so it is changed in place and never reassigned.
 */
package com.solbetro.exeedlife.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.bean.PageObjectBean;
import com.solbetro.exeedlife.databinding.FragmentCenterCouponBinding;
import com.solbetro.exeedlife.mine.BookDriverTestActivity;
import com.solbetro.exeedlife.mine.adapter.RvBookDriverTestAdapter;
import com.solbetro.exeedlife.mine.bean.BookDriveItem;
import com.solbetro.exeedlife.mine.interfaces.IBookDriverTestView;
import com.solbetro.exeedlife.mine.presenter.BookDriverTestPresenter;
import com.solbetro.exeedlife.utils.EmptyViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BookDriverFragment extends BaseFragment<BookDriverTestPresenter, BookDriverTestActivity> implements IBookDriverTestView {

    private FragmentCenterCouponBinding mBinding;
    private RvBookDriverTestAdapter rvBookDriverTestAdapter;
    /**
     * The adapter is built over this same list object, so the clear and addAll calls in Success
     * are what the adapter shows after notifyDataSetChanged.
     */
    private List<BookDriveItem> bookDriveItemArrayList = new ArrayList<>();

    private int pageNo = 1;
    /**
     * pageSize also marks the end of paging: a reply with fewer than 20 items turns load-more off.
     */
    private int pageSize = 20;

    public static BookDriverFragment newFragment() {
        return new BookDriverFragment();
    }

    @Override
    public BookDriverTestPresenter createP() {
        return new BookDriverTestPresenter();
    }

    @Override
    public void initData() {
        // Needs getLayoutView to have run first, since mBinding is dereferenced here.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvBookDriverTestList.setLayoutManager(linearLayoutManager);
        rvBookDriverTestAdapter = new RvBookDriverTestAdapter(getContext(),R.layout.item_bookdriver_test,bookDriveItemArrayList);
        mBinding.rvBookDriverTestList.setAdapter(rvBookDriverTestAdapter);
        rvBookDriverTestAdapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes Success clear the old rows instead of appending to them.
                pageNo = 1;
                getPresenter().getTestDrive(pageNo,pageSize);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so that Success appends; if the request fails,
                // Fail steps it back so the same page is asked for again next time.
                pageNo++;
                getPresenter().getTestDrive(pageNo,pageSize);
            }
        });
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentCenterCouponBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs every time the fragment resumes and reloads the list from page 1.
        pageNo = 1;
        getPresenter().getTestDrive(pageNo,pageSize);
    }

    @Override
    public void onDataLoading() {

    }

    @Override
    public void Success(Object tag) {
        // Only a PageObjectBean result updates the list and ends the refresh or load-more state.
        if(tag instanceof PageObjectBean){
            PageObjectBean bean =(PageObjectBean) tag;
            // pageNo 1 means a refresh or resume, so the old rows are dropped; any later page is
            // appended after the rows already shown.
            if (pageNo == 1){
                bookDriveItemArrayList.clear();
                mBinding.refreshLayout.finishRefresh();
            }else {
                mBinding.refreshLayout.finishLoadMore();
            }
            bookDriveItemArrayList.addAll(bean.getData().getList());
            rvBookDriverTestAdapter.notifyDataSetChanged();
            // a full page means more data may follow
            if (bean.getData().getList().size() == pageSize){
                mBinding.refreshLayout.setEnableLoadMore(true);
            }else {
                // For example, a reply of 7 items with pageSize 20 lands here: load-more is
                // disabled and no-more-data is set. A reply of exactly 20 keeps loading enabled
                // even if it was the last page.
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setNoMoreData(true);
            }

            // Checked after the new items are added, so the empty view is set only when the
            // combined list has no rows.
            if (bookDriveItemArrayList.isEmpty()) {
                rvBookDriverTestAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mBinding.rllContent,
                        R.mipmap.ic_empty_webaorecord,"您还没有预约数据"));
            }

        }
    }

    @Override
    public void Fail(String message) {
        // After a failed first page the list is left unchanged, so the rows already shown stay
        // visible.
        if (pageNo == 1){
            mBinding.refreshLayout.finishRefresh();
        }else {
            // Undoes the increment from onLoadMore so that pageNo again matches the last page
            // actually added.
            pageNo--;
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }
}
