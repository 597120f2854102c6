/*
 * Shows all type 2 channels in a three-column grid, 40 per page, with pull-to-refresh and
 * load-more. Picking a channel opens its topic list with type 1 and closes this screen, and the
 * back button also closes it. Page requests go through the presenter. The getTopic callback then
 * fills or extends the grid, and Fail rolls the page number back.
 */
package com.solbetro.exeedlife.home.views;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityStarCommunityPlateAllBinding;
import com.solbetro.exeedlife.home.adapter.StarCommunityActivityPlateAdapter;
import com.solbetro.exeedlife.home.interfaces.IStarCommunityPlateAllView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.presenter.StarCommunityPlateAllPresenter;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the path the community home fragment navigates to from its inserted header entry.
 */
@Route(path = "/solbetro/exeedlife/home/views/StarCommunityPlateAllActivity")
public class StarCommunityPlateAllActivity extends BaseActivity<StarCommunityPlateAllPresenter> implements View.OnClickListener, IStarCommunityPlateAllView {

    private StarCommunityActivityPlateAdapter starCommunityPlateAdapter;
    private int pageNumber = 1;
    /**
     * Grid page size; each load-more asks for the next 40 channels.
     */
    private int pageSize = 40;
    private ActivityStarCommunityPlateAllBinding mBinding;

    @Override
    public StarCommunityPlateAllPresenter createP() {
        return new StarCommunityPlateAllPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityStarCommunityPlateAllBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * Type 2 is the same channel type the community home row requests, where only 3 are asked for.
     */
    private void getTopic() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("type", "2");
        getPresenter().getTopic(map);
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.rvStarCommunityPlate.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The 16 dp spacing is converted to pixels for the 3-column grid.
        mBinding.rvStarCommunityPlate.addItemDecoration(new GridSpacingItemDecoration(3, AndroidUtils.dip2px(16), false));
        starCommunityPlateAdapter = new StarCommunityActivityPlateAdapter();
        // Calling finish() after navigating takes this picker off the back stack, so going back
        // from the topic list skips it.
        starCommunityPlateAdapter.setOnItemClickListener((adapter, view, position) -> {
            String channelId = starCommunityPlateAdapter.getData().get(position).getId();
            ARouter.getInstance().build("/solbetro/exeedlife/login/TopicListActivity")
                    .withInt("type", 1)
                    .withString("id", channelId)
                    .navigation();
            finish();
        });

        mBinding.rvStarCommunityPlate.setAdapter(starCommunityPlateAdapter);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNumber rises before the request, and Fail lowers it again if the page does
                // not arrive.
                pageNumber++;
                getTopic();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                getTopic();
            }
        });
    }


    @Override
    public void initData() {
        // Injects any route extras, then loads page 1.
        ARouter.getInstance().inject(this);
        getTopic();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Page 1 replaces the grid and later pages append, e.g. page 2 adds channels 41 to 80. When
     * there is no next page, the layout is marked as having no more data.
     */
    @Override
    public void getTopic(BaseHomeModel<ChannelModel> homeModel) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (pageNumber == 1) {
            starCommunityPlateAdapter.setNewData(homeModel.getList());
        } else {
            starCommunityPlateAdapter.addData(homeModel.getList());
        }

        if (!homeModel.isHasNextPage()) {
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    /**
     * A failed page 3 sets pageNumber back to 2, so the next load-more asks for page 3 again. On
     * page 1 nothing changes, so a failed refresh simply retries page 1.
     */
    @Override
    public void Fail(String message) {
        if (pageNumber > 1) {
            pageNumber--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideDialog();
        showToast(message);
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
