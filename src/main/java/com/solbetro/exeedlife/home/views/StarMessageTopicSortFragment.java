/*
 * Shows a paged list of posts for one channel, filtered by car model, that the presenter fetches.
 * onResume reads the channel id and car model from the fragment arguments, resets to page 1 and
 * sends the request. The presenter delivers results to getTopicList, which replaces the list on
 * page 1 and appends on later pages. Later pages are requested from outside through onLoadMore,
 * which also hands over the refresh layout whose animations the callbacks finish. Taps on a row
 * open a detail screen chosen by content type. Like taps and EventBus updates change single rows
 * in place without reloading.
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

/**
 * 话题排序
 */
public class StarMessageTopicSortFragment extends BaseFragment<HomeSearchFragmentPresenter, MainActivity> implements IHomeSearchFragmentView {
    /**
     * Besides paging the request, this decides in getTopicList whether results replace the list
     * (1) or are appended (any other value).
     */
    private int pageNumber = 1; // 默认查第一页
    private int pageSize = 10; // 每页条数
    private HomeTopicAdapter homeTopicAdapter;
    private SmartRefreshLayout refreshLayout;
    private FragmentNoRefereshListBinding mBinding;
    private String id;// 车友会id
    private String carModel; //车型号搜索
    /**
     * Position of the last tapped row. updateDynamic only patches the row at this position.
     */
    private int selectPos; //选中的item

    /**
     * The arguments are read in onResume rather than here, so they are read again on every resume.
     */
    public static StarMessageTopicSortFragment newFragment(String id, String carModel) {
        StarMessageTopicSortFragment fragment = new StarMessageTopicSortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("carModel", carModel);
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
     * Builds the request from the current fields; carModel and id are put in even when null, which
     * HashMap accepts.
     */
    private void getDynamic() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("carModel", carModel);
        map.put("channelId", id);
        map.put("pageType", "2");

        getPresenter().getDynamicList(map);
    }

    @Override
    public void onResume() {
        // Each resume resets to page 1, so getTopicList replaces the list instead of appending to
        // what was loaded before. Without arguments nothing is fetched.
        super.onResume();
        if (getArguments() != null) {
            id = getArguments().getString("id");
            carModel = getArguments().getString("carModel");
            pageNumber = 1;
            getDynamic();
        }
    }

    @Override
    public void initEvent() {
        // Stays paired with the unregister in onDestroy, since EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvHomeSearchResult.setLayoutManager(linearLayoutManager);
        homeTopicAdapter = new HomeTopicAdapter();
        homeTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Recorded before navigating so that an EventDetailUpdate posted later can find this
            // row.
            selectPos = position;
            DynamicModel data = (DynamicModel) (homeTopicAdapter.getData().get(position));
            //动态内容类型: 3 车友会活动报名 4 车友会活动投票，其余进入话题详情
            switch (data.getContentType()) {
                // Content types other than 3 and 4 open the topic detail, which also receives the
                // content type; 3 and 4 pass only the id.
                default:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/TopicDetailActivity").withString("id", data.getId())
                            .withInt("contentType", data.getContentType())
                            .navigation();
                    break;
                case 3:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/EventApplyDetailActivity").withString("id", data.getId())
                            .navigation();
                    break;
                case 4:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/EventVoteDetailActivity").withString("id", data.getId())
                            .navigation();
                    break;
            }
        });
        homeTopicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DynamicModel data = (DynamicModel) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_head:
                    OtherUserInfoDialog otherUserInfoDialog = new OtherUserInfoDialog(getContext(), data.getOpBy());
                    otherUserInfoDialog.show();
                    break;
                case R.id.tv_like:
                    Map<String, String> map = new HashMap<>();
                    map.put("id", data.getId());
                    map.put("contentType", String.valueOf(data.getContentType()));
                    // The row position rides along in the request map because setLikeSuccess reads
                    // it back from the map it receives.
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

    @Override
    public void getTopicList(BaseHomeModel<DynamicModel> model) {
        hideDialog();
        //刷新完成
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // For example, onLoadMore(layout, 3) sets pageNumber to 3 and the third page is appended.
        // onResume's page 1 replaces the whole list.
        if (pageNumber == 1) {
            homeTopicAdapter.setNewData(model.getList());
        } else {
            homeTopicAdapter.addData(model.getList());
        }

        //没有下一页了，
        if (!model.isHasNextPage()) {
            if (refreshLayout != null) {
                refreshLayout.finishRefreshWithNoMoreData();
            }
        }
    }

    @Override
    public void setLikeSuccess(Map<String, String> map) {
        hideDialog();
        // The like state is toggled locally rather than reloaded: isLike 1 with 5 likes becomes 0
        // with 4, and isLike 0 with 5 becomes 1 with 6.
        int position = Integer.parseInt(map.get("position"));
        DynamicModel dynamicModel = homeTopicAdapter.getData().get(position);
        if (dynamicModel.getIsLike() == 1) {
            //取消点赞
            dynamicModel.setIsLike(0);
            dynamicModel.setLikes(dynamicModel.getLikes() - 1);
        } else {
            //点赞
            dynamicModel.setIsLike(1);
            dynamicModel.setLikes(dynamicModel.getLikes() + 1);
        }
        homeTopicAdapter.notifyItemChanged(position);
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        showToast(msg);
    }

    /**
     * The caller tracks the page number; this fragment only stores the page number and the layout,
     * then fetches.
     */
    public void onLoadMore(SmartRefreshLayout refreshLayout, int pageNumber) {
        this.refreshLayout = refreshLayout;
        this.pageNumber = pageNumber;
        getDynamic();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDynamic(EventDetailUpdate eventDetailUpdate) {
        // The list may have shrunk since the tap, for example after a reload to page 1. The id
        // comparison keeps a different post now at that position from being overwritten.
        if (homeTopicAdapter.getData().size() <= selectPos) return;
        DynamicModel data = homeTopicAdapter.getData().get(selectPos);
        if (data != null) {
            if (data.getId().equals(eventDetailUpdate.getId())) {
                data.setComments(eventDetailUpdate.getCommentNum());
                data.setLikes(eventDetailUpdate.getLikeNum());
                data.setIsLike(eventDetailUpdate.getIsLike());
                data.setPv(eventDetailUpdate.getPv());
                homeTopicAdapter.notifyItemChanged(selectPos);
            }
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
    public int statusBarColor() {
        return 0;
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }
}
