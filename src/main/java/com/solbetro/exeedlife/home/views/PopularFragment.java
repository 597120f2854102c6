/*
 * Shows the popular tab of the home screen: a banner of recommendations, a horizontal row of
 * quick-entry shortcuts and a paged list of dynamic posts. initEvent wires the views and click
 * routes, then onResume or pull-to-refresh ask PopularPresenter for the banner and shortcut data
 * and for page 1 of the list. The presenter answers through the IPopularView callbacks
 * getPopularInfo, getTopicList, setLikeSuccess and Fail. The fields pageNumber, isLoadingMore,
 * isRefresh and selectPos are shared between the request side and those callbacks. The fragment
 * registers on EventBus in initEvent and unregisters in onDestroy, so it can patch the last opened
 * post with counts sent back from its detail screen.
 */
package com.solbetro.exeedlife.home.views;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentPopularBinding;
import com.solbetro.exeedlife.home.adapter.HomeTopicAdapter;
import com.solbetro.exeedlife.home.adapter.PopularBannerAdapter;
import com.solbetro.exeedlife.home.adapter.QuickEntryAdapter;
import com.solbetro.exeedlife.home.interfaces.IPopularView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.home.model.EventDetailUpdate;
import com.solbetro.exeedlife.home.model.HomeModel;
import com.solbetro.exeedlife.home.presenter.PopularPresenter;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.widget.OtherUserInfoDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopularFragment extends BaseFragment<PopularPresenter, MainActivity> implements IPopularView {
    private FragmentPopularBinding mBinding;
    private QuickEntryAdapter quickEntryAdapter;
    private HomeTopicAdapter homeTopicAdapter;
    /**
     * Page index of the list, starting at 1; refresh and resume reset it to 1, load-more
     * increments it before the request, and Fail steps it back.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Adapter index of the list item tapped last; updateDynamic uses it to find the row to patch
     * when a detail screen reports new counts.
     */
    private int selectPos;
    /**
     * When true, the next onResume reloads everything; click handlers clear it before navigating,
     * so coming back from the opened screen skips exactly one reload.
     */
    private boolean isRefresh = true;
    /**
     * Set while a load-more request is in flight, so Fail knows the page increment has to be
     * undone.
     */
    private boolean isLoadingMore;

    public static PopularFragment newFragment() {
        return new PopularFragment();
    }

    @Override
    public void initEvent() {
        EventBus.getDefault().register(this);
        final PopularBannerAdapter adapter = new PopularBannerAdapter();
        // Ties the banner to this fragment's lifecycle so its playback follows the fragment.
        mBinding.bannerPopular.setAdapter(adapter).addBannerLifecycleObserver(this);
        mBinding.bannerPopular.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Leaving for a detail screen must not trigger a reload on return, see onResume.
                isRefresh = false;
                final HomeModel.RecommendBean recommendBean = (HomeModel.RecommendBean) data;
                String type = recommendBean.getType();
                // The type string picks the target screen: "1" and "2" both open topic detail and
                // pass the type as an int contentType, "3" opens event apply, "4" event vote and
                // "5" goods details; any other value does nothing.
                switch (type) {
                    case "1":
                    case "2":
                        ARouter.getInstance().build("/solbetro/exeedlife/login/TopicDetailActivity").withString("id", recommendBean.getRelationId()).withInt("contentType", Integer.parseInt(recommendBean.getType())).navigation();
                        break;
                    case "3":
                        ARouter.getInstance().build("/solbetro/exeedlife/login/EventApplyDetailActivity").withString("id", recommendBean.getRelationId()).navigation();
                        break;
                    case "4":
                        ARouter.getInstance().build("/solbetro/exeedlife/login/EventVoteDetailActivity").withString("id", recommendBean.getRelationId()).navigation();
                        break;
                    case "5":
                        ARouter.getInstance().build("/solbetro/exeedlife/shop/GoodsDetailsActivity").withString("id", recommendBean.getRelationId()).navigation();
                        break;
                }
            }
        });
        mBinding.reHomeTopic.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvQuickEntry.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        quickEntryAdapter = new QuickEntryAdapter();
        quickEntryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isRefresh = false;
                final HomeModel.FunctionBean content = (HomeModel.FunctionBean) adapter.getData().get(position);
                // linkType chooses how a shortcut opens: "0" routes natively by androidLink, "2"
                // opens the inner H5 link and "1" the plain link in PopularWebViewActivity, and
                // "-1" asks the user to log in; other values are ignored.
                if ("0".equals(content.getLinkType())) {
                    // A missing androidLink is treated like the dealer list. Both location
                    // permissions must be granted; if either is missing, both are requested with
                    // code 1001 and this tap does not navigate, so the user has to tap again after
                    // granting.
                    if ("/solbetro/exeedlife/home/DealerListActivity".equals(content.getAndroidLink()) || content.getAndroidLink() == null) {
                        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1001);
                        } else {
                            ARouter.getInstance().build("/solbetro/exeedlife/home/DealerListActivity").navigation();
                        }
                    } else {
                        if ("/solbetro/exeedlife/home/views/StarMessageActivity".equals(content.getAndroidLink())) {
                            // Instead of starting an activity, posts 1 to whatever listens on
                            // KEY_FRAGMENT_JUMP.
                            LiveEventBus.get("KEY_FRAGMENT_JUMP").post(1);
                        } else if ("BookDriverWebActivity".equals(content.getAndroidLink())) {
                            ARouter.getInstance().build("/solbetro/exeedlife/carowner/BookDriverWebActivity").withString("DATA", "https://h5.carapp.example/car-h5/index.html#/reserve?from=app&seriesCode=''").navigation();
                        } else if ("XingRecommendActivity".equals(content.getAndroidLink())) {
                            ARouter.getInstance().build("/solbetro/exeedlife/mine/XingRecommendActivity").navigation();
                        }
                    }
                } else if ("2".equals(content.getLinkType())) {
                    ARouter.getInstance().build("/solbetro/exeedlife/mine/PopularWebViewActivity").withString("url", content.getInnerH5Link()).withString("title", content.getTitle()).navigation();
                } else if ("1".equals(content.getLinkType())) {
                    ARouter.getInstance().build("/solbetro/exeedlife/mine/PopularWebViewActivity").withString("url", content.getLink()).withString("title", content.getTitle()).navigation();
                } else if ("-1".equals(content.getLinkType())) {
                    showToast("未登录，请先登录");
                    LoginExeed.LoginUI(getActivity());
                }
            }
        });
        mBinding.rvQuickEntry.setAdapter(quickEntryAdapter);
        homeTopicAdapter = new HomeTopicAdapter();
        homeTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isRefresh = false;
                // Remembered so updateDynamic can refresh this row once the detail screen reports
                // back.
                selectPos = position;
                final DynamicModel dynamicModel = (DynamicModel) homeTopicAdapter.getData().get(position);
                // contentType 3 and 4 open the event screens by id; every other value opens topic
                // detail and passes its contentType along.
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
            }
        });
        homeTopicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks leave isRefresh alone, because neither the user dialog nor the like
                // request leaves this fragment.
                final DynamicModel dynamicModel = (DynamicModel) adapter.getData().get(position);
                Map<String, String> map;
                switch (view.getId()) {
                    case R.id.iv_head:
                        new OtherUserInfoDialog(getContext(), dynamicModel.getOpBy()).show();
                        break;
                    case R.id.tv_like:
                        map = new HashMap<>();
                        map.put("id", dynamicModel.getId());
                        map.put("contentType", String.valueOf(dynamicModel.getContentType()));
                        // The row index travels in the request map, so setLikeSuccess can find the
                        // row to flip without keeping state of its own.
                        map.put("position", String.valueOf(position));
                        getPresenter().setLike(map);
                        break;
                }
            }
        });
        mBinding.reHomeTopic.setAdapter(homeTopicAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; if it fails, Fail rolls it back so the same page
                // is asked for again.
                pageNumber++;
                isLoadingMore = true;
                getDynamic();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads both the banner and shortcut data and the first page of
                // the list.
                pageNumber = 1;
                getPresenter().getPopularInfo();
                getDynamic();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDynamic(EventDetailUpdate detailUpdate) {
        // The list may have been reloaded with fewer items since the tap; for example with 5 items
        // and selectPos 7 the event is dropped instead of indexing past the end.
        if (homeTopicAdapter.getData().size() <= selectPos) return;
        final DynamicModel dynamicModel = (DynamicModel) homeTopicAdapter.getData().get(selectPos);
        // The id check makes sure the row at selectPos is still the post that was opened; if the
        // list was reloaded and another post now sits there, nothing changes.
        if (dynamicModel != null && dynamicModel.getId().equals(detailUpdate.getId())) {
            dynamicModel.setComments(detailUpdate.getCommentNum());
            dynamicModel.setLikes(detailUpdate.getLikeNum());
            dynamicModel.setIsLike(detailUpdate.getIsLike());
            dynamicModel.setPv(detailUpdate.getPv());
            homeTopicAdapter.notifyItemChanged(selectPos);
        }
    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup viewGroup) {
        mBinding = FragmentPopularBinding.inflate(inflater, viewGroup, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A click handler cleared the flag before navigating, so this one resume skips the reload
        // and sets the flag back; the resume after that reloads again.
        if (!isRefresh) {
            isRefresh = true;
            return;
        }
        pageNumber = 1;
        getPresenter().getPopularInfo();
        getDynamic();
    }

    private void getDynamic() {
        final Map<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageType", "1");
        getPresenter().getDynamicList(map);
    }

    @Override
    public PopularPresenter createP() {
        return new PopularPresenter();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void getPopularInfo(HomeModel data) {
        mBinding.refreshLayout.finishRefresh();
        hideDialog();
        // The banner is only replaced when the recommend list has items; otherwise the previous
        // banner stays.
        if (data != null && data.getRecommend() != null && data.getRecommend().size() > 0) {
            mBinding.bannerPopular.setDatas(data.getRecommend());
            final int screenWidth = getResources().getDisplayMetrics().widthPixels;  //这里获取屏幕的宽度
            mBinding.bannerPopular.setIndicator(mBinding.indicatorPopular, false);
            mBinding.bannerPopular.setIndicatorRadius(0);
            // Each indicator segment gets an equal share of the screen width, so together they
            // span the row; for example 1080 px over 4 items gives 270 px each, while 7 items give
            // 154 px each and leave 2 px unused by the integer division.
            mBinding.bannerPopular.setIndicatorNormalWidth(screenWidth / data.getRecommend().size());
            mBinding.bannerPopular.setIndicatorSelectedWidth(screenWidth / data.getRecommend().size());
        }
        if (data != null) {
            // The shortcut row is replaced whenever a response arrives, even when its function
            // list is empty.
            quickEntryAdapter.setNewData(data.getFunction());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void getTopicList(BaseHomeModel<DynamicModel> data) {
        isLoadingMore = false;
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideDialog();
        // Page 1 replaces the list, as after refresh or resume; later pages are appended.
        if (pageNumber == 1) {
            homeTopicAdapter.setNewData(data.getList());
        } else {
            homeTopicAdapter.addData(data.getList());
        }
        // After the last page the refresh layout is marked as having no more data.
        if (!data.isHasNextPage()) {
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void setLikeSuccess(Map<String, String> map) {
        hideDialog();
        mBinding.bannerPopular.setFocusable(false);
        mBinding.bannerPopular.setFocusableInTouchMode(false);
        mBinding.reHomeTopic.setFocusable(true);
        mBinding.reHomeTopic.setFocusableInTouchMode(true);
        // Reads the index stored by the like click; the like state and count are flipped locally
        // without refetching, for example isLike 1 with 10 likes becomes 0 with 9.
        final int position = Integer.parseInt(map.get("position"));
        final DynamicModel dynamicModel = (DynamicModel) homeTopicAdapter.getData().get(position);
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
        // Only a failed load-more undoes its increment; for example page 3 went to 4, the request
        // failed, and the page goes back to 3 so the next load-more asks for 4 again. Fail also
        // runs for failed refreshes, where the page stays at 1.
        if (isLoadingMore && pageNumber > 1) {
            pageNumber--;
        }
        isLoadingMore = false;
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        showToast(msg);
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
    public int statusBarColor() {
        return 0;
    }
}
