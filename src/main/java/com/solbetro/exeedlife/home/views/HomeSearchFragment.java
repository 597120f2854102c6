/*
 * Shows one tab of search results as a paged list, for the keyword and search index passed in
 * through newFragment's arguments. initData reads them and loads page 1. Pull-to-refresh resets to
 * page 1 and load-more moves to the next page; getTopicList replaces or appends the data, and Fail
 * undoes a failed page step. Taps open detail screens by content type, and the like button sends a
 * request whose success flips the item's like state locally. An EventBus event updates the item
 * last opened with the counts from its detail screen.
 */
package com.solbetro.exeedlife.home.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentHomeSearchReusltBinding;
import com.solbetro.exeedlife.home.adapter.HomeTopicAdapter;
import com.solbetro.exeedlife.home.interfaces.IHomeSearchFragmentView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.home.model.EventDetailUpdate;
import com.solbetro.exeedlife.home.presenter.HomeSearchFragmentPresenter;
import com.solbetro.exeedlife.widget.OtherUserInfoDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSearchFragment extends BaseFragment<HomeSearchFragmentPresenter, MainActivity> implements IHomeSearchFragmentView {
    private FragmentHomeSearchReusltBinding mBinding;
    private HomeTopicAdapter homeTopicAdapter;
    /**
     * The 1-based page of the last request. onRefresh resets it to 1, and onLoadMore adds 1 before
     * loading.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private String searchString;
    private int searchIndex;    //搜索类型  0星讯，1社区，2活动
    /**
     * Adapter position of the last tapped item, used by updateDynamic to find which item the
     * detail screen changed.
     */
    private int selectPos;

    /**
     * The keyword and index are passed as arguments so they survive the system recreating the
     * fragment.
     */
    public static HomeSearchFragment newFragment(String searchString, int searchIndex) {
        HomeSearchFragment homeSearchFragment = new HomeSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchString", searchString);
        bundle.putInt("searchIndex", searchIndex);
        homeSearchFragment.setArguments(bundle);
        return homeSearchFragment;
    }

    @Override
    public HomeSearchFragmentPresenter createP() {
        return new HomeSearchFragmentPresenter();
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return R.color.color_f6f8f8;
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentHomeSearchReusltBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        // Without arguments, nothing is loaded.
        if (getArguments() != null) {
            searchString = getArguments().getString("searchString");
            searchIndex = getArguments().getInt("searchIndex");
            getDynamic();
        }
    }

    @Override
    public void initEvent() {
        // Registered here and unregistered in onDestroy, so updateDynamic receives events only
        // while the fragment exists.
        EventBus.getDefault().register(this);
        mBinding.rvHomeSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        homeTopicAdapter = new HomeTopicAdapter();
        homeTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectPos = position;
            DynamicModel dynamicModel = homeTopicAdapter.getData().get(position);
            // Content types 3 and 4 open their own event detail screens. Any other type opens the
            // topic detail screen, which also receives the content type.
            switch (dynamicModel.getContentType()) {
                case 3:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/EventApplyDetailActivity")
                            .withString("id", dynamicModel.getId())
                            .navigation();
                    break;
                case 4:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/EventVoteDetailActivity")
                            .withString("id", dynamicModel.getId())
                            .navigation();
                    break;
                default:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/TopicDetailActivity")
                            .withString("id", dynamicModel.getId())
                            .withInt("contentType", dynamicModel.getContentType())
                            .navigation();
            }
        });
        homeTopicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicModel dynamicModel = (DynamicModel) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_head:
                        new OtherUserInfoDialog(getContext(), dynamicModel.getOpBy()).show();
                        break;
                    case R.id.tv_like:
                        Map<String, String> likeParams = new HashMap<>();
                        likeParams.put("id", dynamicModel.getId());
                        likeParams.put("contentType", String.valueOf(dynamicModel.getContentType()));
                        // The adapter position travels with the request so that setLikeSuccess can
                        // find the item to update.
                        likeParams.put("position", String.valueOf(position));
                        getPresenter().setLike(likeParams);
                        break;
                }
            }
        });
        mBinding.rvHomeSearchResult.setAdapter(homeTopicAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the next page, and getTopicList appends its items.
                pageNumber++;
                getDynamic();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                getDynamic();
            }
        });

    }

    /**
     * Maps the tab index to its page type: 1 gives "3", 2 gives "5", and 0 or any other index
     * keeps "2", matching the activity's tab order.
     */
    private void getDynamic() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(pageSize));
        String pageType = "2";
        switch (searchIndex) {
            case 1:
                pageType = "3";
                break;
            case 2:
                pageType = "5";
                break;
        }
        params.put("pageType", pageType);
        params.put("keyWord", searchString);
        getPresenter().getDynamicList(params);
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void getTopicList(BaseHomeModel<DynamicModel> result) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Page 1, from the first load or a refresh, replaces the list; later pages are appended.
        if (pageNumber == 1) {
            homeTopicAdapter.setNewData(result.getList());
        } else {
            homeTopicAdapter.addData(result.getList());
        }
        // When the result reports no next page, the layout is marked as having no more data.
        if (!result.isHasNextPage())
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
    }

    @Override
    public void setLikeSuccess(Map<String, String> map) {
        hideDialog();
        // Reads back the position that the like request carried. The like state is then toggled
        // locally instead of reloading; for example, isLike 1 with 5 likes becomes isLike 0 with 4
        // likes.
        int pos = Integer.parseInt(map.get("position"));
        DynamicModel dynamicModel = homeTopicAdapter.getData().get(pos);
        if (dynamicModel.getIsLike() == 1) {
            dynamicModel.setIsLike(0);
            dynamicModel.setLikes(dynamicModel.getLikes() - 1);
        } else {
            dynamicModel.setIsLike(1);
            dynamicModel.setLikes(dynamicModel.getLikes() + 1);
        }
        homeTopicAdapter.notifyItemChanged(pos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDynamic(EventDetailUpdate data) {
        // The event is ignored when selectPos is past the end of the list, when that item is null,
        // or when its id differs from the event's id, for example after a refresh has put another
        // item at that position.
        if (homeTopicAdapter.getData().size() <= selectPos) return;
        DynamicModel dynamicModel = homeTopicAdapter.getData().get(selectPos);
        if (dynamicModel == null) return;
        if (!dynamicModel.getId().equals(data.getId())) return;
        dynamicModel.setComments(data.getCommentNum());
        dynamicModel.setLikes(data.getLikeNum());
        dynamicModel.setIsLike(data.getIsLike());
        dynamicModel.setPv(data.getPv());
        homeTopicAdapter.notifyItemChanged(selectPos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void Fail(String message) {
        hideDialog();
        // A failed load-more gives its page back so the next load-more asks for it again.
        if (mBinding.refreshLayout.isLoading() && pageNumber > 1) pageNumber--;
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        showToast(message);
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }
}
