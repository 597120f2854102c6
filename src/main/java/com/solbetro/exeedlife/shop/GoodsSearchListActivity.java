/*
 * Shows search results for a term in a two-column grid, asking GoodsSearchListPresenter for pages
 * of twenty. The term arrives as the "words" extra; it is put into the search box and copied into
 * words, which every request uses. pageNo and goodsList are shared by the pull-to-refresh,
 * load-more and keyboard-search paths. Refresh and a new search reset to page 1, and load-more
 * advances the page. ResultGoods and Fail read pageNo to decide whether to replace the list or
 * roll the page back.
 */
package com.solbetro.exeedlife.shop;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityGoodsSearchListBinding;
import com.solbetro.exeedlife.shop.adapter.RvGoodsItemAdapter;
import com.solbetro.exeedlife.shop.bean.HomeGoodsBean;
import com.solbetro.exeedlife.shop.interfaces.IGoodsSearchListView;
import com.solbetro.exeedlife.utils.EmptyViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/solbetro/exeedlife/shop/GoodsSearchListActivity")
public class GoodsSearchListActivity extends BaseActivity<GoodsSearchListPresenter>
        implements IGoodsSearchListView, TextView.OnEditorActionListener, View.OnClickListener{
    private ActivityGoodsSearchListBinding mBinding;
    private RecyclerView.LayoutManager layoutManager;
    private List<HomeGoodsBean> goodsList;
    private RvGoodsItemAdapter rvGoodsItemAdapter;
    /**
     * Page of the latest request, starting at 1; ResultGoods clears the list only when this is 1.
     */
    private int pageNo = 1;
    /**
     * The term of the results being shown. Load-more pages are queried with it.
     */
    private String words;
    @Override
    public GoodsSearchListPresenter createP() {
        return new GoodsSearchListPresenter();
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
    public View getLayoutView() {
        mBinding = ActivityGoodsSearchListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }
    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.etSearch.setOnEditorActionListener(this);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is queried with the term of the results already shown, even if
                // the box text was edited without pressing search.
                pageNo++;
                getPresenter().getGoodsByWords(pageNo,"20",words);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and takes the current box text as the new term, so
                // edits made without pressing search apply here.
                pageNo =1;
                words = mBinding.etSearch.getText().toString();
                getPresenter().getGoodsByWords(pageNo,"20",words);
            }
        });
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        goodsList = new ArrayList<>();
        layoutManager=new GridLayoutManager(this,2);
        mBinding.rvGoods.setLayoutManager(layoutManager);
        rvGoodsItemAdapter = new RvGoodsItemAdapter(this,R.layout.goods_item,goodsList);
        mBinding.rvGoods.setAdapter(rvGoodsItemAdapter);
        // The first query uses the passed term. A missing extra leaves the box empty and queries
        // with an empty term.
        mBinding.etSearch.setText(getIntent().getStringExtra("words"));
        words = mBinding.etSearch.getText().toString();
        getPresenter().getGoodsByWords(pageNo,"20",words);
    }
    @Override
    public void onDataLoading() {
        showDialog();
    }

    /**
     * Both finish calls run because the response does not say whether a refresh or a load-more
     * started it. Page 1 replaces the list and later pages append. The empty view is set only when
     * the combined list is empty.
     */
    @Override
    public void ResultGoods(List<HomeGoodsBean> data) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (pageNo ==1){
            goodsList.clear();
        }
        goodsList.addAll(data);
        if (goodsList.size() == 0){
            rvGoodsItemAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mBinding.rlGroup,R.mipmap.no_goods,"没找到相关商品"));
        }
        rvGoodsItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void Fail(String str) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Undoes the increment made by onLoadMore so that the same page is asked for again. For
        // example: page 2 is shown, load-more asks for 3 and fails, pageNo goes back to 2, and the
        // next load-more asks for 3 again.
        if (pageNo >1){
            pageNo--;
        }
        showToast(str);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
    /**
     * On the keyboard's search action it hides the keyboard, restarts at page 1 with the box text
     * as the new term, and consumes the action.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH){
            InputMethodManager imm = (InputMethodManager) mBinding.etSearch.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            pageNo =1;
            words = mBinding.etSearch.getText().toString();
            getPresenter().getGoodsByWords(pageNo,"20",words);
            return true;
        }
        return false;
    }
}
