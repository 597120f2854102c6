/*
 * Shows one shop category, identified by the "id" argument. It has a banner carousel on top and a
 * paged product list below, loaded through GoodsPresenter with 10 items per page. Scrolling the
 * consecutive scroller fades the top bar in over the banner. It also reports, through the
 * StateChange callback, each time the scroll crosses half of that fade range. Refresh reloads both
 * the banner and page 1, while load-more only fetches the next product page. The pageNo field is
 * shared by the listeners and the callbacks to decide whether a result replaces or extends the
 * list.
 */
package com.solbetro.exeedlife.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentGoodsBinding;
import com.solbetro.exeedlife.shop.adapter.GoodsBannerViewHold;
import com.solbetro.exeedlife.shop.adapter.RvGoodsListAdapter;
import com.solbetro.exeedlife.shop.bean.GoodsBannerBean;
import com.solbetro.exeedlife.shop.bean.HomeGoodsListBean;
import com.solbetro.exeedlife.shop.interfaces.IGoodsView;
import com.solbetro.exeedlife.shop.interfaces.StateChange;
import com.solbetro.exeedlife.widget.banner.BannerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商品页面
 */
public class GoodsFragment extends BaseFragment<GoodsPresenter, MainActivity> implements ConsecutiveScrollerLayout.OnScrollChangeListener, IGoodsView {
    private FragmentGoodsBinding mBinding;
    /**
     * Receives Change(1, 1) and Change(2, 1) from onScrollChange. It must be set before scrolling,
     * because the call has no null check.
     */
    private StateChange stateChange;
    private List<GoodsBannerBean> bannerBeanList;
    private List<HomeGoodsListBean> goodsListBeanList;
    private String id;
    private int pageNo = 1;
    private RecyclerView.LayoutManager layoutManager;
    private RvGoodsListAdapter goodsListAdapter;

    /**
     * True while the last reported state is the upper half of the banner. It starts true, so
     * nothing is reported until the scroll first passes the halfway point.
     */
    private boolean isChange = true;

    /**
     * Builds the fragment with the category id in its arguments; initData reads it back.
     */
    public static GoodsFragment newFragment(String string) {
        Bundle args = new Bundle();
        args.putString("id", string);
        GoodsFragment goodsFragment = new GoodsFragment();
        goodsFragment.setArguments(args);
        return goodsFragment;
    }

    public void setStateChange(StateChange stateChange) {
        this.stateChange = stateChange;
    }

    @Override
    public GoodsPresenter createP() {
        return new GoodsPresenter();
    }

    /**
     * Left empty; GoodsPresenter's requests do not call it.
     */
    @Override
    public void onDataLoading() {

    }

    @Override
    public View getLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentGoodsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, id stays null and is passed to both requests as is.
            id = bundle.getString("id");
        }
        // The top bar starts fully transparent, matching scrollY 0.
        mBinding.rlTopBg.setAlpha(0);
        goodsListBeanList = new ArrayList<>();
        bannerBeanList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvGoodsT.setLayoutManager(layoutManager);
        goodsListAdapter = new RvGoodsListAdapter(getContext(), R.layout.goods_t_item, goodsListBeanList);
        mBinding.rvGoodsT.setAdapter(goodsListAdapter);
        // Banner and first product page are requested independently, and either may arrive first.
        getPresenter().goodsBanner(id);
        getPresenter().homeGoodsList(id, pageNo);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; Fail steps it back if this request fails.
                pageNo++;
                getPresenter().homeGoodsList(id, pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes getHomeGoodsList replace the list; the banner is reloaded as well.
                pageNo = 1;
                getPresenter().homeGoodsList(id, pageNo);
                getPresenter().goodsBanner(id);
            }
        });
    }

    @Override
    public void initEvent() {
        mBinding.conScroller.setOnVerticalScrollChangeListener(this);
        mBinding.banner.setBannerPageClickListener(new BannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
                // A banner with an empty detail URL does nothing when tapped.
                if (!TextUtils.isEmpty(bannerBeanList.get(position).getDetailUrl())) {
                    // A value that does not start with "http" is treated as a product id for
                    // GoodsDetailsActivity. Anything else opens the web view route with that URL
                    // and an empty title.
                    if (!bannerBeanList.get(position).getDetailUrl().startsWith("http")) {
                        intent.putExtra("id", bannerBeanList.get(position).getDetailUrl());
                        startActivity(intent);
                    } else {
                        ARouter.getInstance().build("/solbetro/exeedlife/webview/CurrencyWebViewActivity").withString("url", bannerBeanList.get(position).getDetailUrl()).withString("title", "").navigation();

                    }
                }
            }
        });
    }


    //监听滑动产生改变topBg不透明度动画实现
    @Override
    public void onScrollChange(View scrollView, int scrollY, int oldScrollY, int scrollState) {
        // The fade range is the banner height minus the top bar height. For example, with a 600 px
        // banner and a 200 px bar, the range is 400, so scrollY 100 gives alpha 0.25. From 400 on,
        // alpha is clamped to 1 below.
        float alpha = (float) scrollY / (mBinding.banner.getHeight() - mBinding.rlTopBg.getHeight());
        if (scrollY == 0) {
            mBinding.rlTopBg.setAlpha(0.0f);
        } else if (scrollY < mBinding.banner.getHeight() - mBinding.rlTopBg.getHeight()) {
            mBinding.rlTopBg.setAlpha(alpha);
        } else {
            mBinding.rlTopBg.setAlpha(1.0f);
        }


        //回到 banner 上半部分
        if (scrollY <= (mBinding.banner.getHeight() - mBinding.rlTopBg.getHeight()) / 2) {
            if (!isChange) {
                isChange = true;
                stateChange.Change(1, 1);
            }
        }


        if (scrollY > (mBinding.banner.getHeight() - mBinding.rlTopBg.getHeight()) / 2) {
            if (isChange) {
                isChange = false;
                stateChange.Change(2, 1);
            }
        }
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public void getGoodsBanner(List<GoodsBannerBean> goodsBannerBeans) {
        // The click listener indexes bannerBeanList by page position, so it is kept in step with
        // the pages handed to the banner.
        bannerBeanList.clear();
        bannerBeanList.addAll(goodsBannerBeans);
        mBinding.banner.setPages(goodsBannerBeans, () -> new GoodsBannerViewHold());
        mBinding.banner.start();
    }

    @Override
    public void getHomeGoodsList(PageInfo<HomeGoodsListBean> homeGoodsListBeanPageInfo) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Page 1 replaces the list and later pages are appended; there is no end-of-data check
        // here.
        if (pageNo == 1) {
            goodsListBeanList.clear();
        }
        goodsListBeanList.addAll(homeGoodsListBeanPageInfo.getList());
        goodsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void Fail(String message) {
        showToast(message);
        // Stepping back a page means the next load-more asks for the failed page again. Page 1 is
        // never decremented below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public boolean noSetStatusBar() {
        return true;
    }
}
