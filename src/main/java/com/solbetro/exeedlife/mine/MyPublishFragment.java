/*
 * Shows a paged list of feed items, either the user's own posts (type 0) or liked items (any other
 * type), fetched through MyPublishPresenter. refreshData requests page 1 on every resume, and the
 * adapter's load-more callback requests the next page of 20. listSuccess and listFail replace or
 * append rows, stop the outer refresh spinner and toggle the empty view. A clicked row's position
 * is kept so that an EventDetailUpdate posted on EventBus can patch that row's counters. EventBus
 * registration happens in initEvent and is undone in onDestroy.
 */
package com.solbetro.exeedlife.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.databinding.FragmentMyPublishBinding;
import com.solbetro.exeedlife.home.adapter.HomeTopicAdapter;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.home.model.EventDetailUpdate;
import com.solbetro.exeedlife.mine.interfaces.IMyPublishView;
import com.solbetro.exeedlife.widget.ViewPagerSwipeRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPublishFragment extends BaseFragment<MyPublishPresenter, MainActivity> implements IMyPublishView {
    public FragmentMyPublishBinding mBinding;
    private HomeTopicAdapter mAdapter;
    /**
     * 1-based page number of the latest request; load-more raises it before asking, and a failed
     * load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Set once the loaded row count matches the server total; while true, load-more requests
     * nothing.
     */
    private boolean noMore = false;
    /**
     * 0 picks the published-list endpoint, any other value the liked-list endpoint; set only by
     * newFragment.
     */
    private int type;

    /**
     * Adapter position of the last clicked row, or -1 before any click; updateDynamic reads it.
     */
    private int selectPos = -1;
    /**
     * Spinner owned by the enclosing screen; may be null, so every use checks for null before
     * stopping it.
     */
    private ViewPagerSwipeRefreshLayout refreshLayout;

    /**
     * Factory that writes type and refreshLayout straight into the new instance's fields.
     */
    public static MyPublishFragment newFragment(int type, ViewPagerSwipeRefreshLayout refreshLayout) {
        MyPublishFragment fragment = new MyPublishFragment();
        fragment.type = type;
        fragment.refreshLayout = refreshLayout;
        return fragment;
    }

    @Override
    public MyPublishPresenter createP() {
        return new MyPublishPresenter();
    }

    @Override
    public void onDataLoading() {

    }

    @Override
    public void initData() {

        if (type == 0) {
            mBinding.tvEmpty.setText("去社区多多互动呀～");
        } else {
            mBinding.tvEmpty.setText("去社区多多互动呀～");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.myRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.myRecyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        mAdapter = new HomeTopicAdapter();
        // Records the clicked position for updateDynamic, then routes by content type: 3 opens the
        // apply detail, 4 the vote detail, and any other type opens the topic detail with the
        // content type passed along.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            selectPos = position;

            DynamicModel t = (DynamicModel) mAdapter.getData().get(position);
            switch (t.getContentType()) {
                case 3:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/EventApplyDetailActivity")
                            .withString("id", t.getId())
                            .navigation();
                    break;
                case 4:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/EventVoteDetailActivity")
                            .withString("id", t.getId())
                            .navigation();
                    break;
                default:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/TopicDetailActivity")
                            .withString("id", t.getId())
                            .withInt("contentType", t.getContentType())
                            .navigation();
                    break;
            }
        });
        // Bumps pageIndex before the request so that listSuccess sees a value above 1 and appends:
        // after page 1 has loaded, this asks for pageNumber 2.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!noMore) {
                    pageIndex++;
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("pageNumber", pageIndex);
                    hashMap.put("pageSize", 20);
                    if (type == 0) {
                        getPresenter().getMyPublishList(hashMap);
                    } else {
                        getPresenter().getLikeList(hashMap);
                    }
                }
            }
        }, mBinding.myRecyclerView);
        mBinding.myRecyclerView.setAdapter(mAdapter);
        mBinding.myRecyclerView.setHasFixedSize(true);
    }

    @Override
    public void initEvent() {
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean noSetStatusBar() {
        return true;
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentMyPublishBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a detail screen reloads page 1.
        refreshData();
    }

    public void refreshData() {
        // Before initData has built the adapter there is nowhere to put results, so no request is
        // sent.
        if (mAdapter == null) return;
        // Resetting to 1 makes listSuccess replace the rows instead of appending them.
        pageIndex = 1;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNumber", pageIndex);
        hashMap.put("pageSize", 20);
        if (type == 0) {
            getPresenter().getMyPublishList(hashMap);
        } else {
            getPresenter().getLikeList(hashMap);
        }
    }

    @Override
    public void listSuccess(PageInfo<DynamicModel> pageInfo) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Re-enables load-more, which an earlier last page may have switched off.
        mAdapter.setEnableLoadMore(true);
        noMore = false;
        if (pageIndex == 1) {
            mAdapter.setNewData(pageInfo.getList());
        } else {
            mAdapter.addData(pageInfo.getList());
        }
        // Paging ends when the loaded row count, turned into text, equals getTotal();
        // loadMoreEnd(true) then hides the footer.
        if (("" + mAdapter.getData().size()).equals(pageInfo.getTotal())) {
            noMore = true;
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
        }
        if (mAdapter.getData().size() != 0) {
            mBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void listFail(String message) {
        showToast(message);
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Only a load-more failure is rolled back: if page 3 fails, pageIndex returns to 2 so the
        // next scroll retries page 3, and existing rows stay.
        if (pageIndex > 1) {
            pageIndex--;
            mAdapter.loadMoreFail();
        }
        if (mAdapter.getData().size() != 0) {
            mBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread, so it can touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDynamic(EventDetailUpdate bean) {
        // Skips the update if no row was clicked yet or a refresh left fewer rows than selectPos.
        if (mAdapter.getData().size() <= selectPos || selectPos == -1) {
            return;
        }
        DynamicModel mDynamicModel = (DynamicModel) mAdapter.getData().get(selectPos);
        if (mDynamicModel == null) return;
        // A refresh on resume can put a different item at selectPos, so the update applies only
        // when the ids match.
        if (!mDynamicModel.getId().equals(bean.getId())) return;
        mDynamicModel.setComments(bean.getCommentNum());
        mDynamicModel.setLikes(bean.getLikeNum());
        mDynamicModel.setIsLike(bean.getIsLike());
        mDynamicModel.setPv(bean.getPv());

        // Redraws just the patched row.
        mAdapter.notifyItemChanged(selectPos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initEvent.
        EventBus.getDefault().unregister(this);
    }
}
