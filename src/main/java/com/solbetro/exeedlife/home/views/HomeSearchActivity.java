/*
 * Runs the keyword search screen: before a search it shows cached search history, hot words and
 * hot topics, and after a search it shows tabbed results. A search can be typed, picked from
 * history or picked from hot words. Each one stores the keyword in searchString, resets mTitle and
 * sends three list requests, one per result type. getTopicList collects the three replies for that
 * keyword, each adding a title with its total; once all three are in, initTab builds the tab bar
 * and switchPages puts a HomeSearchFragment for the chosen tab into the container. History is kept
 * in historyList, read from the cache in initData and written back in onStop or when cleared.
 */
package com.solbetro.exeedlife.home.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityHomeSearchBinding;
import com.solbetro.exeedlife.home.adapter.HomeSearchHistoryAdapter;
import com.solbetro.exeedlife.home.adapter.HomeSearchHotAdapter;
import com.solbetro.exeedlife.home.adapter.HomeSearchHotTopicAdapter;
import com.solbetro.exeedlife.home.interfaces.IHomeSearchView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.model.DynamicModel;
import com.solbetro.exeedlife.home.presenter.HomeSearchPresenter;
import com.solbetro.exeedlife.utils.SaveCacheUtils;
import com.solbetro.exeedlife.widget.HomeSearchCommonMagTitleView;
import com.solbetro.exeedlife.widget.MagClickItemInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomeSearchActivity extends BaseActivity<HomeSearchPresenter> implements View.OnClickListener, IHomeSearchView {

    private ActivityHomeSearchBinding mBinding;
    private HomeSearchHistoryAdapter homeSearchHistoryAdapter;
    private HomeSearchHotAdapter homeSearchHotAdapter;
    private HomeSearchHotTopicAdapter homeSearchHotTopicAdapter;
    /**
     * Newest keyword first. initData sets it to a non-null list, either the cached one or a new
     * empty one.
     */
    private List<String> historyList;
    private static final String HOME_SEARCH_HISTORY = "home_search_history";
    private InputMethodManager inputMethodManager;
    private FragmentContainerHelper containerHelper = new FragmentContainerHelper();
    private CommonNavigator commonNavigator;
    /**
     * Titles gathered for the current search. It is reset to a new empty list at each search and
     * filled by getTopicList until it holds one entry per result type. The tab adapter reads this
     * field for its count and its titles.
     */
    private List<String> mTitle = null;
    /**
     * Base tab labels in tab order. getTopicList overwrites each slot with its label plus the
     * total count, so indexes 0, 1 and 2 match fragment search indexes 0, 1 and 2 and page types
     * "2", "3" and "5".
     */
    private String[] titleString = {"星讯", "星社区", "活动"};
    private String searchString;    //搜索关键词

    @Override
    public HomeSearchPresenter createP() {
        return new HomeSearchPresenter();
    }

    @Override
    public int statusBarColor() {
        return R.color.color_f6f8f8;
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityHomeSearchBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.ivSearchHistoryDel.setOnClickListener(this);
        mBinding.icTop.ivSearchDel.setOnClickListener(this);
        // Hot words and history both wrap as rows of chips from the start edge, so each list gets
        // its own flexbox layout manager.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.rvHot.setLayoutManager(flexboxLayoutManager);
        FlexboxLayoutManager historyLayoutManager = new FlexboxLayoutManager(getContext());
        historyLayoutManager.setFlexDirection(FlexDirection.ROW);
        historyLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.rvSearchHistory.setLayoutManager(historyLayoutManager);
        // Picking a history entry searches it again without calling saveHistory, so the history
        // order is left unchanged.
        homeSearchHistoryAdapter = new HomeSearchHistoryAdapter(null);
        homeSearchHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(mBinding.icTop.etSearch.getApplicationWindowToken(), 0);
                }
                setPreAndResultChange(false);
                searchString = homeSearchHistoryAdapter.getItem(position);
                mTitle = new ArrayList<>();
                // One request goes out per result type; the tabs appear only after getTopicList
                // has a reply for each of them.
                getTopic("2");
                getTopic("3");
                getTopic("5");
            }
        });
        mBinding.rvSearchHistory.setAdapter(homeSearchHistoryAdapter);
        homeSearchHotAdapter = new HomeSearchHotAdapter(null);
        // Follows the same search path as a history pick, but this path does not hide the soft
        // keyboard and does not add the word to history.
        homeSearchHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            setPreAndResultChange(false);
            searchString = homeSearchHotAdapter.getItem(position);
            mTitle = new ArrayList<>();
            getTopic("2");
            getTopic("3");
            getTopic("5");
        });
        mBinding.rvHot.setAdapter(homeSearchHotAdapter);
        mBinding.rvHotTopic.setLayoutManager(new LinearLayoutManager(getContext()));
        homeSearchHotTopicAdapter = new HomeSearchHotTopicAdapter(null);
        homeSearchHotTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = homeSearchHotTopicAdapter.getData().get(position).getId();
            ARouter.getInstance().build("/solbetro/exeedlife/login/TopicListActivity")
                    .withInt("type", 2)
                    .withString("id", id)
                    .navigation();
        });
        mBinding.rvHotTopic.setAdapter(homeSearchHotTopicAdapter);
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        mBinding.icTop.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only action id 3 starts a search. Every path returns false, so the editor's default
            // handling of the action still runs.
            if (actionId == 3) {
                String content = mBinding.icTop.etSearch.getText().toString();
                // A blank or all-space keyword shows a toast and sends nothing. A keyword with
                // surrounding spaces is saved and searched untrimmed.
                if (content.trim().isEmpty()) {
                    showToast("请输入关键词");
                    return false;
                }
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(mBinding.icTop.etSearch.getApplicationWindowToken(), 0);
                }
                setPreAndResultChange(false);
                // saveHistory runs before searchString changes, so a keyword already in history is
                // searched again but not added a second time.
                saveHistory(content);
                searchString = content;
                mTitle = new ArrayList<>();
                getTopic("2");
                getTopic("3");
                getTopic("5");
            }
            return false;
        });
        mBinding.icTop.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = mBinding.icTop.etSearch.getText().toString();
                // The clear button shows whenever the box has any text, spaces included.
                if (!content.isEmpty()) {
                    mBinding.icTop.ivSearchDel.setVisibility(View.VISIBLE);
                } else {
                    mBinding.icTop.ivSearchDel.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        // The cached value is cast to a list of strings. Null or empty means there is no history,
        // so a fresh list is used and the history section is hidden.
        historyList = (List<String>) SaveCacheUtils.getObj(HOME_SEARCH_HISTORY, null);
        if (historyList == null || historyList.size() == 0) {
            historyList = new ArrayList<>();
            mBinding.llSearchHistory.setVisibility(View.GONE);
        } else {
            mBinding.llSearchHistory.setVisibility(View.VISIBLE);
            homeSearchHistoryAdapter.setNewData(historyList);
        }
        // Hot words and hot topics load once when the screen opens; their replies arrive in
        // hotWordsSuccess and hotTopicSuccess.
        getHotWords();
        getHotTopic();
    }

    /**
     * 获取话题列表
     */
    private void getHotTopic() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "3");
        params.put("hotFlag", "1");
        getPresenter().getHotTopic(params);
    }

    /**
     * Builds one list request for the given page type using the current keyword. The keyword is
     * read when the request is built, so searchString must be set before this is called.
     */
    private void getTopic(String pageType) {
        Map<String, String> params = new HashMap<>();
        params.put("pageType", pageType);
        params.put("keyWord", searchString);
        getPresenter().getDynamicList(params);
    }

    //获取热门搜索
    private void getHotWords() {
        getPresenter().getHotWords();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // History is written back each time the screen stops, so keywords added since the last
        // save survive a restart.
        SaveCacheUtils.putObj(HOME_SEARCH_HISTORY, historyList);
    }

    private void saveHistory(String content) {
        // Blank keywords and keywords already stored are ignored, so each keyword appears at most
        // once.
        if (content == null || content.trim().isEmpty() || historyList.contains(content)) return;
        // Caps the list at 10. With 10 entries, the tenth (oldest) is dropped and the new keyword
        // goes to index 0, leaving 10.
        if (historyList.size() >= 10) {
            historyList.remove(9);
        }
        historyList.add(0, content);
        homeSearchHistoryAdapter.setNewData(historyList);
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search_del:
                // Clearing the box returns the screen to the pre-search view.
                mBinding.icTop.etSearch.setText("");
                setPreAndResultChange(true);
                break;
            case R.id.iv_search_history_del:
                historyList.clear();
                // The emptied list is stored to clear the cached history.
                SaveCacheUtils.putObj(HOME_SEARCH_HISTORY, historyList);
                homeSearchHistoryAdapter.setNewData(null);
                mBinding.llSearchHistory.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Passing true shows the pre-search panel and the history section and hides the results;
     * passing false shows the results and hides the pre-search panel. Each view is changed only
     * when it is not already in the wanted state.
     */
    private void setPreAndResultChange(boolean isPreStatus) {
        if (isPreStatus) {
            if (mBinding.llSearchResult.getVisibility() == View.VISIBLE) {
                mBinding.llSearchResult.setVisibility(View.GONE);
            }
            if (mBinding.llSearchPre.getVisibility() == View.GONE) {
                mBinding.llSearchPre.setVisibility(View.VISIBLE);
            }
            // The history section is shown here even when historyList is empty.
            if (mBinding.llSearchHistory.getVisibility() == View.GONE) {
                mBinding.llSearchHistory.setVisibility(View.VISIBLE);
            }

        } else {
            if (mBinding.llSearchResult.getVisibility() == View.GONE) {
                mBinding.llSearchResult.setVisibility(View.VISIBLE);
            }
            if (mBinding.llSearchPre.getVisibility() == View.VISIBLE) {
                mBinding.llSearchPre.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the tab bar from mTitle with no indicator, links it to containerHelper, selects the
     * first tab without animation and shows its results.
     */
    private void initTab() {
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                return new HomeSearchCommonMagTitleView(
                        getContext(),
                        R.layout.home_search_mag_item,
                        R.color.color_0D1436,
                        R.color.color_4D0D1436,
                        mTitle,
                        index,
                        new MagClickItemInterface() {
                            @Override
                            public void onClickItem() {
                                // The helper only moves the tab highlight; switchPages is what
                                // changes the results shown.
                                containerHelper.handlePageSelected(index);
                                switchPages(index);
                            }
                        });
            }

            @Override
            public int getCount() {
                return mTitle.size();
            }
        });
        mBinding.magHomeSearch.setNavigator(commonNavigator);
        containerHelper.attachMagicIndicator(mBinding.magHomeSearch);
        containerHelper.handlePageSelected(0, false);
        switchPages(0);
    }

    /**
     * A new fragment is made on each switch, so the chosen tab's list reloads from page 1 with the
     * current keyword. commitAllowingStateLoss lets the commit go through even after the activity
     * state has been saved.
     */
    private void switchPages(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment f = HomeSearchFragment.newFragment(searchString, index);
        ft.replace(R.id.fragment_container, f);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void hotWordsSuccess(List<String> list) {
        hideDialog();
        homeSearchHotAdapter.setNewData(list);
    }

    @Override
    public void hotTopicSuccess(BaseHomeModel<ChannelModel> baseHomeModel) {
        hideDialog();
        homeSearchHotTopicAdapter.setNewData(baseHomeModel.getList());
    }

    @Override
    public void getTopicList(Map<String, String> params, BaseHomeModel<DynamicModel> result) {
        hideDialog();
        // A reply whose keyWord differs from the current keyword belongs to an earlier search and
        // is dropped.
        if (searchString == null || !searchString.equals(params.get("keyWord"))) return;
        String pageType = params.get("pageType");
        // A missing page type is treated as "2", the first tab.
        if (pageType == null) pageType = "2";
        // Replies can arrive in any order, so mTitle is only used to count them. For example,
        // replies for "5", "2" and "3" with totals 4, 7 and 0 fill titleString slots 2, 0 and 1
        // with the counts 4, 7 and 0.
        switch (pageType) {
            case "3":
                titleString[1] = "星社区(" + result.getTotal() + ")";
                mTitle.add(titleString[1]);
                break;
            case "5":
                titleString[2] = "活动(" + result.getTotal() + ")";
                mTitle.add(titleString[2]);
                break;
            default:
                titleString[0] = "星讯(" + result.getTotal() + ")";
                mTitle.add(titleString[0]);
                break;
        }
        // On the third reply, mTitle is replaced with titleString in fixed tab order and the tabs
        // are built.
        if (mTitle.size() == 3) {
            mTitle.clear();
            mTitle.addAll(Arrays.asList(titleString));
            initTab();
        }

    }

    @Override
    public void Fail(String message) {
        // Any failed request from this screen hides the loading dialog and shows the message.
        hideDialog();
        showToast(message);
    }
}
