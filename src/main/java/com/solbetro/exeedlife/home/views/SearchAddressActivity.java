/*
 * Lets the user pick a place, starting from the device's current location. On start it shows a
 * loading dialog and starts the Baidu LocationClient; the first fix that has a city and a non-zero
 * coordinate triggers one nearby POI search around that point. A keyword search from the top bar,
 * and each load-more pull, run a city search with the stored city and keyword. Every search result
 * arrives in the one PoiSearch listener set in initData, which replaces or extends the list
 * depending on pageNumber. initData sets that listener on mPoiSearch, so it relies on initEvent
 * having created it first.
 */
package com.solbetro.exeedlife.home.views;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivitySearchAddressBinding;
import com.solbetro.exeedlife.home.adapter.SearchAddressAdapter;
import com.solbetro.exeedlife.home.presenter.SearchAddressPresenter;

import java.util.List;

/**
 * @ClassName SearchAddressActivity
 * @Description 搜索地址
 */
public class SearchAddressActivity extends BaseActivity<SearchAddressPresenter> implements View.OnClickListener {

    private ActivitySearchAddressBinding mBinding;

    private PoiSearch mPoiSearch;
    /**
     * One-based page counter; every request sends pageNumber - 1, so page 1 goes out as page index
     * 0.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * Set by the location callback and null until a fix delivers a city; keyword search refuses to
     * run while it is null.
     */
    private String city;
    private String searchString;
    private LocationClient mLocationClient;
    private SearchAddressAdapter searchAddressAdapter;
    /**
     * Reset in initEvent; makes sure only the first usable fix starts the nearby search.
     */
    private boolean getLocation = false;

    @Override
    public SearchAddressPresenter createP() {
        return new SearchAddressPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivitySearchAddressBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        getLocation = false;
        mBinding.icTop.etSearch.setHint(R.string.input_address);
        //初始化mPoiSearch
        mPoiSearch = PoiSearch.newInstance();

        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClientOption对象
        LocationClientOption locationClientOption = new LocationClientOption();
        //打开gps
        locationClientOption.setOpenGps(true);
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        locationClientOption.setIsNeedAddress(true);
        // Address info is requested so the fix can carry a city name, which the callback needs
        // before it accepts a fix.
        locationClientOption.setCoorType("bd09ll");
        mLocationClient.setLocOption(locationClientOption);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                city = location.getCity();
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // A fix counts only with a city and at least one non-zero coordinate. For example,
                // a city with 0,0 is ignored and the client keeps running until a later callback.
                if (city != null && (longitude != 0d || latitude != 0d)) {
                    hideDialog();
                    mLocationClient.stop();
                    // Guards against a second callback arriving after stop(), which would
                    // otherwise send another nearby search.
                    if (!getLocation) {
                        // Searches 1000 m around the fix using the city name as keyword, page
                        // index 0, 10 per page. Because pageNumber is still 1, the result replaces
                        // the list and gets the placeholder row.
                        getLocation = true;
                        //查询附近
                        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                                .location(new LatLng(latitude, longitude))
                                .keyword(city)
                                .radius(1000)
                                .pageNum(pageNumber - 1)
                                .pageCapacity(10));
                    }
                }
            }
        });
        // The dialog stays until a usable fix or a search result hides it.
        showDialog();
        //启动定位
        mLocationClient.start();
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.rvSearchAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        searchAddressAdapter = new SearchAddressAdapter();
        searchAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns the tapped PoiInfo as "data". On the first page, position 0 is the
                // placeholder entry, which carries only its address text.
                PoiInfo poiInfo = (PoiInfo) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("data", poiInfo);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mBinding.rvSearchAddress.setAdapter(searchAddressAdapter);
        mBinding.icTop.tvSearch.setOnClickListener(this);
        // Advances the page, then asks for the next city page with the last city and keyword. For
        // example, the first pull after a search sends page index 1.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            ++pageNumber;
            mPoiSearch.searchInCity((new PoiCitySearchOption()).city(city).keyword(searchString).pageNum(pageNumber - 1).pageCapacity(pageSize).cityLimit(false));
        });
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        //设置poi检索监听者
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                hideDialog();
                // A null result, a not-found error or a missing POI list ends with a toast and
                // leaves the list unchanged. The refresh layout was already finished above, so the
                // pull state resets either way.
                if (poiResult == null || SearchResult.ERRORNO.RESULT_NOT_FOUND
                        == poiResult.error || poiResult.getAllPoi() == null) {
                    //出错
                    showToast("未搜索到记录");
                    return;
                } else {
                    List<PoiInfo> dataList = poiResult.getAllPoi();
                    // The first page replaces the adapter data and gets a placeholder PoiInfo,
                    // whose only field is its address text, inserted at index 0. Later pages are
                    // appended.
                    if (pageNumber == 1) {
                        PoiInfo info = new PoiInfo();
                        info.setAddress("不显示位置");
                        dataList.add(0, info);
                        searchAddressAdapter.setNewData(dataList);
                    } else {
                        searchAddressAdapter.addData(dataList);
                    }
                    // The count includes the placeholder on the first page. So page 1 with 19 POIs
                    // counts as 20 and keeps load-more enabled, while 18 POIs (19 rows) ends it.
                    if (dataList.size() < 20) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    return;
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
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
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where initEvent never created the clients.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String keyword = mBinding.icTop.etSearch.getText().toString();
                // Blank or whitespace-only input shows a toast and sends nothing.
                if (keyword.trim().isEmpty()) {
                    showToast("请输入关键词");
                    return;
                }
                searchString = keyword;
                //隐藏键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(mBinding.icTop.etSearch.getApplicationWindowToken(), 0);
                }
                showDialog();
                // If no fix has delivered a city yet, the city search cannot be built, so the
                // search is refused.
                if (city == null) {
                    showToast("位置出错");
                    return;
                }
                // A new search restarts at page 1 and clears the no-more-data flag, so load-more
                // works again after an earlier short page.
                pageNumber = 1;
                mBinding.refreshLayout.setNoMoreData(false);
                mPoiSearch.searchInCity((new PoiCitySearchOption()).city(city).keyword(searchString).pageNum(pageNumber - 1).pageCapacity(pageSize).cityLimit(false));
                break;
        }
    }
}
