/*
 * Lists one tab's posts for a club, with the tab index from its arguments choosing the filter sent
 * to the presenter. Each resume reloads page 1, and the hosting activity pushes refreshes and
 * later pages through onLoadMore, handing over its refresh layout. Taps open a detail screen
 * chosen by content type. A like toggles locally once the presenter confirms it, and a
 * detail-update event refreshes the counts of the last-tapped item.
 */
package com.solbetro.exeedlife.home.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentNoRefereshListBinding;
import com.solbetro.exeedlife.home.adapter.HomeTopicAdapter;
import com.solbetro.exeedlife.home.interfaces.IHomeSearchFragmentView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.home.model.EventDetailUpdate;
import com.solbetro.exeedlife.home.presenter.HomeSearchFragmentPresenter;
import com.solbetro.exeedlife.widget.OtherUserInfoDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StarShareListFragment extends BaseFragment<HomeSearchFragmentPresenter, StarShareListActivity> implements IHomeSearchFragmentView {
    private FragmentNoRefereshListBinding mBinding;
    private HomeTopicAdapter homeTopicAdapter;
    /**
     * pageNumber is overwritten by whatever the activity passes to onLoadMore; pageSize stays 10.
     */
    private int pageNumber=1,pageSize=10;
    /**
     * Tab index from the arguments; getDynamic maps it to a filter type.
     */
    private int searchIndex;
    private String id;
    /**
     * Position of the last tapped item, which updateDynamic checks against the incoming event.
     */
    private int selectPos;
    /**
     * Null until the activity first calls onLoadMore; until then, responses have no refresh
     * animation to stop.
     */
    private SmartRefreshLayout refreshLayout;

    /**
     * The id and index travel as arguments so they survive the fragment being recreated; onResume
     * reads them.
     */
    public static StarShareListFragment newFragment(String id, int index) {
        final StarShareListFragment mFragment = new StarShareListFragment();
        final Bundle mBundle = new Bundle();
        mBundle.putString("id", id);
        mBundle.putInt("index", index);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public HomeSearchFragmentPresenter createP() {
        return new HomeSearchFragmentPresenter();
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void initEvent() {
        // Registered here and unregistered in onDestroy, so the event subscription lasts for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
        mBinding.rvHomeSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        homeTopicAdapter = new HomeTopicAdapter();
        homeTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectPos = position;
            DynamicModel dynamicModel = homeTopicAdapter.getData().get(position);
            // Content type 3 opens the apply detail and 4 the vote detail; any other type opens
            // the topic detail and passes the type along.
            switch (dynamicModel.getContentType()) {
                case 3:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/EventApplyDetailActivity").withString("id", dynamicModel.getId()).navigation();
                    break;
                case 4:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/EventVoteDetailActivity").withString("id", dynamicModel.getId()).navigation();
                    break;
                default:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/TopicDetailActivity").withString("id", dynamicModel.getId()).withInt("contentType", dynamicModel.getContentType()).navigation();
                    break;
            }

        });
        homeTopicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DynamicModel dynamicModel = (DynamicModel) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_head:
                    new OtherUserInfoDialog(getContext(), dynamicModel.getOpBy()).show();
                    break;
                case R.id.tv_like:
                    Map<String, String> map = new HashMap<>();
                    map.put("id", dynamicModel.getId());
                    map.put("contentType", String.valueOf(dynamicModel.getContentType()));
                    // The list position travels inside the request map because setLikeSuccess
                    // reads it back from the map it is handed.
                    map.put("position", String.valueOf(position));
                    getPresenter().setLike(map);
                    break;
            }
        });
        mBinding.rvHomeSearchResult.setAdapter(homeTopicAdapter);

    }

    @Override
    public void initData() {
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentNoRefereshListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    /**
     * Builds the list request for the current page. The tab index maps to filterType: 0 to "1", 1
     * to "6", 2 to "4", 3 to "5", and any other index keeps the default "1"; pageType is always
     * "4".
     */
    private void getDynamic() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        String mOrderBy = "1";
        switch (searchIndex) {
            case 0:
                mOrderBy = "1";
            break;
            case 1:
                mOrderBy = "6";
                break;
            case 2:
                mOrderBy = "4";
                break;
            case 3:
                mOrderBy = "5";
                break;

        }
        map.put("filterType", mOrderBy);
        map.put("channelId",  id);
        map.put("pageType", "4");
        getPresenter().getDynamicList(map);
    }

    /**
     * Re-reads the arguments and restarts at page 1 on every resume, including each time this tab
     * becomes current and each return of the activity to the foreground. With no arguments,
     * nothing is loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            id = getArguments().getString("id");
            searchIndex = getArguments().getInt("index");
            pageNumber=1;
            getDynamic();
        }
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    /**
     * Page 1 replaces the list and any later page is appended; for example, page 2 adds up to 10
     * more items after the first 10. When the model reports no next page, the layout is told there
     * is no more data.
     */
    @Override
    public void getTopicList(BaseHomeModel<DynamicModel> model) {
        hideDialog();
        if (refreshLayout!=null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (pageNumber==1){
            homeTopicAdapter.setNewData(model.getList());
        }else {
            homeTopicAdapter.addData(model.getList());
        }
        if (!model.isHasNextPage()) {
            if (refreshLayout != null) {
                refreshLayout.finishRefreshWithNoMoreData();
            }
        }
    }

    /**
     * Toggles the like locally instead of reloading. A liked item with 5 likes becomes unliked
     * with 4, and an unliked one with 5 becomes liked with 6. Only that row is redrawn.
     */
    @Override
    public void setLikeSuccess(Map<String, String> map) {
        hideDialog();
        int position = Integer.parseInt(map.get("position"));
        DynamicModel dynamicModel = homeTopicAdapter.getData().get(position);
        if (dynamicModel.getIsLike() == 1) {
            dynamicModel.setIsLike(0);
            dynamicModel.setLikes(dynamicModel.getLikes() - 1);
        } else {
            dynamicModel.setIsLike(1);
            dynamicModel.setLikes(dynamicModel.getLikes() + 1);
        }
        homeTopicAdapter.notifyItemChanged(position);
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        if (refreshLayout!=null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        showToast(msg);
    }
    /**
     * The activity calls this for both refresh (page 1) and load-more. Storing the layout lets
     * getTopicList and Fail stop its animations.
     */
    public void onLoadMore(SmartRefreshLayout refreshLayout, int pageNumber) {
        this.refreshLayout=refreshLayout;
        this.pageNumber = pageNumber;
        getDynamic();
    }
    /**
     * Runs on the main thread because it changes adapter data. Only the item at selectPos is
     * considered: it returns if the list has shrunk below that position, and it updates the
     * comments, likes, like state and views only when the ids match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDynamic(EventDetailUpdate eventDetailUpdate) {
        if (homeTopicAdapter.getData().size()<=selectPos){
            return;
        }
        DynamicModel dynamicModel = homeTopicAdapter.getData().get(selectPos);
        if (dynamicModel != null && dynamicModel.getId().equals(eventDetailUpdate.getId())) {
            dynamicModel.setComments(eventDetailUpdate.getCommentNum());
            dynamicModel.setLikes(eventDetailUpdate.getLikeNum());
            dynamicModel.setIsLike(eventDetailUpdate.getIsLike());
            dynamicModel.setPv(eventDetailUpdate.getPv());
            homeTopicAdapter.notifyItemChanged(selectPos);

        }
    }
    /**
     * Pairs with the register call in initEvent.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
