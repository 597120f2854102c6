/*
 * Shows the user's collected goods in a two-column grid, fetched 20 per page through
 * GoodsCollectionPresenter. pageNo is the shared paging state. onResume and Refresh reset it to 1,
 * and scrolling to the end increments it. ResultGoods replaces or appends items based on it, and
 * Fail rolls it back.
 */
package com.solbetro.exeedlife.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseFragment;
import com.solbetro.exeedlife.MainActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.FragmentGoodsCollectionBinding;
import com.solbetro.exeedlife.mine.interfaces.IGoodsCollectionView;
import com.solbetro.exeedlife.shop.adapter.RvGoodsItemAdapter;
import com.solbetro.exeedlife.shop.bean.HomeGoodsBean;
import com.solbetro.exeedlife.utils.EmptyViewUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsCollectionFragment extends BaseFragment<GoodsCollectionPresenter, MainActivity> implements IGoodsCollectionView{
    private FragmentGoodsCollectionBinding mBinding;
    public static GoodsCollectionFragment newFragment() {
        return new GoodsCollectionFragment();
    }

    @Override
    public GoodsCollectionPresenter createP() {
        return new GoodsCollectionPresenter();
    }

    @Override
    public void initEvent() {
    }

    private RvGoodsItemAdapter rvGoodsItemAdapter;
    private List<HomeGoodsBean> goodsList;
    private RecyclerView.LayoutManager layoutManager;
    @Override
    public void initData() {
        goodsList=new ArrayList<>();
        layoutManager=new GridLayoutManager(getContext(), 2);
        mBinding.rvGoods.setLayoutManager(layoutManager);
        rvGoodsItemAdapter=new RvGoodsItemAdapter(getContext(),R.layout.goods_item,goodsList);
        mBinding.rvGoods.setAdapter(rvGoodsItemAdapter);

        // Load-more raises pageNo before making the request, so Fail has to undo that increment
        // for the same page to be retried.
        rvGoodsItemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                getPresenter().getGoodsCollection(pageNo,"20");
            }
        },mBinding.rvGoods);
    }

    private int pageNo=1;
    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded on every resume, so returning to this screen discards appended pages
        // and starts again from the top.
        pageNo=1;
        getPresenter().getGoodsCollection(pageNo,"20");
    }

    public void Refresh(){
        pageNo=1;
        getPresenter().getGoodsCollection(pageNo,"20");
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0x00000000;
    }

    @Override
    public boolean noSetStatusBar() {
        return true;
    }

    @Override
    public View getLayoutView(LayoutInflater layoutInflater, ViewGroup container) {
        mBinding = FragmentGoodsCollectionBinding.inflate(layoutInflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void ResultGoods(List<HomeGoodsBean> list) {
        hideDialog();
        rvGoodsItemAdapter.setEnableLoadMore(true); //启用加载更多
        rvGoodsItemAdapter.loadMoreComplete();
        // Page 1 replaces the list and later pages append. For example, pages of 20, 20 and 0
        // items give 40 goods. The empty third page calls loadMoreEnd, which stops further
        // load-more requests.
        if (pageNo==1){
            goodsList.clear();
        }else {
            //判断当前是否到底
            if (list.size()==0){
                rvGoodsItemAdapter.loadMoreEnd();
            }else {
                rvGoodsItemAdapter.loadMoreComplete();
            }
        }
        goodsList.addAll(list);
        // The empty view is set only when the accumulated list is empty after appending, which
        // means page 1 returned nothing.
        if (goodsList.size()==0){
            rvGoodsItemAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mBinding.rvGoods,R.mipmap.no_goods,"没找到相关商品"));
        }
        rvGoodsItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void Fail(String msg) {
        hideDialog();
        // For example, a failed request for page 3 sets pageNo back to 2, so the next load-more
        // asks for page 3 again. A failed page 1 leaves pageNo at 1.
        if (pageNo>1){
            pageNo--;
            rvGoodsItemAdapter.loadMoreFail();
        }
        showToast(msg);
    }
}
