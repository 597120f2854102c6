/*
 * Shows one channel as a header filled from channel info and a paged list of that channel's posts.
 * initData reads the routed id and then asks the presenter for the channel info and the first page
 * of topics. The presenter answers through getChannelInfo, getTopic or Fail. All of them share
 * pageNumber: refresh resets it to 1, load-more raises it before the request, getTopic uses it to
 * choose between replacing and appending, and Fail steps it back. Tapping a post records its
 * position and opens its detail screen. A later EventBus update for that post copies fresh counts
 * into the row at the recorded position.
 */
package com.solbetro.exeedlife.home.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityStarMessageTopicDetailBinding;
import com.solbetro.exeedlife.home.adapter.StarCommunityPlateDetailAdapter;
import com.solbetro.exeedlife.home.interfaces.IStarMessageTopicDetailView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.home.model.EventDetailUpdate;
import com.solbetro.exeedlife.home.presenter.StarMessageTopicDetailPresenter;
import com.solbetro.exeedlife.utils.GlideEngine;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StarMessageTopicDetailActivity extends BaseActivity<StarMessageTopicDetailPresenter> implements View.OnClickListener, IStarMessageTopicDetailView {
    private ActivityStarMessageTopicDetailBinding mBinding;
    /**
     * Package-private so the ARouter injector can write it. It is sent as "channelId" in topic
     * requests and as "id" in channel requests.
     */
    String id;
    /**
     * One-based page index. It matches the page the list currently shows, or the page a request is
     * now loading.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private StarCommunityPlateDetailAdapter starCommunityPlateDetailAdapter;
    /**
     * Set from the channel info, and read when the header image is tapped. It stays null until
     * channel info with an image arrives.
     */
    private String backImg;

    /**
     * Position of the last tapped row. updateDynamic checks both the list size and the post id, so
     * a position left stale by a reload only makes the update do nothing.
     */
    private int selectPos;

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public StarMessageTopicDetailPresenter createP() {
        return new StarMessageTopicDetailPresenter();
    }


    /**
     * With pageSize 10 and pageNumber 3, this requests page 3 of ten items for this channel. The
     * "pageType" value is always "2".
     */
    private void getTopic() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageType", "2");
        map.put("channelId", id);
        getPresenter().getTopicInfo(map);
    }

    private void getChannel() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        getPresenter().getChannelInfo(map);
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityStarMessageTopicDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        // Paired with the unregister in onDestroy, so detail updates are received only while this
        // activity exists.
        EventBus.getDefault().register(this);

        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.ivTitle.setOnClickListener(this);
        mBinding.rvStarCommunityPlateDetail.setNestedScrollingEnabled(false);
        mBinding.rvStarCommunityPlateDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvStarCommunityPlateDetail.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        starCommunityPlateDetailAdapter = new StarCommunityPlateDetailAdapter();
        starCommunityPlateDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Recorded before navigating, so the update event that comes back from the detail
                // screen can find this row.
                selectPos=position;
                DynamicModel item = starCommunityPlateDetailAdapter.getData().get(position);
                ARouter.getInstance().build("/solbetro/exeedlife/login/TopicDetailActivity")
                        .withString("id", item.getId())
                        .withInt("contentType", item.getContentType())
                        .navigation();

            }
        });
        mBinding.rvStarCommunityPlateDetail.setAdapter(starCommunityPlateDetailAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so getTopic sees a value above 1 and appends. Fail
                // lowers it again.
                pageNumber += 1;
                getTopic();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getTopic replace the whole list instead of appending.
                pageNumber = 1;
                getTopic();
            }
        });
    }

    @Override
    public void initData() {
        // Must run before getChannel and getTopic, because both of them put id into their
        // requests.
        ARouter.getInstance().inject(this);

        getChannel();
        getTopic();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_title:
                // backImg is null before channel info arrives, or when the channel has no image,
                // and in that case tapping does nothing.
                if (backImg != null) {
                    ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(backImg);
                    localMediaList.add(localMedia);
                    // Opens a preview of the single image at index 0. The delete callback is
                    // empty, and the long-press callback returns false.
                    PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {
                                }

                                @Override
                                public boolean onLongPressDownload(LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(0, false, localMediaList);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void getChannelInfo(ChannelModel channelModel) {
        hideDialog();
        // The channel request can finish a pull-to-refresh too, so the spinner is stopped here as
        // well as in getTopic.
        mBinding.refreshLayout.finishRefresh();
        // With no model, a toast is shown and the header keeps its current content.
        if (channelModel == null) {
            showToast("无数据");
            return;
        }

        backImg = channelModel.getBackImg();
        if (backImg == null) {
            // Without a background image, the header image view is hidden instead of being left
            // empty.
            mBinding.ivTitle.setVisibility(View.GONE);
        } else {
            ImageLoadUtils.loadUrl(getContext(), backImg, mBinding.ivTitle);
        }
        mBinding.tvMsgTitle.setText(channelModel.getTitle());
        mBinding.icTop.tvTitle.setText(channelModel.getTitle());
        mBinding.tvDes.setText(channelModel.getDes());
        // posterNum is formatted into the content_num string resource.
        mBinding.tvContentNum.setText(String.format(getString(R.string.content_num), channelModel.getPosterNum()));

    }

    @Override
    public void getTopic(BaseHomeModel<DynamicModel> dynamicModelBaseModel) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // pageNumber 1 means the first load or a pull-to-refresh, so the list is replaced. For
        // example, a load-more from page 1 sets pageNumber to 2 and the result is appended.
        if (pageNumber == 1) {
            starCommunityPlateDetailAdapter.setNewData(dynamicModelBaseModel.getList());
        } else {
            starCommunityPlateDetailAdapter.addData(dynamicModelBaseModel.getList());
        }
        // When the server reports no next page, the layout is marked as having no more data, and
        // further load-more stops.
        if (!dynamicModelBaseModel.isHasNextPage()) {
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void Fail(String errorMessage) {
        // Both spinners are stopped. A failed load-more steps pageNumber back, so the next
        // load-more asks for the same page again.
        if (pageNumber > 1) {
            pageNumber -= 1;
        }
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        showToast(errorMessage);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDynamic(EventDetailUpdate update) {
        // Guards against an index outside the current list, for example after a refresh returned
        // fewer rows.
        if(starCommunityPlateDetailAdapter.getData().size()<=selectPos){
            return;
        }
        DynamicModel item = starCommunityPlateDetailAdapter.getData().get(selectPos);
        // Only an event whose id matches the recorded row changes it. Events for other posts are
        // ignored.
        if(item!=null && item.getId().equals(update.getId())) {
            item.setComments(update.getCommentNum());
            item.setLikes(update.getLikeNum());
            item.setIsLike(update.getIsLike());
            item.setPv(update.getPv());
            // Redraws only the one row instead of rebinding the whole list.
            starCommunityPlateDetailAdapter.notifyItemChanged(selectPos);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
