/*
 * Shows a search screen with two grids of tappable labels: hot terms fetched from the server, and
 * the user's past terms kept in SharedPreferences under "goods_history". initData sets both
 * RecyclerViews to flex rows, asks GoodsSearchPresenter for the hot terms and loads the saved
 * history. The presenter answers through onDataLoading, then ResultWords or Fail. Every search
 * opens GoodsSearchListActivity with the term as the "words" extra, whether it comes from the
 * search text button, the keyboard's search action or a tapped label. Searches from the box or
 * from a hot label also add a non-empty term to the history, remove repeats, trim it to ten
 * entries, save it and refresh the history grid.
 */
package com.solbetro.exeedlife.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityGoodsSearchBinding;
import com.solbetro.exeedlife.shop.adapter.HotLabelAdapter;
import com.solbetro.exeedlife.shop.bean.SearchWordBean;
import com.solbetro.exeedlife.shop.interfaces.IGoodsSearchView;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

@Route(path = "/solbetro/exeedlife/shop/GoodsSearchActivity")
public class GoodsSearchActivity extends BaseActivity<GoodsSearchPresenter>
        implements IGoodsSearchView,View.OnClickListener
        , BaseQuickAdapter.OnItemChildClickListener, TextView.OnEditorActionListener{
    private ActivityGoodsSearchBinding mBinding;
    private HotLabelAdapter hotLabelAdapter;
    private FlexboxLayoutManager flexboxLayoutManager;
    private List<String> wordsList;
    private HotLabelAdapter historyLabelAdapter;
    private FlexboxLayoutManager historyFlexboxLayoutManager;
    /**
     * Backing list of the history grid, and the object saved under "goods_history". After each
     * write here it holds at most ten distinct terms, oldest first.
     */
    private List<String> historyList;
    @Override
    public GoodsSearchPresenter createP() {
        return new GoodsSearchPresenter();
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
        mBinding = ActivityGoodsSearchBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }
    @Override
    public void initEvent() {
        mBinding.icTop.tvSearch.setOnClickListener(this);
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.icTop.etSearch.setOnEditorActionListener(this);
        mBinding.tvCleanHistory.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        wordsList = new ArrayList<>();
        historyList = new ArrayList<>();
        // Flex rows that start at the left let labels of any width sit side by side and wrap onto
        // new lines.
        flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        //方向 主轴为水平方向，起点在左端
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //左对齐
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.rvHot.setLayoutManager(flexboxLayoutManager);
        hotLabelAdapter = new HotLabelAdapter(R.layout.hot_label_item,wordsList);
        mBinding.rvHot.setAdapter(hotLabelAdapter);
        hotLabelAdapter.setOnItemChildClickListener(this);
        historyFlexboxLayoutManager = new FlexboxLayoutManager(getContext());
        //方向 主轴为水平方向，起点在左端
        historyFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //左对齐
        historyFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.rvHistory.setLayoutManager(historyFlexboxLayoutManager);
        // Both grids use HotLabelAdapter and send taps to this activity; onItemChildClick tells
        // them apart by which adapter raised the tap.
        historyLabelAdapter = new HotLabelAdapter(R.layout.hot_label_item,historyList);
        mBinding.rvHistory.setAdapter(historyLabelAdapter);
        historyLabelAdapter.setOnItemChildClickListener(this);
        getPresenter().getGoodsWords();
        // History shows only when a saved, non-empty list exists. The saved terms are appended
        // into historyList, which stays the adapter's list object.
        if (SharedPreferencesUtils.getInstance().getObject("goods_history", List.class) != null &&
                SharedPreferencesUtils.getInstance().getObject("goods_history", List.class).size() > 0){
            historyList.addAll(SharedPreferencesUtils.getInstance().getObject("goods_history", List.class));
            historyLabelAdapter.notifyDataSetChanged();
            mBinding.llHistory.setVisibility(View.VISIBLE);
        } else {
            mBinding.llHistory.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDataLoading() {
        showDialog();
    }

    /**
     * Appends the terms to any already shown and closes the loading dialog started by
     * onDataLoading.
     */
    @Override
    public void ResultWords(SearchWordBean searchWordBean) {
        hideDialog();
        wordsList.addAll(searchWordBean.getWordList());
        hotLabelAdapter.notifyDataSetChanged();
    }

    /**
     * Reports a failed hot-term request as a toast and leaves both grids unchanged.
     */
    @Override
    public void Fail(String str) {
        hideDialog();
        showToast(str);
    }
    /**
     * Only taps on tv_label count. A hot label fills the box, opens the result list and records
     * its term. A history label does the first two only, so the history order stays the same.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tv_label){
            if (adapter == hotLabelAdapter){
                mBinding.icTop.etSearch.setText(wordsList.get(position));
                ARouter.getInstance().build("/solbetro/exeedlife/shop/GoodsSearchListActivity")
                        .withString("words",wordsList.get(position))
                        .navigation();
                if (!TextUtils.isEmpty(wordsList.get(position))){
                    mBinding.llHistory.setVisibility(View.VISIBLE);
                    historyList.add(wordsList.get(position));
                    // LinkedHashSet keeps each term's first occurrence, so a repeated term keeps
                    // its old place instead of becoming the newest: [a, b] plus a becomes [a, b,
                    // a], then [a, b].
                    LinkedHashSet hashSet = new LinkedHashSet(historyList);
                    historyList.clear();
                    historyList.addAll(hashSet);
                    // Each add grows the list by at most one, so one removal is enough: ten terms
                    // plus a new one make eleven, and the oldest, at index 0, is dropped.
                    if (historyList.size() > 10){
                        historyList.remove(0);
                    }
                    // The whole list is rewritten on every recorded search.
                    SharedPreferencesUtils.getInstance().putObject("goods_history",historyList);
                    historyLabelAdapter.notifyDataSetChanged();
                }
            }
            if (adapter == historyLabelAdapter){
                mBinding.icTop.etSearch.setText(historyList.get(position));
                ARouter.getInstance().build("/solbetro/exeedlife/shop/GoodsSearchListActivity")
                        .withString("words",historyList.get(position))
                        .navigation();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                ARouter.getInstance().build("/solbetro/exeedlife/shop/GoodsSearchListActivity")
                        .withString("words",mBinding.icTop.etSearch.getText().toString())
                        .navigation();
                // The list screen opens with whatever the box holds. History is updated only for
                // non-empty text, with the same removal of repeats, ten-term trim and save as for
                // a hot label.
                if (!TextUtils.isEmpty(mBinding.icTop.etSearch.getText().toString())){
                    mBinding.llHistory.setVisibility(View.VISIBLE);
                    historyList.add(mBinding.icTop.etSearch.getText().toString());
                    LinkedHashSet hashSet = new LinkedHashSet(historyList);
                    historyList.clear();
                    historyList.addAll(hashSet);
                    if (historyList.size() > 10){
                        historyList.remove(0);
                    }
                    SharedPreferencesUtils.getInstance().putObject("goods_history",historyList);
                    historyLabelAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_clean_history:
                historyList.clear();
                // Saving the empty list makes initData keep the history block hidden on the next
                // visit.
                SharedPreferencesUtils.getInstance().putObject("goods_history",historyList);
                historyLabelAdapter.notifyDataSetChanged();
                mBinding.llHistory.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Handles only the keyboard's search action. It hides the soft keyboard, opens and records the
     * term as the search button does, and returns true. Other actions return false so that default
     * handling applies.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH){
            InputMethodManager imm = (InputMethodManager) mBinding.icTop.etSearch.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            ARouter.getInstance().build("/solbetro/exeedlife/shop/GoodsSearchListActivity")
                    .withString("words",mBinding.icTop.etSearch.getText().toString())
                    .navigation();
            if (!TextUtils.isEmpty(mBinding.icTop.etSearch.getText().toString())){
                mBinding.llHistory.setVisibility(View.VISIBLE);
                historyList.add(mBinding.icTop.etSearch.getText().toString());
                LinkedHashSet hashSet = new LinkedHashSet(historyList);
                historyList.clear();
                historyList.addAll(hashSet);
                if (historyList.size() > 10){
                    historyList.remove(0);
                }
                SharedPreferencesUtils.getInstance().putObject("goods_history",historyList);
                historyLabelAdapter.notifyDataSetChanged();
            }
            return true;
        }
        return false;
    }
}
