/*
 * Shows dealers as markers on a Baidu map, as rows in a pull-up list and as detail cards in a
 * banner, and keeps all three in step through the shared index selectPos. initData wires the
 * listeners and ends by starting location updates. The first location fix centres the map and
 * sends the first page request through the presenter, and later requests come from searches, the
 * filter buttons or paging. Each result arrives in listSuccess or listFail, which fill the
 * adapter, dealerList and the banner, and redraw the markers. The fields type, pageIndex,
 * searchAll and noMore decide what the next request asks for, and search history is kept in shared
 * preferences under the key "map_his".
 */
package com.solbetro.exeedlife.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.Base.ExeeoLifeApplication;
import com.solbetro.exeedlife.Base.bean.PageInfo;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityDealerListBinding;
import com.solbetro.exeedlife.home.adapter.DealerInfoAdapter;
import com.solbetro.exeedlife.home.adapter.MapHisAdapter;
import com.solbetro.exeedlife.home.bean.DealerInfoBean;
import com.solbetro.exeedlife.home.bean.MapHisBean;
import com.solbetro.exeedlife.home.bean.MapHisObject;
import com.solbetro.exeedlife.home.interfaces.IDealerListView;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.ImageViewInfo;
import com.solbetro.exeedlife.widget.ReviewImageLoader;
import com.solbetro.exeedlife.widget.RoundCornerImageView;
import com.solbetro.exeedlife.widget.SelectMapDialog;
import com.stx.xhb.xbanner.XBanner;
import com.yinglan.scrolllayout.ScrollLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealerListActivity extends BaseActivity<DealerListPresenter> implements View.OnClickListener, IDealerListView{

    /**
     * Set only in getLayoutView. Every view access in this class goes through it, so getLayoutView
     * has to run before the other methods touch views.
     */
    private ActivityDealerListBinding mBinding;

    @Override
    public boolean noStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public DealerListPresenter createP() {
        return new DealerListPresenter();
    }

    @Override
    public View getLayoutView() {
        // The inflated root becomes the activity's content view through the base class, and the
        // binding fields refer to views inside it.
        mBinding = ActivityDealerListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void onResume() {
        // The Baidu MapView has to receive the activity's resume, pause and destroy calls to
        // manage its own drawing, so each lifecycle method forwards to it.
        mBinding.mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the one-second location updates started in moveToLocal, then turns off the
        // my-location layer before the map view is destroyed.
        mLocationClient.stop();
        mBinding.mapView.getMap().setMyLocationEnabled(false);
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initEvent() {
        // All of these views share onClick, which dispatches on the view id.
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivBackSearch.setOnClickListener(this);
        mBinding.mapTopSearch.setOnClickListener(this);
        mBinding.btnClear.setOnClickListener(this);
        mBinding.btnClearSearch.setOnClickListener(this);
        mBinding.btnClearHis.setOnClickListener(this);
        mBinding.fliterSell.setOnClickListener(this);
        mBinding.fliterRepair.setOnClickListener(this);
        mBinding.btnGoLocal.setOnClickListener(this);
    }

    /**
     * Adapter for the saved search history list shown in the search overlay.
     */
    private MapHisAdapter mAdapter;

    /**
     * Created and started in moveToLocal and stopped in onDestroy.
     */
    private LocationClient mLocationClient;

    /**
     * Position in dealerList of the dealer shown as selected, and -1 when none is selected and the
     * list panel is the active view. createMarker uses it to pick the icon, moveToSelect uses it
     * to centre the map, and the banner pages follow it.
     */
    private int selectPos = -1;

    /**
     * Copy of the rows loaded into dealerAdapter, in the same order, so an index into it is also a
     * list position, a banner page and a marker's "index" extra. It is replaced for page 1 and
     * appended to for later pages.
     */
    private List<DealerInfoBean> dealerList = new ArrayList<>();

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Gives the preview library an image loader, which the GPreviewBuilder call in the
        // banner's image click relies on.
        ZoomMediaLoader.getInstance().init(new ReviewImageLoader());

        // The my-location layer has to be on for setMyLocationData in the location callback to
        // draw the user's position.
        mBinding.mapView.getMap().setMyLocationEnabled(true);

        mBinding.mapSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are removed before the length check, so text made only of spaces, such as
                // "   ", still hides the clear button.
                if(s.toString().replace(" ", "").length() == 0) {
                    mBinding.btnClearSearch.setVisibility(View.GONE);
                } else {
                    mBinding.btnClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.mapSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the value of EditorInfo.IME_ACTION_SEARCH, so only the keyboard's search
                // key starts a search.
                if(actionId == 3) {
                    // History stores the text with spaces removed, but requestInfoData sends the
                    // raw field text. For example, "a b" is saved as "ab" while "a b" is sent as
                    // dealerName.
                    if(!TextUtils.isEmpty(mBinding.mapSearchEdit.getText().toString().replace(" ", ""))){
                        addHis(mBinding.mapSearchEdit.getText().toString().replace(" ", ""));
                        // A fresh keyword search starts again at page 1 with the sale type.
                        // searchAll lets listSuccess retry once with the service type when page 1
                        // comes back empty.
                        pageIndex = 1;
                        searchAll = true;
                        type = 1;
                        showDialog();
                        requestInfoData();
                        // The keyboard is hidden after a 100 ms delay on a new Handler, which
                        // posts to the main thread's looper.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                            }
                        }, 100);
                    }
                }
                // Returning true consumes every editor action, including the ones that are not the
                // search key.
                return true;
            }
        });

        mBinding.contentRecyclerView.setLayoutManager(new LinearLayoutManager(DealerListActivity.this));
        dealerAdapter = new DealerInfoAdapter(this);
        // Paging only goes forward while noMore is false. searchAll is cleared so that an empty
        // later page never triggers the fallback to the service type. listFail rolls pageIndex
        // back if the page fails.
        dealerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if(!noMore) {
                    pageIndex += 1;
                    searchAll = false;
                    requestInfoData();
                }
            }
        }, mBinding.contentRecyclerView);
        mBinding.contentRecyclerView.setAdapter(dealerAdapter);
        mBinding.contentRecyclerView.setHasFixedSize(true);
        dealerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The navigate button on a list row. Coordinates come from the sale or the service
                // field, depending on type, and are stored as "longitude,latitude": index 0 is
                // longitude and index 1 is latitude.
                if(view.getId() == R.id.btn_send) {
                    DealerInfoBean dealerInfoBean = dealerAdapter.getItem(position);
                    String lngLat;
                    if(type == 1) {
                        lngLat = dealerInfoBean.getSaleLngLat();
                    } else {
                        lngLat = dealerInfoBean.getServerLngLat();
                    }
                    // A coordinate string needs a comma to be split. For example, "121.47,31.23"
                    // gives a destination latitude of 31.23 and a longitude of 121.47.
                    if(!TextUtils.isEmpty(lngLat) && lngLat.contains(",")) {
                        new SelectMapDialog(DealerListActivity.this, new SelectMapDialog.MapNavigationListener() {
                            @Override
                            public void getMapIndex(int index) {
                                // Index 0 of the dialog picks the first map app, checked by
                                // package name, and any other index picks the Baidu map app. If
                                // the chosen app is missing, loadInstallMap opens its store page
                                // instead.
                                if(index == 0) {
                                    if(isAppInstalled("com.autonavi.minimap")) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setPackage("com.autonavi.minimap");
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        // Builds a route URI from the current position to the
                                        // dealer, with latitude taken from index 1, longitude from
                                        // index 0, and the dealer name URI-encoded. The intent is
                                        // limited to that package.
                                        intent.setData(Uri.parse("androidamap://route?sourceApplication=2131886114&sname=我的位置&dlat="+lngLat.split(",")[1]+"&dlon="+lngLat.split(",")[0]+"&dname="+Uri.encode(dealerInfoBean.getDealerName())+"&dev=1&t=0&m=0"));
                                        startActivity(intent);
                                    } else {
                                        loadInstallMap("com.autonavi.minimap");
                                    }
                                } else {
                                    if(isAppInstalled("com.baidu.BaiduMap")) {
                                        Toast.makeText(DealerListActivity.this, "百度导航", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // The Baidu direction URI expects "latitude,longitude"
                                        // after latlng, so the two parts are swapped from the
                                        // stored order. The dealer name is encoded because it goes
                                        // into the query string.
                                        intent.setData(Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:" + Uri.encode(dealerInfoBean.getDealerName()) + "|latlng:" + lngLat.split(",")[1] + "," +  lngLat.split(",")[0] + "&mode=driving&index=0&target=1"));
                                        startActivity(intent);
                                    } else {
                                        loadInstallMap("com.baidu.BaiduMap");
                                    }
                                }
                            }
                        }).show();
                    } else {
                        showToast("暂无位置信息");
                    }
                } else if(view.getId() == R.id.item_all) {
                    // Tapping a row selects that dealer. The list panel is dropped out of view and
                    // the banner card is shown, and moveToSelect centres the map on the dealer's
                    // marker.
                    selectPos = position;
                    moveToSelect();
                    mBinding.scrollDownLayout.setToExit();
                    mBinding.rlDetailXbanner.setVisibility(View.VISIBLE);
                }
            }
        });

        // The panel starts out of view. Tapping the root layout animates it back out while it is
        // open.
        mBinding.scrollDownLayout.setToExit();
        mBinding.flRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.scrollDownLayout.scrollToExit();
            }
        });
        mBinding.scrollDownLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status status) {
                // If the panel finishes leaving the screen with nothing selected, the first dealer
                // becomes selected and its card is shown. With an empty dealerList, selectPos is
                // still set to 0 but moveToSelect draws nothing.
                if(status == ScrollLayout.Status.EXIT && selectPos == -1) {
                    selectPos = 0;
                    moveToSelect();
                    mBinding.rlDetailXbanner.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onChildScroll(int top) {

            }
        });
        mBinding.mapHisRv.setLayoutManager(new LinearLayoutManager(DealerListActivity.this));
        mAdapter = new MapHisAdapter(this);
        mBinding.mapHisRv.setAdapter(mAdapter);
        mBinding.mapHisRv.setHasFixedSize(true);
        // Tapping a history entry reruns that query with the same reset as the search key. addHis
        // is not called, because the entry is already stored.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pageIndex = 1;
                mBinding.mapSearchEdit.setText(mAdapter.getItem(position).getHisString());
                mBinding.mapSearchEdit.setSelection(mBinding.mapSearchEdit.getText().toString().length());
                searchAll = true;
                type = 1;
                showDialog();
                requestInfoData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                }, 100);
            }
        });
        // Fills the history list from shared preferences before any search runs.
        updateHisList();

        mBinding.detailXbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When the page already matches selectPos, the method returns early. Otherwise a
                // swipe makes that dealer the selection, and the markers are redrawn around it.
                if(position == selectPos) {
                    return;
                }
                selectPos = position;
                moveToSelect();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Rotation gestures are off and zoom buttons are hidden. The map opens at zoom 17 until
        // the first location fix moves it.
        mBinding.mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        mBinding.mapView.showZoomControls(false);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(17f);
        mBinding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        mBinding.mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Reads the list index that createMarker stored in the marker's bundle, falling
                // back to 0 if it is missing, then shows the card for that dealer and centres on
                // it.
                selectPos = marker.getExtraInfo().getInt("index", 0);
                mBinding.scrollDownLayout.scrollToExit();
                mBinding.rlDetailXbanner.setVisibility(View.VISIBLE);
                moveToSelect();
                return false;
            }
        });
        // Each banner page is built from one DealerInfoBean from dealerList, which listSuccess
        // passes to setBannerData. type decides whether sale or service fields are shown.
        mBinding.detailXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                TextView tvName = view.findViewById(R.id.item_name);
                TextView tvAddress = view.findViewById(R.id.item_address);
                TextView tvPhone = view.findViewById(R.id.item_phone);
                TextView tvDistance = view.findViewById(R.id.item_distance);
                TextView tvImgCount = view.findViewById(R.id.dealer_img_count);
                RoundCornerImageView imgView = view.findViewById(R.id.dealer_imgs);
                DealerInfoBean dealerInfoBean = (DealerInfoBean) model;
                tvName.setText(dealerInfoBean.getDealerName());
                tvAddress.setText(type == 1 ? dealerInfoBean.getSaleAddr() : dealerInfoBean.getServerAddr());
                tvPhone.setText(dealerInfoBean.getContactPhone());
                String lngLat;
                if(type == 1) {
                    lngLat = dealerInfoBean.getSaleLngLat();
                } else {
                    lngLat = dealerInfoBean.getServerLngLat();
                }
                if(!TextUtils.isEmpty(lngLat) && lngLat.contains(",")) {
                    // DistanceUtil returns metres, and dividing by 1000 gives the kilometres that
                    // formatDistance takes. For example, 1234 m becomes 1.234 and shows as
                    // "距你1.23公里".
                    tvDistance.setText("距你" + formatDistance(DistanceUtil.getDistance(myLngLat, new LatLng(Double.parseDouble(lngLat.split(",")[1]), Double.parseDouble(lngLat.split(",")[0]))) / 1000));
                } else {
                    tvDistance.setText("距你0公里");
                }
                if(!TextUtils.isEmpty(dealerInfoBean.getShopHeadImg())) {
                    // shopHeadImg holds one URL or several separated by commas. Only the first is
                    // drawn, and the count is the number of parts. For example, "a,b,c" shows
                    // image a and "3张图片".
                    if(dealerInfoBean.getShopHeadImg().contains(",")) {
                        String[] split = dealerInfoBean.getShopHeadImg().split(",");
                        // Glide is bound to the application context rather than the activity,
                        // caches transformed resources on disk and rounds the corners by 8 pixels.
                        Glide.with(ExeeoLifeApplication.getApp().getApplicationContext()).load(split[0]).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(imgView);
                        tvImgCount.setText(""+split.length + "张图片");
                    } else {
                        Glide.with(ExeeoLifeApplication.getApp().getApplicationContext()).load(dealerInfoBean.getShopHeadImg()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(imgView);
                        tvImgCount.setText("1张图片");
                    }
                } else {
                    tvImgCount.setText("0张图片");
                }
                // Tapping the image area opens a full-screen preview of every URL in shopHeadImg,
                // starting at the first. It does nothing when the field is empty.
                view.findViewById(R.id.rl_dealer_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtils.isEmpty(dealerInfoBean.getShopHeadImg())) {
                            List<ImageViewInfo> imgs = new ArrayList<>();
                            if(dealerInfoBean.getShopHeadImg().contains(",")){
                                String[] split = dealerInfoBean.getShopHeadImg().split(",");
                                for (int a = 0; a < split.length; a++) {
                                    imgs.add(new ImageViewInfo(split[a]));
                                }
                            } else {
                                imgs.add(new ImageViewInfo(dealerInfoBean.getShopHeadImg()));
                            }
                            GPreviewBuilder.from(DealerListActivity.this)
                                    .setData(imgs)
                                    .setCurrentIndex(0)
                                    .setSingleFling(true)
                                    .setDrag(false)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();
                        }
                    }
                });

                // The same button books a test drive for sale dealers (type 1) and maintenance for
                // service dealers (type 2), and both its label and its target follow type.
                TextView btnMaintainance = view.findViewById(R.id.btn_maintainance);
                if(type == 1) {
                    btnMaintainance.setText("预约试驾");
                } else {
                    btnMaintainance.setText("预约维保");
                }

                btnMaintainance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(type == 1) {
                            // Opens a web booking page through the router, with the dealer code
                            // and the URI-encoded dealer name added to the page address as query
                            // parameters.
                            ARouter.getInstance().build("/solbetro/exeedlife/carowner/BookDriverWebActivity").withString("DATA", "https://h5.carbrand.example/car-h5/index.html#/reserve?from=app&dealerCode="+dealerInfoBean.getDealerCode()+"&dealerName="+Uri.encode(dealerInfoBean.getDealerName())).navigation();
                        } else {
                            // Opens the maintenance booking screen through the router, with the
                            // dealer code and name passed as string extras.
                            ARouter.getInstance().build("/solbetro/exeedlife/carowner/BookWeibaoActivity").withString("dealerCode", dealerInfoBean.getDealerCode()).withString("dealerName", dealerInfoBean.getDealerName()).navigation();
                        }
                    }
                });
                view.findViewById(R.id.btn_call).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in. It does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + dealerInfoBean.getContactPhone());
                        intent.setData(data);
                        startActivity(intent);
                    }
                });

                view.findViewById(R.id.btn_navigation).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // lngLat is the value captured when this page was bound, so navigation
                        // uses the coordinate field that matched type at bind time.
                        if(!TextUtils.isEmpty(lngLat) && lngLat.contains(",")) {
                            new SelectMapDialog(DealerListActivity.this, new SelectMapDialog.MapNavigationListener() {
                                @Override
                                public void getMapIndex(int index) {
                                    if(index == 0) {
                                        if(isAppInstalled("com.autonavi.minimap")) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setPackage("com.autonavi.minimap");
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            intent.setData(Uri.parse("androidamap://route?sourceApplication=2131886114&sname=我的位置&dlat="+lngLat.split(",")[1]+"&dlon="+lngLat.split(",")[0]+"&dname="+Uri.encode(dealerInfoBean.getDealerName())+"&dev=1&t=0&m=0"));
                                            startActivity(intent);
                                        } else {
                                            loadInstallMap("com.autonavi.minimap");
                                        }
                                    } else {
                                        if(isAppInstalled("com.baidu.BaiduMap")) {
                                            Toast.makeText(DealerListActivity.this, "百度导航", Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:" + Uri.encode(dealerInfoBean.getDealerName()) + "|latlng:" + lngLat.split(",")[1] + "," +  lngLat.split(",")[0] + "&mode=driving&index=0&target=1"));
                                            startActivity(intent);
                                        } else {
                                            loadInstallMap("com.baidu.BaiduMap");
                                        }
                                    }
                                }
                            }).show();
                        } else {
                            showToast("暂无位置信息");
                        }
                    }
                });
            }
        });
        // Starts location updates. The first search waits for the first fix in moveToLocal's
        // listener.
        moveToLocal();
    }

    private DealerInfoAdapter dealerAdapter;

    /**
     * Latest device position, which stays null until the first fix. It is the centre for
     * recentring and distance display, and it is also copied into dealerAdapter.
     */
    private LatLng myLngLat;



    private void moveToLocal() {
        // Asks for GPS, Baidu's bd09ll latitude and longitude coordinates, and a scan span of 1000
        // ms, so the listener fires about once a second while the client runs.
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Skips a null location or a missing map view. Otherwise it updates the blue
                // location dot with accuracy and heading.
                if(bdLocation != null && mBinding.mapView != null) {
                    MyLocationData data = new MyLocationData.Builder()
                            .accuracy(bdLocation.getRadius())
                            .direction(bdLocation.getDirection())
                            .latitude(bdLocation.getLatitude())
                            .longitude(bdLocation.getLongitude()).build();
                    mBinding.mapView.getMap().setMyLocationData(data);

                    // Kept in the same "longitude,latitude" order as the dealer strings and sent
                    // as the lngLat request parameter.
                    myLngLatStr = bdLocation.getLongitude() + "," + bdLocation.getLatitude();
                    myLngLat = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    // The list adapter reads this copy to show each row's distance.
                    dealerAdapter.myLngLat = myLngLat;
                    // Only the first fix centres the map, applies any "keyword" extra and sends
                    // the first request. Later fixes only refresh the position fields and the dot.
                    if(isFirstLocal) {
                        isFirstLocal = false;
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                        mBinding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                        // A keyword passed in the intent fills the search field and is saved to
                        // history, so the first request filters by it.
                        if(getIntent().hasExtra("keyword")) {
                            mBinding.mapSearchEdit.setText(getIntent().getStringExtra("keyword"));
                            mBinding.mapSearchEdit.setSelection(mBinding.mapSearchEdit.getText().toString().length());
                            addHis(mBinding.mapSearchEdit.getText().toString().replace(" ", ""));
                        }
                        // The first request always asks for sale dealers, with the service
                        // fallback allowed.
                        pageIndex = 1;
                        searchAll = true;
                        type = 1;
                        showDialog();
                        requestInfoData();
                    }
                }
            }
        });
        mLocationClient.start();
    }

    /**
     * Picks the highlighted icon when index equals selectPos. The index goes into the marker's
     * bundle so that the marker click listener can map the marker back to its list position.
     */
    private void createMarker(LatLng lngLat, int index) {
        BitmapDescriptor bitmapDescriptor;
        if(index == selectPos) {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.dealer_map_select_icon);
        } else {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.dealer_map_point_icon);
        }
        // 记录标记对应的列表位置，点击时取出
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        //定义Maker坐标点
        MarkerOptions optionB = new MarkerOptions()
                .position(lngLat)
                .perspective(true)
                .extraInfo(bundle)
                .icon(bitmapDescriptor);
        //在地图上添加Marker，并显示
        mBinding.mapView.getMap().addOverlay(optionB);
    }

    /**
     * Clears every overlay and redraws all markers, so only the selected dealer gets the
     * highlighted icon. The map animates to that dealer at zoom 18. Dealers without a comma in
     * their coordinates are skipped but keep their index, so marker indexes still match list and
     * banner positions.
     */
    private void moveToSelect() {
        mBinding.mapView.getMap().clear();
        for(int a = 0; a < dealerList.size(); a++) {
            String lngLat;
            if(type == 1) {
                lngLat = dealerList.get(a).getSaleLngLat();
            } else {
                lngLat = dealerList.get(a).getServerLngLat();
            }
            if(lngLat != null && lngLat.contains(",")) {
                LatLng latLng = new LatLng(Double.parseDouble(lngLat.split(",")[1]), Double.parseDouble(lngLat.split(",")[0]));
                if (selectPos == a) {
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(latLng);
                    builder.zoom(18f);
                    mBinding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    // Keeps the banner page in step with the map. onPageSelected skips the page
                    // already selected here, so this method is not entered again.
                    mBinding.detailXbanner.getViewPager().setCurrentItem(a);
                }
                createMarker(latLng, a);
            }
        }
    }

    private void updateHisList() {
        // Reads the stored MapHisObject. When nothing is stored, the list is emptied and the
        // clear-history button is hidden.
        MapHisObject localData = SharedPreferencesUtils.getInstance().getObject("map_his", MapHisObject.class);
        if(localData != null) {
            mAdapter.setNewData(localData.getList());
            mBinding.btnClearHis.setVisibility(View.VISIBLE);
        } else {
            mAdapter.setNewData(new ArrayList<>());
            mBinding.btnClearHis.setVisibility(View.GONE);
        }
        // History is shown as one page, so load more is ended and switched off.
        mAdapter.loadMoreEnd(true);
        mAdapter.setEnableLoadMore(false);
    }

    /**
     * Saves a query to the front of the stored history. An exact duplicate returns early without
     * being moved to the front.
     */
    private void addHis(String hisString) {
        MapHisObject localData = SharedPreferencesUtils.getInstance().getObject("map_his", MapHisObject.class);
        if(localData == null) {
            localData = new MapHisObject();
        }
        for(int a = 0; a < localData.getList().size(); a++) {
            if(localData.getList().get(a).getHisString().equals(hisString)) {
                return;
            }
        }
        localData.getList().add(0, new MapHisBean(hisString));
        // The whole history object is written back, then the list is reloaded from storage.
        SharedPreferencesUtils.getInstance().putObject("map_his", localData);
        updateHisList();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the search overlay when it is open. It only leaves the activity once
        // the overlay is gone.
        if(mBinding.searchView.getVisibility() == View.GONE) {
            super.onBackPressed();
        } else {
            mBinding.searchView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回地图页
                // When a dealer card is showing, back returns to list mode: the panel opens, the
                // card hides, the selection is cleared and all markers are redrawn unselected at
                // zoom 12. Only otherwise does it finish the activity.
                if(mBinding.rlDetailXbanner.getVisibility() == View.VISIBLE) {
                    mBinding.scrollDownLayout.setToOpen();
                    mBinding.rlDetailXbanner.setVisibility(View.GONE);
                    selectPos = -1;
                    initSearchPoint();
                    return;
                }
                finish();
                break;
            case R.id.btn_clear_his:
                // Stores null under the history key. updateHisList then re-reads it and shows an
                // empty list.
                SharedPreferencesUtils.getInstance().putObject("map_his", null);
                updateHisList();
                break;
            case R.id.btn_clear://清空搜索框
            case R.id.btn_clear_search:
                // Both clear buttons empty the top label and the search field. No new request is
                // sent, so the current results stay on the map and in the list.
                mBinding.mapTopTv.setText("");
                mBinding.mapSearchEdit.setText("");
                mBinding.btnClear.setVisibility(View.GONE);
                mBinding.btnClearSearch.setVisibility(View.GONE);
                break;
            case R.id.map_top_search:
                // Opens the search overlay, then after 300 ms focuses the field, shows the
                // keyboard and moves the cursor to the end. The flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                mBinding.searchView.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.mapSearchEdit.setFocusable(true);
                        mBinding.mapSearchEdit.setFocusableInTouchMode(true);
                        mBinding.mapSearchEdit.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(mBinding.mapSearchEdit, 1);
                        mBinding.mapSearchEdit.setSelection(mBinding.mapSearchEdit.getText().toString().length());
                    }
                }, 300);
                break;
            // Leaving search resets the map view. The keyboard is hidden, dealerList and the map
            // overlays are cleared, the map recentres on the user at zoom 17, the selection is
            // removed and both the panel and the card are hidden.
            case R.id.iv_back_search:
                mBinding.searchView.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                }, 100);
                dealerList.clear();
                mBinding.btnClear.setVisibility(View.GONE);
                mBinding.mapTopTv.setText("");
                mBinding.mapSearchEdit.setText("");
                mBinding.mapView.getMap().clear();
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(myLngLat);
                builder.zoom(17f);
                mBinding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                selectPos = -1;
                if(mBinding.scrollDownLayout.getCurrentStatus() != ScrollLayout.Status.EXIT) {
                    mBinding.scrollDownLayout.setToExit();
                }
                mBinding.rlDetailXbanner.setVisibility(View.GONE);
                break;
            case R.id.btn_go_local:
                // Recentres on the last known position at zoom 17. myLngLat stays null until the
                // first fix.
                MapStatus.Builder statusBuilder = new MapStatus.Builder();
                statusBuilder.target(myLngLat);
                statusBuilder.zoom(17f);
                mBinding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(statusBuilder.build()));
                break;
            case R.id.fliter_sell:
                // The selected side gets a filled background and white text, and the other side
                // gets translucent dark text (ARGB with alpha 0x66). updateSelectTitle applies the
                // same styles.
                mBinding.fliterSell.setBackgroundResource(R.drawable.shape_dealer_selected_l_bg);
                mBinding.fliterSell.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.fliterRepair.setBackgroundResource(R.drawable.shape_dealer_unselect_r_bg);
                mBinding.fliterRepair.setTextColor(Color.parseColor("#660D1436"));
                // Switches to sale dealers and reloads page 1 with the current search text.
                // searchAll is false, so an empty result does not fall back to the other type.
                type = 1;
                pageIndex = 1;
                searchAll = false;
                showDialog();
                requestInfoData();
                break;
            case R.id.fliter_repair:
                mBinding.fliterSell.setBackgroundResource(R.drawable.shape_dealer_unselect_l_bg);
                mBinding.fliterSell.setTextColor(Color.parseColor("#660D1436"));
                mBinding.fliterRepair.setBackgroundResource(R.drawable.shape_dealer_selected_r_bg);
                mBinding.fliterRepair.setTextColor(Color.parseColor("#FFFFFF"));
                // Switches to service dealers and reloads page 1, with no fallback, just as the
                // sale filter does.
                type = 2;
                pageIndex = 1;
                searchAll = false;
                showDialog();
                requestInfoData();
                break;
        }
    }

    /**
     * 1-based page number for the next request. It is reset to 1 for each new query and rolled
     * back by listFail when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * 1 selects the sale fields (getSaleLngLat, getSaleAddr) and 2 selects the service fields
     * throughout this class. It is also sent as the request's type.
     */
    private int type = 1;
    /**
     * Set once the last page has arrived, which stops the load-more listener from requesting
     * again.
     */
    private boolean noMore = false;
    /**
     * Sends one page of 10 dealers around myLngLatStr, filtered by the raw search text, through
     * the presenter. Results come back in listSuccess or listFail, which read pageIndex, type and
     * searchAll as they were when the request was sent.
     */
    private void requestInfoData() {
        Map<String, Object> searchParams = new HashMap<>();
        searchParams.put("pageNumber", pageIndex);
        searchParams.put("pageSize", 10);
        searchParams.put("lngLat", myLngLatStr);
        searchParams.put("type", type);
        searchParams.put("dealerName", mBinding.mapSearchEdit.getText().toString());
        getPresenter().getDealerList(searchParams);
    }

    /**
     * Empty until the first location fix, so any request before then sends an empty lngLat.
     */
    private String myLngLatStr = "";

    private boolean isFirstLocal = true;
    /**
     * True only for a fresh keyword search. It allows a single retry with type 2 when page 1 of
     * sale dealers is empty, and listSuccess clears it before that retry.
     */
    private boolean searchAll;

    /**
     * getPackageInfo with flag 0 throws NameNotFoundException when the package is absent, and that
     * case is reported as not installed.
     */
    private boolean isAppInstalled(String packageName) {
        PackageInfo packageInfo;
        try {
            // 获取指定应用的包信息，未安装时抛出异常
            packageInfo = getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    private void loadInstallMap(String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDataLoading() {

    }

    @Override
    public void listSuccess(PageInfo<DealerInfoBean> dealerInfoBeans) {
        // A non-empty page closes the search overlay, shows the query in the top bar and returns
        // to list mode with no selection.
        if(dealerInfoBeans.getList().size() > 0) {
            hideDialog();
            mBinding.searchView.setVisibility(View.GONE);
            mBinding.btnClear.setVisibility(View.VISIBLE);
            mBinding.mapTopTv.setText(mBinding.mapSearchEdit.getText().toString());
            selectPos = -1;
            dealerAdapter.type = type;
            dealerAdapter.setEnableLoadMore(true);
            noMore = false;
            // Page 1 replaces both the adapter data and dealerList, and later pages append to
            // both. Keeping them in the same order lets positions in one index the other, the
            // banner and the markers.
            if(pageIndex == 1) {
                dealerAdapter.setNewData(dealerInfoBeans.getList());
                dealerList = new ArrayList<>(dealerInfoBeans.getList());
            } else {
                dealerAdapter.addData(dealerInfoBeans.getList());
                dealerList.addAll(dealerInfoBeans.getList());
            }
            // The loaded count is turned into text and compared with the total. For example, 20
            // rows loaded with a total of "20" ends paging, while 10 of "25" keeps load more on.
            if((dealerAdapter.getData().size() + "").equals(dealerInfoBeans.getTotal())) {
                noMore = true;
                dealerAdapter.loadMoreEnd(true);
                dealerAdapter.setEnableLoadMore(false);
            } else {
                dealerAdapter.loadMoreComplete();
            }

            // The banner is rebuilt from the full dealerList on every page and reset to its first
            // page. The card stays hidden until a dealer is selected.
            mBinding.detailXbanner.setBannerData(R.layout.view_xbanner_layout, dealerList);
            mBinding.detailXbanner.getViewPager().setCurrentItem(0);

            mBinding.scrollDownLayout.setToOpen();
            mBinding.rlDetailXbanner.setVisibility(View.GONE);

            // Redraws every marker unselected around the user, then restyles the filters, because
            // a fallback may have changed type to 2.
            initSearchPoint();
            updateSelectTitle();
        } else {
            if(pageIndex == 1) {
                // An empty first page of a keyword search retries once as a service search. The
                // dialog stays up, and because searchAll is now false a second empty result ends
                // with the toast.
                if(searchAll) {
                    // 销售网点无结果时改查维保网点
                    searchAll = false;
                    type = 2;
                    requestInfoData();
                } else {
                    // No matches for this type. The earlier results in dealerList and the adapter
                    // stay on screen.
                    hideDialog();
                    updateSelectTitle();
                    showToast("暂无匹配的经销商");
                }
            } else {
                // An empty later page means there are no more rows, so paging ends without
                // changing what is shown.
                hideDialog();
                updateSelectTitle();
                noMore = true;
                dealerAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Styles the sale and service filter buttons to match type.
     */
    private void updateSelectTitle() {
        if(type == 1) {
            mBinding.fliterSell.setBackgroundResource(R.drawable.shape_dealer_selected_l_bg);
            mBinding.fliterSell.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.fliterRepair.setBackgroundResource(R.drawable.shape_dealer_unselect_r_bg);
            mBinding.fliterRepair.setTextColor(Color.parseColor("#660D1436"));
        } else {
            mBinding.fliterSell.setBackgroundResource(R.drawable.shape_dealer_unselect_l_bg);
            mBinding.fliterSell.setTextColor(Color.parseColor("#660D1436"));
            mBinding.fliterRepair.setBackgroundResource(R.drawable.shape_dealer_selected_r_bg);
            mBinding.fliterRepair.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Clears the overlays, centres on the user at zoom 12 and adds a marker for each dealer that
     * has coordinates. Callers set selectPos to -1 first, so every marker uses the plain icon.
     */
    private void initSearchPoint() {
        mBinding.mapView.getMap().clear();
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(myLngLat);
        builder.zoom(12f);
        mBinding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        for(int a = 0; a < dealerList.size(); a++) {
            String lngLat;
            if(type == 1) {
                lngLat = dealerList.get(a).getSaleLngLat();
            } else {
                lngLat = dealerList.get(a).getServerLngLat();
            }
            if(lngLat != null && lngLat.contains(",")) {
                createMarker(new LatLng(Double.parseDouble(lngLat.split(",")[1]), Double.parseDouble(lngLat.split(",")[0])), a);
            }
        }
    }

    @Override
    public void listFail(String msg) {
        // A failed later page steps pageIndex back, so the next load-more asks for the same page
        // again. A failed first page only hides the dialog and shows the message.
        hideDialog();
        showToast(msg);
        if(pageIndex > 1) {
            pageIndex -= 1;
            dealerAdapter.loadMoreFail();
        }
    }

    /**
     * Takes kilometres. "0.00" keeps two decimals and a leading digit, e.g. 0.5 gives "0.50公里".
     * Zero is handled first and prints "0公里".
     */
    public static String formatDistance(double distance){
        DecimalFormat format = new DecimalFormat("0.00");
        // Only an exact zero takes this branch. A tiny value such as 0.001 still prints "0.00公里".
        if (distance==0)
            return "0公里";
        return format.format(distance)+"公里";
    }
}
