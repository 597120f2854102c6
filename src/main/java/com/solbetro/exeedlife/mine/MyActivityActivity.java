/*
 * Shows the signed-in user's activities in a paged list with pull-to-refresh and load-more,
 * fetched through MyActivityPresenter. Each request carries pageNumber, a pageSize of 20 and the
 * id from the profile cached under user_profile. Results come back to listSuccess or listFail,
 * which replace or append the page and keep pageIndex in step. Tapping a row opens a detail screen
 * chosen by content type and records the row's position, so that EventDetailUpdate events arriving
 * over EventBus can refresh that row's counts; the activity registers with EventBus in initEvent
 * and unregisters in onDestroy.
 */
package com.solbetro.exeedlife.mine;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityMyActivityBinding;
import com.solbetro.exeedlife.home.adapter.HomeTopicAdapter;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.home.model.EventDetailUpdate;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.interfaces.IMyActivityView;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.OtherUserInfoDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的活动
 */
public class MyActivityActivity extends BaseActivity<MyActivityPresenter> implements IMyActivityView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * One-based number of the last requested page; onRefresh resets it to 1 and load-more raises
     * it before sending.
     */
    private int pageIndex = 1;

    private ActivityMyActivityBinding mBinding;

    private HomeTopicAdapter mAdapter;
    /**
     * Set once the loaded count matches the server total, and it blocks further load-more requests
     * until the next successful response clears it.
     */
    private boolean noMore = false;
    /**
     * Position of the last tapped row, which updateDynamic uses to find the item to refresh.
     */
    private int selectPos;

    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public void onDataLoading() {

    }

    @Override
    public MyActivityPresenter createP() {
        return new MyActivityPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityMyActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int statusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initEvent() {
        // This registration is balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        mBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ARouter.getInstance().inject(this);

        mBinding.tvTitle.setText("活动");

        mBinding.refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        mBinding.rvActivity.setLayoutManager(layout);
        mAdapter = new HomeTopicAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectPos = position;
            DynamicModel dynamicModel = (DynamicModel) mAdapter.getData().get(position);
            // Content types 3 and 4 go to their own detail screens; every other type, including
            // unknown ones, falls to the topic detail screen, which also receives the type.
            switch (dynamicModel.getContentType()){
                default:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/TopicDetailActivity")
                            .withString("id",dynamicModel.getId())
                            .withInt("contentType",dynamicModel.getContentType())
                            .navigation();
                    break;
                case 3:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/EventApplyDetailActivity")
                            .withString("id",dynamicModel.getId())
                            .navigation();
                    break;
                case 4:
                    ARouter.getInstance().build("/solbetro/exeedlife/login/EventVoteDetailActivity")
                            .withString("id",dynamicModel.getId())
                            .navigation();
                    break;
            }
        });
        // A child click opens a dialog about the item's author, taken from getOpBy().
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DynamicModel model = (DynamicModel) adapter.getData().get(position);
            OtherUserInfoDialog dialog = new OtherUserInfoDialog(getContext(), model.getOpBy());
            dialog.show();
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is raised before the request, and listFail lowers it again if that
                // page fails, so the next load-more asks for the same page, e.g. 3 fails, so it is
                // back to 2 and retried as 3.
                if (!noMore) {
                    pageIndex += 1;
                    UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
                    Map<String, Object> params = new HashMap<>();
                    params.put("pageNumber", pageIndex);
                    params.put("pageSize", 20);
                    params.put("id", userBean.getId());
                    getPresenter().getMyActivityList(params);
                }
            }
        }, mBinding.rvActivity);
        mBinding.rvActivity.setAdapter(mAdapter);
        mBinding.rvActivity.setHasFixedSize(true);

        // Loads the first page as soon as the list is set up.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // The profile is read from the cache written by MinePresenter.getUserinfo, and its id is
        // sent with every page request.
        UserBean userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageIndex);
        params.put("pageSize", 20);
        params.put("id", userBean.getId());
        getPresenter().getMyActivityList(params);
    }

    @Override
    public void listSuccess(PageInfo<DynamicModel> pageInfo) {
        // The refresh spinner is stopped for any successful response, whether it came from
        // pull-to-refresh or load-more.
        if (mBinding.refreshLayout != null && mBinding.refreshLayout.isRefreshing()) {
            mBinding.refreshLayout.setRefreshing(false);
        }
        mAdapter.setEnableLoadMore(true);
        noMore = false;
        // Page 1 replaces the whole list, while later pages append, so a refresh drops previously
        // loaded pages.
        if (pageIndex == 1) {
            mAdapter.setNewData(pageInfo.getList());
        } else {
            mAdapter.addData(pageInfo.getList());
        }
        // The item count is turned into text and compared with getTotal(); for example, 40 loaded
        // items and a total of "40" end paging, while any other value keeps load-more on.
        if ((mAdapter.getData().size() + "").equals(pageInfo.getTotal())) {
            // 使用正常布局显示数据已全部加载完毕，没有更多数据
            noMore = true;
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void listFail(String msg) {
        showToast(msg);
        // Only a failed load-more rolls the page back; a failed first page leaves pageIndex at 1
        // and the list unchanged.
        if (pageIndex > 1) {
            pageIndex -= 1;
            mAdapter.loadMoreFail();
        }
        if (mBinding.refreshLayout != null && mBinding.refreshLayout.isRefreshing()) {
            mBinding.refreshLayout.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDynamic(EventDetailUpdate event){
        // Returns early if selectPos points past the list, for example after a refresh returned
        // fewer rows.
        if (mAdapter.getData().size() <= selectPos){
            return;
        }
        DynamicModel model = (DynamicModel) mAdapter.getData().get(selectPos);
        // Counts are updated only when the row at selectPos still has the event's id, so a row
        // that moved after a refresh is left alone.
        if (model != null && model.getId().equals(event.getId())){
            model.setComments(event.getCommentNum());
            model.setLikes(event.getLikeNum());
            model.setIsLike(event.getIsLike());
            model.setPv(event.getPv());
            mAdapter.notifyItemChanged(selectPos);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
