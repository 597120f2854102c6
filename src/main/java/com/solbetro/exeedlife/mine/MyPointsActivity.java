/*
 * Shows the points screen: a list of points records, the points total and an expiry line. It also
 * has a back button and a button that opens the lottery screen through ARouter. initData fills the
 * list with five default-constructed MyPointBean items and sets fixed text, and MyPointsPresenter
 * makes no request here. Pull-to-refresh therefore only stops the spinner, and load-more is
 * switched off.
 */
package com.solbetro.exeedlife.mine;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityMyPointsBinding;
import com.solbetro.exeedlife.mine.adapter.MyPointsAdapter;
import com.solbetro.exeedlife.mine.bean.MyPointBean;
import com.solbetro.exeedlife.mine.interfaces.IMyPointsView;

import java.util.ArrayList;
import java.util.List;

public class MyPointsActivity extends BaseActivity<MyPointsPresenter> implements IMyPointsView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ActivityMyPointsBinding mBinding;
    private MyPointsAdapter mAdapter;

    @Override
    public MyPointsPresenter createP() {
        return new MyPointsPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityMyPointsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btnLuckDraw.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvPoints.setLayoutManager(layoutManager);
        mAdapter = new MyPointsAdapter(this);
        // The load-more listener does nothing, and the lines after it end and disable load-more,
        // so the list never asks for more rows.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, mBinding.rvPoints);
        mBinding.rvPoints.setAdapter(mAdapter);
        mBinding.rvPoints.setHasFixedSize(true);
        List<MyPointBean> pointBeans = new ArrayList<>();
        pointBeans.add(new MyPointBean());
        pointBeans.add(new MyPointBean());
        pointBeans.add(new MyPointBean());
        pointBeans.add(new MyPointBean());
        pointBeans.add(new MyPointBean());
        mAdapter.setNewData(pointBeans);
        // loadMoreEnd(true) marks the end of the data with the footer hidden, and
        // setEnableLoadMore(false) then turns paging off.
        mAdapter.loadMoreEnd(true);
        mAdapter.setEnableLoadMore(false);

        mBinding.tvPointsCount.setText("20000");
        mBinding.tvPointsExpire.setText("200积分"+"2022-09-22过期");
    }

    @Override
    public void onDataLoading() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                MyPointsActivity.this.finish();
                break;
            }
            case R.id.btn_luck_draw: {
                // Opens the lottery screen by its ARouter path, so this string must match the path
                // registered for that activity.
                ARouter.getInstance().build("/solbetro/exeedlife/mine/LotteryDrawActivity").navigation();
                break;
            }
        }
    }


    @Override
    public void onRefresh() {
        // Nothing is reloaded; the spinner is only stopped when it is running.
        if (mBinding.refreshLayout.isRefreshing()) {
            mBinding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return Color.TRANSPARENT;
    }
}
