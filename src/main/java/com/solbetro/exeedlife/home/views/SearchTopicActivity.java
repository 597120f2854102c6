/*
 * Lists topics or plates from the server and returns the one the user taps. The routed int type
 * picks the hint text and the type value sent to the server. initData loads the first page with no
 * keyword. Keyword search, pull-to-refresh and load-more each set pageNumber and call getTopicNet.
 * Results come back through the getTopic and Fail callbacks, which use pageNumber to choose
 * between replacing and appending. Tapping a row returns its ChannelModel as "data" with
 * RESULT_OK.
 */
package com.solbetro.exeedlife.home.views;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivitySearchTopicBinding;
import com.solbetro.exeedlife.home.adapter.SearchTopicAdapter;
import com.solbetro.exeedlife.home.interfaces.ISearchTopicView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.presenter.SearchTopicPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class SearchTopicActivity extends BaseActivity<SearchTopicPresenter>
        implements View.OnClickListener, ISearchTopicView {
    private ActivitySearchTopicBinding mBinding;
    private SearchTopicAdapter searchTopicAdapter;
    private int pageNumber = 1;
    /**
     * Sent as the pageSize parameter of every request.
     */
    private int pageSize = 30;
    private String searchString;
    private InputMethodManager inputMethodManager;
    /**
     * Filled by ARouter injection in initData. A value of 1 selects the plate hint and server type
     * "2"; any other value selects the topic hint and type "3".
     */
    @Autowired
    int type;

    @Override
    public SearchTopicPresenter createP() {
        return new SearchTopicPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivitySearchTopicBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.icTop.tvSearch.setOnClickListener(this);
        mBinding.rvSearchTopic.setLayoutManager(new LinearLayoutManager(getContext()));
        searchTopicAdapter = new SearchTopicAdapter();
        mBinding.rvSearchTopic.setAdapter(searchTopicAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                getTopicNet();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                getTopicNet();
            }
        });
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        searchTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelModel channelModel = (ChannelModel) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("data", channelModel);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void initData() {
        // Injection has to come before reading type; otherwise type stays 0 and the topic branch
        // is taken.
        ARouter.getInstance().inject(this);
        if (type == 1) {
            mBinding.icTop.etSearch.setHint(R.string.input_plate);
        } else {
            mBinding.icTop.etSearch.setHint(R.string.input_topic);
        }
        getTopicNet();
    }

    private void getTopicNet() {
        // Builds the query from the shared paging state. keyWord is added only once a search has
        // set searchString, so the initial load and any refresh before a search send no keyword.
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("hotFlag", "1");
        if (type == 1) {
            map.put("type", "2");
        } else {
            map.put("type", "3");
        }
        if (searchString != null) {
            map.put("keyWord", searchString);
        }
        getPresenter().getTopic(map);
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String keyword = mBinding.icTop.etSearch.getText().toString();
                if (keyword.trim().isEmpty()) {
                    showToast("请输入关键词");
                    return;
                }
                searchString = keyword;
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(mBinding.icTop.etSearch.getApplicationWindowToken(), 0);
                }
                // A new keyword restarts at page 1 and clears the no-more-data flag so loading
                // more works again.
                pageNumber = 1;
                mBinding.refreshLayout.setNoMoreData(false);
                getTopicNet();
                break;
        }
    }

    @Override
    public void getTopic(BaseHomeModel<ChannelModel> model) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Page 1, from the first load, a refresh or a new search, replaces the list; later pages
        // are appended.
        if (pageNumber == 1) {
            searchTopicAdapter.setNewData(model.getList());
        } else {
            searchTopicAdapter.addData(model.getList());
        }
        // The server's hasNextPage flag, not the page size, decides when loading more stops.
        if (!model.isHasNextPage()) {
            mBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void Fail(String msg) {
        // A failed load-more rolls the counter back, so the next pull retries the same page. For
        // example, failing on page 3 leaves 2, and the next pull asks for 3 again; page 1 stays at
        // 1.
        if (pageNumber > 1) {
            pageNumber--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideDialog();
        showToast(msg);
    }
}
