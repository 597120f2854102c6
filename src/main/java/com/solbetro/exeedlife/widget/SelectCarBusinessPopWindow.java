/*
 * Shows a bottom popup where the user picks a province, then a city, then a dealer, using three
 * tabs over one shared list. Each tab selection or list click asks the SelectCarBusinessCallback
 * to load the next level, and the caller sends the rows back through updateListData. The callback
 * is called with the remembered selectProvince, selectCity and selectCityTitle, so these fields
 * must be kept in step with the tabs. The activity behind is dimmed while the popup shows and
 * restored when it closes.
 */
package com.solbetro.exeedlife.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.carowner.adapter.RvBusinessAdapter;
import com.solbetro.exeedlife.carowner.bean.SelectDataSet;
import com.solbetro.exeedlife.utils.LogUtil;
import com.solbetro.exeedlife.utils.ScreenInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectCarBusinessPopWindow {

    private PopupWindow mPopupWindow;
    /**
     * 当前列表数据（省、市或经销商）
     */
    private List<SelectDataSet> dataSets = new ArrayList<>();
    /**
     * Array order fixes the tab positions 0, 1 and 2 that both switch statements rely on.
     */
    private String[] tabTitle = new String[]{"省", "市", "经销商"};
    /**
     * Position last clicked in the province list; it is passed back so the province list can
     * scroll to it and the right cities load.
     */
    private int selectProvince = 0;
    /**
     * Position last clicked in the city list; it goes back to 0 whenever the province tab is
     * selected again.
     */
    private int selectCity = 0;
    private int selectBusiness = 0;
    /**
     * Title of the chosen city, kept because dataSets may hold another level later; null until
     * a city is chosen.
     */
    private String selectCityTitle;
    private Activity mActivity;
    private TabLayout tabLayout;
    private LinearLayoutManager layoutManager;
    /**
     * May be null; every call through it is guarded, so without it the tabs still switch but
     * nothing loads.
     */
    private SelectCarBusinessCallback mCallbackMoveEvent;


    public SelectCarBusinessPopWindow(Activity mActivity,SelectCarBusinessCallback mCallbackMoveEvent) {
        this.mCallbackMoveEvent = mCallbackMoveEvent;
        this.mActivity = mActivity;
        View contentView = View.inflate(mActivity, R.layout.pop_select_business, null);
        //设置高度是屏幕 的 2/5
        int height = (ScreenInfo.getScreenHeight(mActivity) / 5) * 2;
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        mPopupWindow.setAnimationStyle(R.style.Popupwindow);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // Together with the background drawable above, this lets a tap outside the popup close it,
        // which in turn runs the dismiss listener.
        mPopupWindow.setOutsideTouchable(true);
        initViews(mPopupWindow.getContentView());
        initListener();
    }

    private void initViews(View contentView) {
        /**
         * 一级Tab
         */
        tabLayout = contentView.findViewById(R.id.indicator_container);
        for (int i = 0; i < tabTitle.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle[i]));
        }

        // Scrollable mode matters because the tab texts are replaced by chosen province and city
        // names, which can be longer than the default titles.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtil.i("tabLayout=====" + tab.getPosition());
                switch (tab.getPosition()) {
                    case 0:
                        // Passing selectProvince lets the caller scroll the province list back to
                        // the earlier choice through updateListData.
                        if (mCallbackMoveEvent != null) mCallbackMoveEvent.onSelectProvince(0,selectProvince);
                        // A new province makes the old city meaningless, so its position, title
                        // and tab text are cleared here.
                        selectCity = 0;
                        selectCityTitle = null;
                        tabLayout.getTabAt(1).setText("市");
                        break;
                    case 1:
                        // Asks again for the current province's cities, with the last city
                        // position for scrolling.
                        if (mCallbackMoveEvent != null) mCallbackMoveEvent.onSelectCity(selectProvince,selectCity);
                        break;
                    case 2:
                        // selectCity was a position in the city list; the stored title is used
                        // because dataSets may hold another level now. Nothing loads before a city is chosen.
                        if (mCallbackMoveEvent != null && selectCityTitle != null) mCallbackMoveEvent.onLoadBusiness(selectCity,selectCityTitle);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        /**
         * 初始化 RecyclerView
         */
        RecyclerView lvCity = contentView.findViewById(R.id.rv_data_list);
        layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        lvCity.setLayoutManager(layoutManager);
        // The adapter gets the dataSets list object itself, which is why updateListData and the
        // city click refill or clear that list in place instead of replacing it.
        mMechantAdapter = new RvBusinessAdapter(mActivity, R.layout.item_common_dataset, dataSets);
        lvCity.setAdapter(mMechantAdapter);
        lvCity.addItemDecoration(new DividerItemDecoration(mActivity, 1, false, R.drawable.item_divider_black));
        mMechantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same list serves all three levels, so the tab that is selected decides what
                // a clicked row means.
                switch (tabLayout.getSelectedTabPosition()) {
                    case 0:
                        selectProvince = position;
                        tabLayout.getTabAt(0).setText(dataSets.get(position).getTitle());
                        // The city level is requested with position 0 to scroll to, since no city
                        // has been picked for this province yet.
                        if (mCallbackMoveEvent != null) mCallbackMoveEvent.onSelectCity(position,0);
                        tabLayout.getTabAt(1).setText("市");
                        // Selecting tab 1 also fires the tab listener, which calls onSelectCity
                        // again with selectProvince, already updated above.
                        tabLayout.getTabAt(1).select();
                        break;
                    case 1:
                        tabLayout.getTabAt(1).setText(dataSets.get(position).getTitle());
                        selectCity = position;
                        selectCityTitle = dataSets.get(position).getTitle();
                        if (mCallbackMoveEvent != null) {
                            mCallbackMoveEvent.onLoadBusiness(position,dataSets.get(position).getTitle());
                        }
                        tabLayout.getTabAt(2).setText("经销商");
                        // select() runs before the clear below; the tab-2 handler reads the
                        // stored city title.
                        tabLayout.getTabAt(2).select();
                        dataSets.clear();
                        mMechantAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        if (mCallbackMoveEvent != null) {
                            // The popup closes only when a callback is set; the chosen dealer is
                            // reported by its position in the current list.
                            mCallbackMoveEvent.onSelectBusiness(position);
                            dismiss();
                        }
                        break;
                }

            }
        });

    }

    RvBusinessAdapter mMechantAdapter;

    /**
     * Clears the remembered choices and the list but leaves the tab texts alone; show() restores
     * those.
     */
    public void reset(){
        dataSets.clear();
        selectCity = 0;
        selectCityTitle = null;
        selectProvince = 0;
    }

    /**
     * The caller supplies the rows for whichever level was requested, plus a row to scroll to; for
     * example, select 12 brings row 12 into view.
     */
    public void updateListData(List<? extends SelectDataSet> dataSets,int select) {
        LogUtil.d("updateListData");
        this.dataSets.clear();
        this.dataSets.addAll(dataSets);
        mMechantAdapter.notifyDataSetChanged();
        layoutManager.scrollToPosition(select);
    }

    private void initListener() {
        // This runs on every way the popup closes (outside tap, back key or dismiss()), so the dim
        // is always undone.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //窗口消失时恢复背景透明度
                backgroundAlpha(1.0f);
            }
        });
    }

    public void dismiss() {
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        }
    }

    public void show(View anchor) {
        if (null != mPopupWindow) {
            // Every showing starts again at the province tab, so a second choice runs province, city, dealer.
            tabLayout.getTabAt(0).select();
            // The titles are reset after selecting tab 0 because earlier picks left province and
            // city names on the tabs.
            for (int i = 0; i < tabTitle.length; i++) {
                tabLayout.getTabAt(i).setText(tabTitle[i]);
            }
            // 显示窗口
            //设置背景透明度大小（0.0到1.0）
            backgroundAlpha(0.5f);
            //在底部显示
            mPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Returns false when there is no popup as well as when it is hidden.
     */
    public boolean isShow() {
        if (mPopupWindow != null) {
            return mPopupWindow.isShowing();
        }
        return false;
    }

    /**
     * 设置窗口背景色透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Exceptions from reading or setting the window attributes are printed and swallowed, so a
        // failure to dim never stops the popup.
        try {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            //设置窗口透明度（0到1）
            lp.alpha = bgAlpha;
            mActivity.getWindow().setAttributes(lp);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回调接口
     */
    public interface SelectCarBusinessCallback {
        /**
         * 加载省份数据
         */
        void onSelectProvince(int index,int select);

        /**
         * 加载所选省份的城市数据
         */
        void onSelectCity(int index, int select);

        /**
         * 加载所选城市的经销商数据
         */
        void onLoadBusiness(int index, String title);

        /**
         * Receives the dealer's position in the list the caller last supplied.
         */
        void onSelectBusiness(int position);

    }
}
