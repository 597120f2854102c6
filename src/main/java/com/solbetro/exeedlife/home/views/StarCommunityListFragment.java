/*
 * Shows one paged list of posts for a channel id and filter index passed in as fragment arguments.
 * It uses the same row clicks, like toggling and EventBus row patching as the community home feed.
 * It has no refresh layout of its own: a host passes its SmartRefreshLayout and a page number
 * through onLoadMore. The result callbacks close that layout only after it has been handed over.
 * Each onResume rereads the arguments and reloads page 1, while initData does nothing.
 */
package com.solbetro.exeedlife.home.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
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

public class StarCommunityListFragment extends BaseFragment<HomeSearchFragmentPresenter, MainActivity> implements IHomeSearchFragmentView {

    private FragmentNoRefereshListBinding mBinding;
    private int pageSize = 10;
    private HomeTopicAdapter homeTopicAdapter;
    /**
     * Channel id read from the arguments in onResume and sent as channelId.
     */
    private String id;
    /**
     * Refresh layout owned by the host. It stays null until onLoadMore first runs, which is why
     * every callback checks it before use.
     */
    private SmartRefreshLayout refreshLayout;
    private int pageNumber = 1;
    /**
     * Filter index read from the arguments and mapped to a filterType in getDynamic.
     */
    private int searchIndex;
    private int selectPos;

    public StarCommunityListFragment() {
    }

    /**
     * Both values travel in the arguments Bundle so that onResume can read them back.
     */
    public static StarCommunityListFragment newFragment(String id, int index) {
        StarCommunityListFragment fragment = new StarCommunityListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public HomeSearchFragmentPresenter createP() {
        return new HomeSearchFragmentPresenter();
    }

    @Override
    public void initData() {

    }

    /**
     * Maps searchIndex to filterType: 1 gives 6, 2 gives 4 and 3 gives 5, while 0 or any other
     * index keeps 1. For example, index 2 sends filterType 4 together with the channel id and
     * pageType 3.
     */
    private void getDynamic() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        String filterType = "1";
        switch (searchIndex) {
            case 1:
                filterType = "6";
                break;
            case 2:
                filterType = "4";
                break;
            case 3:
                filterType = "5";
                break;
        }
        map.put("filterType", filterType);
        map.put("channelId", id);
        map.put("pageType", "3");
        getPresenter().getDynamicList(map);
    }

    @Override
    public void onResume() {
        // Loading happens here rather than in initData, so page 1 is fetched again every time the
        // fragment resumes; without arguments nothing is requested.
        super.onResume();
        if (getArguments() != null) {
            id = getArguments().getString("id");
            searchIndex = getArguments().getInt("index");
            pageNumber = 1;
            getDynamic();
        }
    }

    @Override
    public void initEvent() {
        EventBus.getDefault().register(this);

        mBinding.rvHomeSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        homeTopicAdapter = new HomeTopicAdapter();
        // selectPos is saved before routing so updateDynamic can patch this row later. contentType
        // 3 and 4 have their own detail screens, and all other types go to topic detail with the
        // type passed on.
        homeTopicAdapter.setOnItemClickListener((adapter, view, i) -> {
            selectPos = i;
            DynamicModel item = (DynamicModel) adapter.getData().get(i);
            switch (item.getContentType()) {
                case 3:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/EventApplyDetailActivity")
                            .withString("id", item.getId())
                            .navigation();
                    break;
                case 4:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/EventVoteDetailActivity")
                            .withString("id", item.getId())
                            .navigation();
                    break;
                default:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/TopicDetailActivity")
                            .withString("id", item.getId())
                            .withInt("contentType", item.getContentType())
                            .navigation();
                    break;
            }
        });
        // The position goes into the like request so setLikeSuccess can find the row when the
        // reply arrives.
        homeTopicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DynamicModel item = (DynamicModel) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_head:
                    new OtherUserInfoDialog(getContext(), item.getOpBy()).show();
                    break;
                case R.id.tv_like:
                    Map<String, String> map = new HashMap<>();
                    map.put("id", item.getId());
                    map.put("contentType", String.valueOf(item.getContentType()));
                    map.put("position", String.valueOf(position));
                    getPresenter().setLike(map);
                    break;
            }
        });

        mBinding.rvHomeSearchResult.setAdapter(homeTopicAdapter);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentNoRefereshListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    /**
     * Receives the feed page requested by getDynamic. Page 1 replaces the rows and later pages
     * append; when no next page exists, the host layout is marked as having no more data.
     */
    @Override
    public void getTopicList(BaseHomeModel<DynamicModel> homeModel) {
        hideDialog();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (pageNumber == 1) {
            homeTopicAdapter.setNewData(homeModel.getList());
        } else {
            homeTopicAdapter.addData(homeModel.getList());
        }

        if (!homeModel.isHasNextPage()) {
            if (refreshLayout != null) {
                refreshLayout.finishRefreshWithNoMoreData();
            }
        }
    }

    /**
     * Toggles the like state locally: a row with isLike 0 and 7 likes becomes isLike 1 with 8
     * likes, and a liked row loses one.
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

    /**
     * Closes the host indicators if a layout was handed over, then shows the message passed in.
     */
    @Override
    public void Fail(String message) {
        hideDialog();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        showToast(message);
    }

    /**
     * Entry point for the host's load-more. It stores the layout so later callbacks can finish it,
     * takes the page number the host tracks and fetches that page; a call with page 2 appends the
     * second page of 10 rows.
     */
    public void onLoadMore(SmartRefreshLayout refreshLayout, int pageNumber) {
        this.refreshLayout = refreshLayout;
        this.pageNumber = pageNumber;
        getDynamic();
    }

    /**
     * Only the row last tapped is checked. The size guard drops the event if the list shrank to
     * selectPos or below, and the id check skips it when a different post now sits there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDynamic(EventDetailUpdate detailUpdate) {
        if (homeTopicAdapter.getData().size() <= selectPos) {
            return;
        }
        DynamicModel dynamic = homeTopicAdapter.getData().get(selectPos);
        if (dynamic != null && dynamic.getId().equals(detailUpdate.getId())) {
            dynamic.setComments(detailUpdate.getCommentNum());
            dynamic.setLikes(detailUpdate.getLikeNum());
            dynamic.setIsLike(detailUpdate.getIsLike());
            dynamic.setPv(detailUpdate.getPv());
            homeTopicAdapter.notifyItemChanged(selectPos);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
}
