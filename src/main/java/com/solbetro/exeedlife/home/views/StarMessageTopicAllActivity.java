/*
 * Lists all topics of type "1" in a paged three-column grid of 40 per page, and opens the topic
 * detail screen for a tapped item. Refresh and initData request page 1 and load-more requests the
 * next page, all through getTopic(), which reads the shared pageNumber. Responses arrive in
 * getTopic(BaseHomeModel), which replaces the list on page 1 and appends otherwise. Errors arrive
 * in Fail, which steps the page back and shows the error.
 */
package com.solbetro.exeedlife.home.views;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityStarMessageTopicAllBinding;
import com.solbetro.exeedlife.home.adapter.StarMessageTopicAdapter;
import com.solbetro.exeedlife.home.interfaces.IStarMessageTopicAllView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.presenter.StarMessageTopicAllPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 全部星讯话题
 */
public class StarMessageTopicAllActivity extends BaseActivity<StarMessageTopicAllPresenter> implements View.OnClickListener, IStarMessageTopicAllView {
    private ActivityStarMessageTopicAllBinding mBinding;
    private StarMessageTopicAdapter topicAdapter;
    /**
     * One-based page index. Fail steps it back after a failed load-more, so the same page is
     * requested next time.
     */
    private int pageNumber = 1;
    private int pageSize = 40;

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public StarMessageTopicAllPresenter createP() {
        return new StarMessageTopicAllPresenter();
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityStarMessageTopicAllBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.tvTitle.setText("全部星讯");
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.rvStarMessageTopicAll.setLayoutManager(new GridLayoutManager(getContext(), 3));
        topicAdapter = new StarMessageTopicAdapter();
        // Every item opens the plain detail screen, whatever the item's type.
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = topicAdapter.getData().get(position).getId();
            ARouter.getInstance().build("/solbetro/exeedlife/home/views/StarMessageTopicDetailActivity")
                    .withString("id", id)
                    .navigation();
        });
        mBinding.rvStarMessageTopicAll.setAdapter(topicAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, so getTopic(BaseHomeModel) sees a value above 1
                // and appends.
                pageNumber++;
                getTopic();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                getTopic();
            }
        });
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        getTopic();
    }

    private void getTopic() {
        Map<String, String> userMap = new HashMap<>();
        userMap.put("pageNumber", String.valueOf(pageNumber));
        userMap.put("pageSize", String.valueOf(pageSize));
        userMap.put("type", "1");
        getPresenter().getTopic(userMap);
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void getTopic(BaseHomeModel<ChannelModel> data) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Page 1 replaces the grid. With pageSize 40, page 2 appends items 41 to 80.
        if (pageNumber == 1) {
            topicAdapter.setNewData(data.getList());
        } else {
            topicAdapter.addData(data.getList());
        }
        // When there is no next page, further load-more is stopped.
        if (!data.isHasNextPage()) {
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void Fail(String error) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideDialog();
        // Page 1 is kept, so a failed first load or refresh retries page 1.
        if (pageNumber > 1) {
            pageNumber--;
        }
        showToast(error);
    }
}
