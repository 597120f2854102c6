/*
 * Builds a community home screen out of three lists. The first is a horizontal row of channel
 * entries fetched with type 2. The second is a horizontal row fetched with type 3. The third is a
 * vertical, paged feed of posts fetched with pageType 3. Each list is requested through the
 * presenter, whose view callbacks fill the matching adapter and close the loading dialog and
 * refresh indicators. Pull-to-refresh reloads all three lists from page 1, while load-more
 * advances only the feed. The fragment is on EventBus from initEvent to onDestroy, so an
 * EventDetailUpdate posted elsewhere can patch the feed row the user last tapped.
 */
package com.solbetro.exeedlife.home.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentStarCommunityBinding;
import com.solbetro.exeedlife.home.adapter.HomeTopicAdapter;
import com.solbetro.exeedlife.home.adapter.StarCommunityPlateAdapter;
import com.solbetro.exeedlife.home.adapter.StarCommunityTopicAdapter;
import com.solbetro.exeedlife.home.interfaces.IStarCommunityView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.home.model.EventDetailUpdate;
import com.solbetro.exeedlife.home.presenter.StarCommunityPresenter;
import com.solbetro.exeedlife.widget.OtherUserInfoDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StarCommunityFragment extends BaseFragment<StarCommunityPresenter, MainActivity> implements View.OnClickListener, IStarCommunityView {
    private StarCommunityPlateAdapter starCommunityPlateAdapter;
    private StarCommunityTopicAdapter starCommunityTopicAdapter;
    private FragmentStarCommunityBinding mBinding;
    /**
     * Feed page currently requested. It starts at 1, goes back to 1 on refresh, rises with each
     * load-more and is lowered again in Fail when a load-more fails.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private HomeTopicAdapter homeTopicAdapter;
    /**
     * Index in homeTopicAdapter of the feed row last tapped; it is set on item click and read by
     * updateDynamic to know which row to patch.
     */
    private int selectPos;

    public StarCommunityFragment() {

    }

    public static StarCommunityFragment newFragment() {
        return new StarCommunityFragment();
    }

    @Override
    public StarCommunityPresenter createP() {
        return new StarCommunityPresenter();
    }

    /**
     * Starts all three requests together; each result comes back through its own view callback and
     * lands in its own adapter.
     */
    @Override
    public void initData() {
        getPlate();

        getTopic();

        getDynamic();

    }

    /**
     * Asks for the first 3 entries of type 2; once getPlateList inserts its fixed header, the row
     * shows up to 4 items.
     */
    private void getPlate() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("pageNumber", "1");
        map.put("pageSize", "3");
        getPresenter().getChannelList(map);
    }

    /**
     * Same channel request as getPlate, but with type 3 and only the first 2 entries.
     */
    private void getTopic() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("pageNumber", "1");
        map.put("pageSize", "2");
        getPresenter().getChannelList(map);
    }

    /**
     * Requests the feed page held in pageNumber, with 10 rows per page; getDynamicListSuccess uses
     * pageNumber again to decide whether the result replaces or extends the list.
     */
    private void getDynamic() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageType", "3");
        getPresenter().getDynamicList(map);
    }

    /**
     * Runs on the main thread because it touches the adapter. Only the row at selectPos is
     * checked. If the list has since shrunk to that size or below, the event is dropped, and the
     * id comparison skips it when a different post now sits at that index, e.g. after a refresh
     * changed the feed.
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
    public void initEvent() {
        // This registration is paired with the unregister in onDestroy, so events are delivered
        // only while the fragment is alive.
        EventBus.getDefault().register(this);

        mBinding.rvStarCommunityPlate.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvStarCommunityTopic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvHomeStarCommunityDynamic.setLayoutManager(new LinearLayoutManager(getContext()));

        homeTopicAdapter = new HomeTopicAdapter();
        // selectPos is stored before routing so a later EventDetailUpdate can find this row.
        // contentType 3 and 4 open their own detail screens with just the id; every other value
        // opens the topic detail screen and passes contentType along.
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
        // The head image opens a user info dialog for the poster. The like button sends the row
        // position with the request so setLikeSuccess can find the same row once the server
        // answers.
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

        starCommunityTopicAdapter = new StarCommunityTopicAdapter();
        starCommunityPlateAdapter = new StarCommunityPlateAdapter();
        mBinding.rvStarCommunityTopic.setAdapter(starCommunityTopicAdapter);
        mBinding.rvStarCommunityPlate.setAdapter(starCommunityPlateAdapter);
        // The feed list is kept out of nested scrolling with its enclosing layout.
        mBinding.rvHomeStarCommunityDynamic.setNestedScrollingEnabled(false);
        mBinding.rvHomeStarCommunityDynamic.setAdapter(homeTopicAdapter);

        starCommunityPlateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is always the header entry that getPlateList inserts, so it opens the
                // full plate list. Any other position is a server entry, e.g. position 2 is the
                // second entry returned, and it is opened as a topic list with type 1.
                if (position == 0) {
                    ARouter.getInstance().build("/solbetro/exeedlife/home/views/StarCommunityPlateAllActivity").navigation();
                } else {
                    String channelId = starCommunityPlateAdapter.getData().get(position).getId();
                    ARouter.getInstance().build("/solbetro/exeedlife/login/TopicListActivity")
                            .withInt("type", 1)
                            .withString("id", channelId)
                            .navigation();
                }
            }
        });

        starCommunityTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The topic row has no inserted header, so the position maps straight to the
                // server entry; it is opened with type 2, where plate entries use type 1.
                String topicId = starCommunityTopicAdapter.getData().get(position).getId();
                ARouter.getInstance().build("/solbetro/exeedlife/login/TopicListActivity")
                        .withInt("type", 2)
                        .withString("id", topicId)
                        .navigation();
            }
        });

        mBinding.tvStarCommunityTopicMore.setOnClickListener(this);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the feed pages, so the two horizontal rows keep what they loaded.
                // pageNumber rises before the request so that getDynamic asks for the next page.
                pageNumber++;
                getDynamic();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes getDynamicListSuccess replace the feed instead of appending
                // to it.
                pageNumber = 1;
                getPlate();
                getDynamic();
                getTopic();
            }
        });
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentStarCommunityBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDataLoading() {

        showDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_star_community_topic_more:
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/StarCommunityTopicActivity").navigation();
                break;
        }
    }

    /**
     * The header entry is built locally and inserted at index 0 after the server list is set, so
     * server entry i ends up at adapter position i+1.
     */
    @Override
    public void getPlateList(BaseHomeModel<ChannelModel> homeModel) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        ChannelModel channelModel = new ChannelModel();
        channelModel.setTitle("全部板块");
        channelModel.setSubTitle("发现精彩内容");
        channelModel.setTop(true);
        starCommunityPlateAdapter.setNewData(homeModel.getList());
        starCommunityPlateAdapter.addData(0, channelModel);
    }

    @Override
    public void getTopicList(BaseHomeModel<ChannelModel> homeModel) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        starCommunityTopicAdapter.setNewData(homeModel.getList());
    }

    /**
     * pageNumber, not the response, decides replace versus append: page 1 replaces the rows, while
     * page 3 appends its 10 rows after the 20 already shown. When the server reports no next page,
     * the layout is marked as having no more data.
     */
    @Override
    public void getDynamicListSuccess(BaseHomeModel<DynamicModel> homeModel) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (pageNumber == 1) {
            homeTopicAdapter.setNewData(homeModel.getList());
        } else {
            homeTopicAdapter.addData(homeModel.getList());
        }

        if (!homeModel.isHasNextPage()) {
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    /**
     * Flips the like state locally instead of reloading the feed: a row with isLike 1 and 5 likes
     * becomes isLike 0 with 4 likes, and the reverse adds one. The position is the string the
     * child click listener put into the request map.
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void Fail(String message) {
        hideDialog();
        // A failed load-more gives back its page so the next load-more asks for it again.
        if (pageNumber > 1 && mBinding.refreshLayout.isLoading()) {
            pageNumber--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        showToast(message);
    }

    @Override
    public boolean noSetStatusBar() {
        return false;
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
