/*
 * Shows a two-column, paged list of topics requested with type "3", optionally filtered by a
 * search keyword, and opens a topic list screen for the tapped item. Every request goes through
 * getTopic(), which reads the shared pageNumber and etResult fields. Refresh, the search action
 * and initData start at page 1, and load-more moves to the next page. The presenter answers
 * through getTopic(BaseHomeModel) or Fail, and both end the refresh and load-more animations. The
 * page number decides whether results replace or extend the adapter's data.
 */
package com.solbetro.exeedlife.home.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityStarCommunityTopicBinding;
import com.solbetro.exeedlife.home.adapter.StarCommunityActivityTopicAdapter;
import com.solbetro.exeedlife.home.interfaces.IStarCommunityTopicView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.presenter.StarCommunityTopicPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 星动社区话题列表
 */
public class StarCommunityTopicActivity extends BaseActivity<StarCommunityTopicPresenter> implements View.OnClickListener, IStarCommunityTopicView {
    private InputMethodManager inputMethodManager;
    private ActivityStarCommunityTopicBinding mBinding;
    private StarCommunityActivityTopicAdapter starCommunityPlateAdapter;
    /**
     * One-based page index sent with each request. Refresh and search reset it to 1, load-more
     * increments it, and Fail steps it back so a failed page is asked for again.
     */
    private int pageNumber = 1;
    private int pageSize = 30;
    /**
     * Last submitted search text. It is null until the first search; after that, every request,
     * including refresh and load-more, carries it as keyWord.
     */
    private String etResult;

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public StarCommunityTopicPresenter createP() {
        return new StarCommunityTopicPresenter();
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityStarCommunityTopicBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        // Hides the keyboard at start-up, using the search field's window token.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(mBinding.icTop.etSearch.getApplicationWindowToken(), 0);
        }
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.icTop.llSearchBg.setBackgroundResource(R.color.white);
        mBinding.rvStarCommunityTopic.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts with no data; the first response fills it through setNewData.
        starCommunityPlateAdapter = new StarCommunityActivityTopicAdapter(null);
        starCommunityPlateAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelModel channelModel = starCommunityPlateAdapter.getData().get(position);
            String id = channelModel.getId();
            ARouter.getInstance().build("/solbetro/exeedlife/login/TopicListActivity")
                    .withInt("type", 2)
                    .withString("id", id)
                    .navigation();
            // Closes this screen after starting the topic list, so it is not left in the back
            // stack.
            finish();
        });
        mBinding.rvStarCommunityTopic.setAdapter(starCommunityPlateAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNumber++;
                getTopic();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                getTopic();
            }
        });
        // Only the keyboard's search action starts a query, and blank or whitespace-only input
        // shows a toast instead. Returning false leaves the event to the default handling.
        mBinding.icTop.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String input = mBinding.icTop.etSearch.getText().toString();
                if (TextUtils.isEmpty(input.trim())) {
                    showToast("请输入关键词");
                } else {
                    // The untrimmed input is stored; trimming is only used to test for emptiness.
                    etResult = input;
                    //在这里开始搜索
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(mBinding.icTop.etSearch.getApplicationWindowToken(), 0);
                    }
                    pageNumber = 1;
                    // Clears a no-more-data state left by an earlier result set, so load-more
                    // works again for the new keyword.
                    mBinding.refreshLayout.setNoMoreData(false);
                    getTopic();
                }
            }
            return false;
        });
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        getTopic();
    }

    private void getTopic() {
        Map<String, String> userMap = new HashMap<>();
        userMap.put("pageNumber", String.valueOf(pageNumber));
        userMap.put("pageSize", String.valueOf(pageSize));
        userMap.put("type", "3");
        if (etResult != null) {
            userMap.put("keyWord", etResult);
        }
        getPresenter().getTopic(userMap);
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void getTopic(BaseHomeModel<ChannelModel> data) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Page 1 (initial load, refresh or search) replaces the list; later pages append. For
        // example, after two load-mores pageNumber is 3, and with pageSize 30 the response adds
        // items 61 to 90.
        if (pageNumber == 1) {
            starCommunityPlateAdapter.setNewData(data.getList());
        } else {
            starCommunityPlateAdapter.addData(data.getList());
        }

        // When the server reports no next page, the layout stops offering load-more.
        if (!data.isHasNextPage()) {
            //显示加载完毕
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void Fail(String error) {
        hideDialog();
        // Page 1 is never decremented, so pageNumber stays at least 1.
        if (pageNumber > 1) {
            pageNumber--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }
}
