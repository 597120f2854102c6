/*
 * Shows a paged, filterable list of events and opens a detail screen when an item is tapped.
 * initData asks the presenter for the first page and for the city list, and the presenter answers
 * through getEventInfo, getCityInfo or Fail. pageNumber and filterParam together decide each
 * request, and the filter panel replaces filterParam with the one category just picked. selectPos
 * remembers the tapped row so that an EventBus update from the detail screen can refresh that row
 * in place. initEvent registers with EventBus and onDestroy unregisters.
 */
package com.solbetro.exeedlife.home.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentEventBinding;
import com.solbetro.exeedlife.home.adapter.EventAdapter;
import com.solbetro.exeedlife.home.adapter.EventFilterAdapter;
import com.solbetro.exeedlife.home.adapter.FilterContentAdapter;
import com.solbetro.exeedlife.home.interfaces.IEventView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.home.model.EventDetailUpdate;
import com.solbetro.exeedlife.home.presenter.EventPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventFragment extends BaseFragment<EventPresenter, MainActivity> implements IEventView, View.OnClickListener {
    /**
     * Index of the last tapped row, read by updateDynamic to find which item an update belongs to.
     */
    private int selectPos;
    private FragmentEventBinding mBinding;
    /**
     * One-based page to request next: refresh sets it to 1, load-more raises it first, and Fail
     * lowers it again if that load fails.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private EventAdapter adapter;
    /**
     * Labels of the four filter tabs, whose positions 0 to 3 are the type, status, city and sort
     * categories used in showPopWindows.
     */
    private List<String> filterString;
    private FilterContentAdapter filterContentAdapter;
    /**
     * Null until getCityInfo first answers; the city tab shows an error toast while it is null or
     * empty.
     */
    private List<String> cityList;
    /**
     * Request keys of the filter last chosen. getEvent sends them with every page.
     */
    private Map<String, String> filterParam = new HashMap<>();

    public static EventFragment newFragment() {
        return new EventFragment();
    }

    @Override
    public EventPresenter createP() {
        return new EventPresenter();
    }

    @Override
    public void initData() {
        // The city list loads in parallel with the first event page, so the city tab stays
        // unusable until its answer arrives.
        getEvent();
        getPresenter().getCityInfo(new HashMap<>());
    }

    private void getEvent() {
        // Copies the filter map so that the paging keys added here never change filterParam
        // itself, and they override the "pageNumber" of "1" stored when a filter was picked.
        Map<String, String> param = new HashMap<>(filterParam);
        param.put("pageNumber", String.valueOf(pageNumber));
        param.put("pageSize", String.valueOf(pageSize));
        param.put("pageType", "5");
        getPresenter().getEventInfo(param);
    }

    @Override
    public void initEvent() {
        // Matched by the unregister in onDestroy; without it updateDynamic would never receive
        // events.
        EventBus.getDefault().register(this);
        filterString = new ArrayList<>();
        filterString.add("类型");
        filterString.add("状态");
        filterString.add("城市");
        filterString.add("排序");

        List<String> typeString = new ArrayList<>();
        typeString.add("全部");
        typeString.add("报名");
        typeString.add("投票");

        List<String> statusInfo = new ArrayList<>();
        statusInfo.add("全部");
        statusInfo.add("未开始");
        statusInfo.add("进行中");
        statusInfo.add("已结束");

        List<String> sortInfo = new ArrayList<>();
        sortInfo.add("默认排序");
        sortInfo.add("按发布时间倒序");
        sortInfo.add("按发布时间正序");
        sortInfo.add("按截止时间倒序");
        sortInfo.add("按截至时间正序");

        mBinding.rvEvent.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvEvent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll of the list closes the open filter panel.
                mBinding.llFilter.setVisibility(View.GONE);
            }
        });
        adapter = new EventAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Stored before navigating so updateDynamic can later match the returned item id
            // against this row.
            selectPos = position;
            DynamicModel dynamicModel = this.adapter.getData().get(position);
            int type = dynamicModel.getContentType();

            // Content type 3 opens the apply detail screen and 4 the vote detail screen; any other
            // type does nothing on tap.
            switch (type){
                case 3:
                    ARouter.getInstance()
                            .build("/solbetro/exeedlife/login/EventApplyDetailActivity")
                            .withString("id", dynamicModel.getId())
                            .navigation();
                   break;
                case 4:
                    ARouter.getInstance()
                            .build("/solbetro/exeedlife/login/EventVoteDetailActivity")
                            .withString("id", dynamicModel.getId())
                            .navigation();
                    break;
            }
        });
        mBinding.rvEvent.setAdapter(adapter);

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so getEventInfo sees a page above 1 and appends; Fail
                // undoes the step if the request fails.
                pageNumber++;
                getEvent();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes getEventInfo replace the list instead of appending.
                pageNumber = 1;
                getEvent();
            }
        });

        mBinding.llFilter.setOnClickListener(this);
        mBinding.rvFilter.setNestedScrollingEnabled(false);
        mBinding.rvFilter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvFilterContent.setLayoutManager(new LinearLayoutManager(getContext()));
        filterContentAdapter = new FilterContentAdapter();
        mBinding.rvFilterContent.setAdapter(filterContentAdapter);
        EventFilterAdapter filterAdapter = new EventFilterAdapter(filterString);
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The returned flag becomes showPopWindows' fatherItem: true shows this category's
            // options, false only toggles the panel.
            boolean selected = filterAdapter.setSelected(position);
            switch (position){
                case 0:
                   showPopWindows(typeString, position, selected);
                   break;
                case 1:
                    showPopWindows(statusInfo, position, selected);
                    break;
                case 2:
                    // The city options come from the server, so the panel opens only after
                    // getCityInfo has filled the list.
                    if(this.cityList!=null&&this.cityList.size()!=0){
                        showPopWindows(this.cityList, position, selected);
                    }else{
                        showToast("获取活动城市信息失败");
                    }
                    break;
                case 3:
                    showPopWindows(sortInfo, position, selected);
                    break;
            }
        });
        mBinding.rvFilter.setAdapter(filterAdapter);
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentEventBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void getEventInfo(BaseHomeModel<DynamicModel> model) {
        // Both finish calls run on every answer because the same callback serves the first load,
        // pull-to-refresh and load-more.
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Page 1 (first load, refresh or new filter) replaces the rows, and any later page is
        // appended to them.
        if(pageNumber==1){
            adapter.setNewData(model.getList());
        }else{
            adapter.addData(model.getList());
        }
        // When the server reports no next page, further load-more gestures are disabled until the
        // next refresh.
        if(!model.isHasNextPage()){
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void getCityInfo(BaseHomeModel<String> model) {
        hideDialog();
        if(cityList==null){
            cityList = new ArrayList<>();
        }else{
            cityList.clear();
        }
        // An "all" entry goes first so popup position 0 means no city filter and the later
        // positions line up with cityList; server cities [A, B] give [all, A, B], and tapping
        // position 2 sends activityCity B.
        cityList.add("全部");
        cityList.addAll(model.getList());
    }

    @Override
    public void Fail(String errorMsg) {
        // Only a failed load-more (loading and past page 1) steps the page back, so the next pull
        // retries the same page; a failed refresh leaves it at 1.
        if (mBinding.refreshLayout.isLoading() && pageNumber > 1) {
            pageNumber--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideDialog();
        showToast(errorMsg);
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    /***
     * 显示筛选弹窗
     *
     * @param selectList
     * @param type       筛选类别
     * @param fatherItem 是否已经被选中
     */
    private void showPopWindows(List<String> selectList, int type, boolean fatherItem) {
        // fatherItem false only shows or hides the panel without changing its options.
        if (!fatherItem) {
            if (mBinding.llFilter.getVisibility() == View.VISIBLE) {
                mBinding.llFilter.setVisibility(View.GONE);
            } else {
                mBinding.llFilter.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.llFilter.setVisibility(View.VISIBLE);
            filterContentAdapter.setNewData(selectList);
            // A new listener replaces the old one on each call, so it always reads the category
            // passed in this call's type.
            filterContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A fresh map is built, so picking one category drops any earlier choice from
                    // the others; position 0 in every list adds no key, meaning all or default.
                    Map<String, String> param = new HashMap<>();
                    param.put("pageNumber", "1");
                    param.put("pageSize", String.valueOf(pageSize));
                    param.put("pageType", "5");
                    switch (type){
                        case 0:
                            switch (position){
                                case 1:
                                    param.put("activityType", "1");
                                    break;
                                case 2:
                                    param.put("activityType", "2");
                                    break;
                            }
                            break;
                        case 1:
                            switch (position){
                                case 1:
                                    // Status codes are one below the popup position: position 1
                                    // sends "0", 2 sends "1" and 3 sends "2".
                                    param.put("activityStatus", "0");
                                    break;
                                case 2:
                                    param.put("activityStatus", "1");
                                    break;
                                case 3:
                                    param.put("activityStatus", "2");
                                    break;
                            }
                            break;
                        case 2:
                            if(position!=0){
                                // cityList has the same order as the popup list, so the same
                                // position yields the tapped city name.
                                param.put("activityCity", cityList.get(position));
                            }
                            break;
                        case 3:
                            switch (position){
                                case 1:
                                    param.put("activitySort", "1");
                                    break;
                                case 2:
                                    param.put("activitySort", "2");
                                    break;
                                case 3:
                                    param.put("activitySort", "3");
                                    break;
                                case 4:
                                    param.put("activitySort", "4");
                                    break;
                            }
                            break;
                    }
                    // Reset before the request so getEventInfo replaces the list, and filterParam
                    // is stored so that later refreshes and load-more pages keep this filter.
                    pageNumber = 1;
                    filterParam = param;
                    // Sends the map straight to the presenter; the page number "1" is already set
                    // in it.
                    getPresenter().getEventInfo(param);
                    mBinding.llFilter.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * EventBus delivers the update on the main thread, so the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDynamic(EventDetailUpdate dynamicUpdate){
        // The list may have been refreshed or shortened since the tap, so a stale index is
        // ignored.
        if(adapter.getData().size()<=selectPos){
            return;
        }
        DynamicModel dynamicModel = adapter.getData().get(selectPos);
        // Applies the update only if the row at selectPos still holds the same item id.
        if(dynamicModel==null||!dynamicModel.getId().equals(dynamicUpdate.getId())){
            return;
        }
        dynamicModel.setComments(dynamicUpdate.getCommentNum());
        dynamicModel.setLikes(dynamicUpdate.getLikeNum());
        dynamicModel.setIsLike(dynamicUpdate.getIsLike());
        dynamicModel.setPv(dynamicUpdate.getPv());
        // Only the one row is rebound, so scroll position and the other rows stay as they are.
        adapter.notifyItemChanged(selectPos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping the panel's own area outside the option list closes it.
            case R.id.ll_filter:
                mBinding.llFilter.setVisibility(View.GONE);
                break;
        }
    }
}
