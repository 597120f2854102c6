/*
 * Shows the comments for one product, taken from the "goodsId" intent extra, in a paged list of 20
 * per request, with an "all" tab and a "have" tab that sets the filter state. The refresh layout,
 * the filter tabs and the first load all ask the presenter for a page. The presenter calls back
 * into ResultGoodsCommentList or Fail. Tapping the like icon sends a star or unstar request. When
 * that succeeds, every page loaded so far is fetched again in a single request, so the list shows
 * the new like state. The fields pageNo, type and starPending are shared by the listeners and
 * callbacks and decide how each response is merged into the list.
 */
package com.solbetro.exeedlife.shop;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityGoodsEvaluateListBinding;
import com.solbetro.exeedlife.shop.adapter.RvGoodsEvaluateAdapter;
import com.solbetro.exeedlife.shop.bean.CommodityCommentInfos;
import com.solbetro.exeedlife.shop.interfaces.IGoodsEvaluateListView;
import com.solbetro.exeedlife.utils.EmptyViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商品评论列表
 */
public class GoodsEvaluateListActivity extends BaseActivity<GoodsEvaluateListPresenter> implements IGoodsEvaluateListView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private ActivityGoodsEvaluateListBinding mBinding;
    /**
     * The last page merged into the list. Each page request sends it, and after a star reload it
     * is recomputed from the list size.
     */
    private int pageNo = 1;
    /**
     * Sent as the state argument. It is empty for all comments and "1" once the tv_have tab is
     * tapped.
     */
    private String type = "";
    /**
     * True from a like-icon tap until that request's response or failure. Fail reads it so that a
     * failed star request keeps the list instead of clearing it.
     */
    private boolean starPending = false;
    /**
     * Backing list handed to the adapter in initData. Results are added to it in place and then
     * notifyDataSetChanged is called.
     */
    private List<CommodityCommentInfos> commodityCommentInfosList;
    private RecyclerView.LayoutManager layoutManager;
    private RvGoodsEvaluateAdapter rvGoodsEvaluateAdapter;

    @Override
    public GoodsEvaluateListPresenter createP() {
        return new GoodsEvaluateListPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityGoodsEvaluateListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.tvAll.setOnClickListener(this);
        mBinding.tvHave.setOnClickListener(this);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request is sent; Fail steps it back if this load-more fails.
                pageNo++;
                getPresenter().goodsCommentList(pageNo, "20", getIntent().getStringExtra("goodsId"), type);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes ResultGoodsCommentList clear the list before adding, so a refresh
                // replaces the content.
                pageNo = 1;
                getPresenter().goodsCommentList(pageNo, "20", getIntent().getStringExtra("goodsId"), type);

            }
        });
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText("评论");
        commodityCommentInfosList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        mBinding.rvEvaluate.setLayoutManager(layoutManager);
        rvGoodsEvaluateAdapter = new RvGoodsEvaluateAdapter(this, R.layout.goods_evaluate_item, commodityCommentInfosList);
        mBinding.rvEvaluate.setAdapter(rvGoodsEvaluateAdapter);
        rvGoodsEvaluateAdapter.setOnItemChildClickListener(this);
        rvGoodsEvaluateAdapter.setOnItemClickListener(this);
        // First load, page 1 with the empty "all" filter. The presenter shows the loading dialog
        // for page 1 only.
        getPresenter().goodsCommentList(pageNo, "20", getIntent().getStringExtra("goodsId"), type);
    }


    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void ResultGoodsCommentList(List<CommodityCommentInfos> commodityCommentInfos) {
        hideDialog();
        // Both states are finished because this callback serves refresh, load-more, tab switches
        // and star reloads alike.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // A page-1 response, which covers the first load, a refresh, a tab switch and a star
        // reload, replaces the list; a later page is appended.
        if (pageNo == 1) {
            commodityCommentInfosList.clear();
        }
        commodityCommentInfosList.addAll(commodityCommentInfos);
        if (pageNo == 1) {
            // Turns the number of loaded comments back into a page count, rounding up. For
            // example, a star reload with size 60 that returns 55 items gives (55 + 19) / 20 = 3,
            // so the next load-more asks for page 4. An empty result gives 0, which is clamped to
            // 1.
            pageNo = Math.max(1, (commodityCommentInfosList.size() + 19) / 20);
        }
        // The empty view is only set here and is not removed when data arrives; the adapter
        // decides when to show it.
        if (commodityCommentInfosList.size() == 0) {
            rvGoodsEvaluateAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mBinding.rvEvaluate, R.mipmap.list_default, "没找到相关评价"));
        }
        rvGoodsEvaluateAdapter.notifyDataSetChanged();
    }

    @Override
    public void ResultCommentStar(String message) {
        hideDialog();
        starPending = false;
        // Reloads everything seen so far as one page. For example, with pageNo 3 this requests
        // page 1 with size "60". The response is merged as a page-1 result and pageNo is
        // recomputed from its size.
        getPresenter().goodsCommentList(1, pageNo * 20 + "", getIntent().getStringExtra("goodsId"), type);
        // Must come after the call, which reads pageNo first. By the time the asynchronous
        // response arrives, pageNo is 1, so the list is cleared.
        pageNo = 1;
    }

    @Override
    public void ResultCancelStar(String message) {
        hideDialog();
        starPending = false;
        // Same reload as after starring, since only the like state of one item changed.
        getPresenter().goodsCommentList(1, pageNo * 20 + "", getIntent().getStringExtra("goodsId"), type);
        pageNo = 1;
    }

    @Override
    public void Fail(String message) {
        // Read before the finish calls below end the loading state, so it still reflects whether
        // this failure came from a load-more.
        boolean loadingMore = mBinding.refreshLayout.isLoading();
        hideDialog();
        showToast(message);
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        // A failed load-more steps pageNo back and a failed star request keeps the list; other
        // failures empty the backing list and show the empty view.
        if (loadingMore) {
            pageNo--;
        } else if (!starPending) {
            commodityCommentInfosList.clear();
        }
        starPending = false;
        rvGoodsEvaluateAdapter.notifyDataSetChanged();
        if (commodityCommentInfosList.size() == 0) {
            rvGoodsEvaluateAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mBinding.rvEvaluate, R.mipmap.list_default, "没找到相关评价"));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all:
                // The selected tab gets color_C78E66 and the other gets color_990D1436.
                mBinding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_C78E66));
                mBinding.tvHave.setTextColor(ContextCompat.getColor(this, R.color.color_990D1436));
                // Switching tabs restarts at page 1 with the new filter, so the response replaces
                // the list.
                type = "";
                pageNo = 1;
                getPresenter().goodsCommentList(pageNo, "20", getIntent().getStringExtra("goodsId"), type);
                break;
            case R.id.tv_have:
                mBinding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.color_990D1436));
                mBinding.tvHave.setTextColor(ContextCompat.getColor(this, R.color.color_C78E66));
                type = "1";
                pageNo = 1;
                getPresenter().goodsCommentList(pageNo, "20", getIntent().getStringExtra("goodsId"), type);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_fabulous:
                // Set before the request so that a failure keeps the current list.
                starPending = true;
                // A stared value of "1" means the user already liked this comment, so the tap
                // removes the like; any other value adds one.
                if (commodityCommentInfosList.get(position).getStared().equals("1")) {
                    getPresenter().cancelStar(commodityCommentInfosList.get(position).getId());
                } else {
                    getPresenter().commentStar(commodityCommentInfosList.get(position).getId());
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the comment detail route, passing the tapped comment's id under "id".
        ARouter.getInstance().build("/solbetro/exeedlife/shop/GoodsEvaluateInfoActivity").withString("id", commodityCommentInfosList.get(position).getId()).navigation();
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
