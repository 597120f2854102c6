/*
 * Shows a vertical RecyclerView of placeholder point rows, with no presenter. getLayoutView fills
 * mBinding, and initData builds the layout manager and a new MyPointsAdapter on it. refreshData
 * replaces the adapter's data and creates the adapter on demand, so it still works if called
 * before initData, as long as the view is already inflated.
 */
package com.solbetro.exeedlife.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.databinding.FragmentMyPublishBinding;
import com.solbetro.exeedlife.mine.adapter.MyPointsAdapter;
import com.solbetro.exeedlife.mine.bean.MyPointBean;

import java.util.ArrayList;
import java.util.List;

public class UserDynamicFragment extends BaseFragment {

    public FragmentMyPublishBinding mBinding;

    /**
     * Null until initData runs; refreshData checks it and calls initData itself when needed.
     */
    private MyPointsAdapter mAdapter;

    public static UserDynamicFragment newFragment() {
        return new UserDynamicFragment();
    }

    @Override
    public BasePresenter createP() {
        return null;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        System.out.println("scc=====出丝滑");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.myRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MyPointsAdapter(getContext());
        mBinding.myRecyclerView.setAdapter(mAdapter);
        // The RecyclerView's size does not depend on its items, so data changes skip a full
        // relayout.
        mBinding.myRecyclerView.setHasFixedSize(true);
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public boolean noSetStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentMyPublishBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDataLoading() {

    }

    public void refreshData() {
        // A null adapter means initData has not run yet. Calling it here still needs mBinding, so
        // the view must already be inflated or the call throws.
        if (mAdapter == null) {
            initData();
        }
        List<MyPointBean> datas = new ArrayList<>();
        datas.add(new MyPointBean());
        datas.add(new MyPointBean());
        datas.add(new MyPointBean());
        datas.add(new MyPointBean());
        datas.add(new MyPointBean());
        datas.add(new MyPointBean());
        datas.add(new MyPointBean());
        datas.add(new MyPointBean());
        datas.add(new MyPointBean());
        // Nine empty beans give nine rows. loadMoreEnd(true) then marks paging as finished, and
        // setEnableLoadMore(false) stops later load-more requests.
        mAdapter.setNewData(datas);
        mAdapter.loadMoreEnd(true);
        mAdapter.setEnableLoadMore(false);
    }
}
