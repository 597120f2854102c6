/*
 * Shows one shop item, looked up by the intent's "id" extra. The page has a picture banner, price,
 * name, HTML details in a WebView, the first buyer comment, the collection state and a cart badge.
 * initData builds the lists, adapters and WebView, then asks the presenter for details.
 * getGoodsDetails fills the views and either requests properties (getProperty) or builds the
 * property popup directly. The popup's choice comes back through getOkGg, which uses the mode "1"
 * to add to cart, "2" to buy now, and anything else to keep the selection. Items without a skuId
 * first fetch their SKU and continue in getGoodsSku. Collect and like results reload the whole
 * details, and most actions need a non-empty "token_key" in SharedPreferences or open login
 * instead.
 */
package com.solbetro.exeedlife.shop;

import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityGoodsDetailsBinding;
import com.solbetro.exeedlife.home.adapter.TopicImageAdapter;
import com.solbetro.exeedlife.login.LoginExeed;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.shop.adapter.pvGoodsBannerAdapter;
import com.solbetro.exeedlife.shop.bean.CommodityCommentInfos;
import com.solbetro.exeedlife.shop.bean.GoodsDetailsBean;
import com.solbetro.exeedlife.shop.bean.GoodsPictures;
import com.solbetro.exeedlife.shop.bean.GoodsSkuBean;
import com.solbetro.exeedlife.shop.bean.PropertyBean;
import com.solbetro.exeedlife.shop.bean.PropertyItemBean;
import com.solbetro.exeedlife.shop.bean.ShopCarBean;
import com.solbetro.exeedlife.shop.interfaces.IGoodsDetailsView;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.BitmapUtil;
import com.solbetro.exeedlife.utils.GlideEngine;
import com.solbetro.exeedlife.utils.GoodsShowPriceUtils;
import com.solbetro.exeedlife.utils.JShareUtils;
import com.solbetro.exeedlife.utils.KfUtils;
import com.solbetro.exeedlife.utils.SaveInterface;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.solbetro.exeedlife.widget.decoration.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of GoodsDetailsPresenter. It handles its own view clicks and acts as the item-click
 * listener for the comment picture grid.
 */
public class GoodsDetailsActivity extends BaseActivity<GoodsDetailsPresenter> implements IGoodsDetailsView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private ActivityGoodsDetailsBinding mBinding;
    /**
     * Holds the item passed to order confirmation. It is cleared before each buy-now, so it
     * carries exactly one ShopCarBean.
     */
    private List<ShopCarBean> effectiveGoodsList;
    /**
     * Receives the chosen property items when the popup mode is neither "1" nor "2".
     */
    private List<PropertyItemBean> listgg;
    /**
     * Quantity from the last popup confirmation, starting at 1. It is sent as a string, e.g. 3
     * becomes "3".
     */
    private int goodsNum = 1;
    /**
     * Null until the first details response arrives; several onClick cases return early while it
     * is null.
     */
    private GoodsDetailsBean goodsDetailsBean;
    private TopicImageAdapter topicImageAdapter;
    /**
     * URLs of the first comment's pictures. The same list instance is handed to topicImageAdapter.
     */
    private List<String> commentPictures;
    /**
     * Mirrors commentPictures as LocalMedia in the same order, so a grid position indexes the
     * matching preview item.
     */
    private ArrayList<LocalMedia> listLocalMedia;
    private UserBean userBean;

    @Override
    public GoodsDetailsPresenter createP() {
        return new GoodsDetailsPresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityGoodsDetailsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    /**
     * Routes every clickable view to onClick. Pull-to-refresh re-requests details with the same
     * intent id, and getGoodsDetails or Fail ends the refresh.
     */
    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivShoppingCar.setOnClickListener(this);
        mBinding.tvBy.setOnClickListener(this);
        mBinding.rlChoice.setOnClickListener(this);
        mBinding.tvAddCar.setOnClickListener(this);
        mBinding.ivShare.setOnClickListener(this);
        mBinding.rlEvaluate.setOnClickListener(this);

        mBinding.llCollection.setOnClickListener(this);
        mBinding.llCustomer.setOnClickListener(this);

        mBinding.ivStar.setOnClickListener(this);
        mBinding.rlPj.setOnClickListener(this);

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().goodsDetails(getIntent().getStringExtra("id"));
            }
        });
    }

    /**
     * Customer-service helper, bound to this activity in initData.
     */
    private KfStartHelper helper;

    /**
     * The lists and adapters must exist before the request at the end, because getGoodsDetails
     * writes into them in place.
     */
    @Override
    public void initData() {
        ARouter.getInstance().inject(GoodsDetailsActivity.this);
        userBean = SharedPreferencesUtils.getInstance().getObject("user_profile", UserBean.class);
        helper = KfStartHelper.getInstance();
        helper.setHelper(GoodsDetailsActivity.this);
        // Selects the customer-service SDK's ALIYUN_REQUEST request base before any
        // customer-service use from ll_customer.
        RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);

        effectiveGoodsList = new ArrayList<>();
        listgg = new ArrayList<>();

        propertyBeanList = new ArrayList<>();

        pictures = new ArrayList<>();
        // The adapter keeps a reference to pictures, so later updates refill that list and notify
        // rather than replacing it.
        pvGoodsBannerAdapter = new pvGoodsBannerAdapter(getContext(), R.layout.goods_banner_item, pictures);
        mBinding.viewpager.setAdapter(pvGoodsBannerAdapter);

        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The counter is 1-based over the picture count, e.g. page index 2 of 5 pictures
                // shows "3/5".
                mBinding.tvBannerNum.setText(position + 1 + "/" + pictures.size());
            }
        });

        commentPictures = new ArrayList<>();

        listLocalMedia = new ArrayList<>();

        topicImageAdapter = new TopicImageAdapter();
        topicImageAdapter.setOnItemClickListener(GoodsDetailsActivity.this);

        // Turns on JavaScript and DOM storage and turns off file access, form saving and zoom.
        // Wide viewport plus overview mode fit the page to the view width.
        WebSettings webSettings = mBinding.wbGoodsInfo.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // This call replaces the NORMAL set just above, so TEXT_AUTOSIZING is the layout in
        // effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        //设置WebViewClient用来拦截URL,client中重写拦截方法
        mBinding.wbGoodsInfo.setWebViewClient(new WebViewClient() {
            // Returning false lets the WebView load clicked links itself instead of handing them
            // to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        //如果想要设置WebViewChromeClient，在WebChromeClient中重写方法
        mBinding.wbGoodsInfo.setWebChromeClient(new WebChromeClient());

        // Initial load; the result arrives in getGoodsDetails, or in getInvalidGoods or Fail.
        getPresenter().goodsDetails(getIntent().getStringExtra("id"));
    }

    /**
     * Refreshes the cart badge every time the screen returns to the front, e.g. back from the cart
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().getGoodsCartCount();
    }

    /**
     * The dialog shown here is hidden by the result callbacks and by Fail.
     */
    @Override
    public void onDataLoading() {
        showDialog();
    }

    /**
     * Most cases share one pattern: with an empty "token_key" they open the login UI instead of
     * acting.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shopping_car:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("token_key"))) {
                    ARouter.getInstance().build("/solbetro/exeedlife/shop/ShoppingCartActivity").navigation();
                } else {
                    LoginExeed.LoginUI(GoodsDetailsActivity.this);
                }
                break;

            // Opens the property popup in mode "2" (buy now), anchored on rlChoice.
            case R.id.tv_by:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("token_key"))) {
                    getPresenter().showPopupWindow(GoodsDetailsActivity.this, mBinding.rlChoice, "2");
                } else {
                    LoginExeed.LoginUI(GoodsDetailsActivity.this);
                }
                break;
            // Needs no login, but only opens when details are loaded and status is "0". It uses
            // mode "0", which on confirm only keeps the selection.
            case R.id.rl_choice:
                if (goodsDetailsBean != null && goodsDetailsBean.getStatus().equals("0")) {
                    getPresenter().showPopupWindow(GoodsDetailsActivity.this, mBinding.rlChoice, "0");
                }
                break;

            case R.id.tv_add_car:

                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("token_key"))) {
                    //加入购物车
                    getPresenter().showPopupWindow(GoodsDetailsActivity.this, mBinding.rlChoice, "1");
                } else {
                    LoginExeed.LoginUI(GoodsDetailsActivity.this);
                }
                break;

            case R.id.iv_share:
                if (goodsDetailsBean == null) {
                    return;
                }
                //分享
                getPresenter().showSharePopupWindow(GoodsDetailsActivity.this, mBinding.ivShare, "");
                break;

            case R.id.rl_evaluate:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("token_key"))) {
                    //评价
                    if (goodsDetailsBean == null) {
                        return;
                    }
                    ARouter.getInstance().build("/solbetro/exeedlife/shop/GoodsEvaluateListActivity")
                            .withString("goodsId", goodsDetailsBean.getGoodsId()).navigation();
                } else {
                    LoginExeed.LoginUI(GoodsDetailsActivity.this);
                }
                break;

            case R.id.ll_collection:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("token_key"))) {
                    //收藏
                    if (goodsDetailsBean == null) {
                        return;
                    }
                    // Toggles on the current flag: "1" means collected. ResultCollection then
                    // reloads details so the icon and label follow the server.
                    if (goodsDetailsBean.getCollectioned().equals("1")) {
                        //取消收藏
                        getPresenter().cancelCollection(getIntent().getStringExtra("id"));
                    } else {
                        //加入收藏
                        getPresenter().addCollection(getIntent().getStringExtra("id"));

                    }

                } else {
                    LoginExeed.LoginUI(GoodsDetailsActivity.this);
                }
                break;

            case R.id.ll_customer:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("token_key"))) {
                    //客服
                    KfUtils.jumpKfPage(GoodsDetailsActivity.this);
                } else {
                    LoginExeed.LoginUI(GoodsDetailsActivity.this);
                }
                break;


            case R.id.iv_star:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("token_key"))) {
                    // Acts on the first comment, the same one rendered in rlPj. The result
                    // callbacks reload details to refresh the like icon and count.
                    if (goodsDetailsBean.getCommodityCommentInfos().get(0).getStared().equals("1")) {
                        getPresenter().cancelStar(goodsDetailsBean.getCommodityCommentInfos().get(0).getId());
                    } else {
                        getPresenter().commentStar(goodsDetailsBean.getCommodityCommentInfos().get(0).getId());
                    }
                } else {
                    LoginExeed.LoginUI(GoodsDetailsActivity.this);
                }
                break;

            case R.id.rl_pj:
                if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString("token_key"))) {
                    // Opens the detail page of the first comment by its id.
                    ARouter.getInstance().build("/solbetro/exeedlife/shop/GoodsEvaluateInfoActivity")
                            .withString("id", goodsDetailsBean.getCommodityCommentInfos().get(0).getId()).navigation();
                } else {
                    LoginExeed.LoginUI(GoodsDetailsActivity.this);
                }
                break;
        }
    }

    /**
     * Shared with pvGoodsBannerAdapter; it is always cleared and refilled, never reassigned.
     */
    private List<GoodsPictures> pictures;
    /**
     * Property groups for the popup. They stay empty unless getProperty fills them.
     */
    private List<PropertyBean> propertyBeanList;
    private pvGoodsBannerAdapter pvGoodsBannerAdapter;

    /**
     * Called by the presenter with fresh details, on first load, on refresh and after every
     * collect or like result. It rebuilds the whole screen from the bean each time.
     */
    @Override
    public void getGoodsDetails(GoodsDetailsBean goodsDeatailsBean) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        goodsDetailsBean = goodsDeatailsBean;
        pictures.clear();
        pictures.addAll(goodsDeatailsBean.getPictures());
        pvGoodsBannerAdapter.notifyDataSetChanged();

        // "0" shows llYh, "1" shows the off-shelf text and "2" the out-of-stock text. Any other
        // status leaves both views as they were.
        switch (goodsDeatailsBean.getStatus()) {
            case "0":
                mBinding.llYh.setVisibility(View.VISIBLE);
                mBinding.tvQh.setVisibility(View.GONE);
                break;
            case "1":
                mBinding.llYh.setVisibility(View.GONE);
                mBinding.tvQh.setVisibility(View.VISIBLE);
                mBinding.tvQh.setText("商品已下架");
                break;
            case "2":
                mBinding.llYh.setVisibility(View.GONE);
                mBinding.tvQh.setVisibility(View.VISIBLE);
                mBinding.tvQh.setText("商品缺货");
                break;
        }

        if (goodsDeatailsBean.getCollectioned().equals("1")) {
            mBinding.ivCollection.setImageResource(R.mipmap.icon_collection_y);
            mBinding.tvCollection.setText("已收藏");
        } else {
            mBinding.ivCollection.setImageResource(R.mipmap.icon_collection_b);
            mBinding.tvCollection.setText("收藏");
        }


        // Jumps to the first picture without animation and sets the counter explicitly, so it
        // matches the new picture count even when the page stays at 0.
        mBinding.viewpager.setCurrentItem(0, false);
        mBinding.tvBannerNum.setText("1/" + pictures.size());

        // payModel "2" shows tvJfType in place of tvMoneyType. The price text itself comes from
        // ShowCPrice using payModel, integral and salePrice.
        if (goodsDeatailsBean.getPayModel().equals("2")) {
            mBinding.tvJfType.setVisibility(View.VISIBLE);
            mBinding.tvMoneyType.setVisibility(View.GONE);
        } else {
            mBinding.tvJfType.setVisibility(View.GONE);
            mBinding.tvMoneyType.setVisibility(View.VISIBLE);
        }

        mBinding.tvMoney.setText(GoodsShowPriceUtils.ShowCPrice(goodsDetailsBean.getPayModel(), goodsDetailsBean.getIntegral(), goodsDetailsBean.getSalePrice()));
        mBinding.tvName.setText(goodsDetailsBean.getName());
        mBinding.tvDescription.setText(goodsDetailsBean.getDescription());

        if (!TextUtils.isEmpty(goodsDetailsBean.getDetailsContent())) {
            // The body fragment is wrapped by getHtmlData. The null base URL means relative links
            // in it have no origin to resolve against.
            mBinding.wbGoodsInfo.loadDataWithBaseURL(null, getHtmlData(goodsDetailsBean.getDetailsContent()), "text/html", "utf-8", null);
        }

        if (goodsDetailsBean.getCommodityCommentInfos() != null) {
            if (goodsDetailsBean.getCommodityCommentInfos().size() > 0) {

                mBinding.rlPj.setVisibility(View.VISIBLE);
                CommodityCommentInfos bean = goodsDetailsBean.getCommodityCommentInfos().get(0);
                Glide.with(GoodsDetailsActivity.this).load(bean.getUserHeadUrl())
                        .error(R.mipmap.ic_default_invite_head)
                        .placeholder(R.mipmap.ic_default_invite_head).circleCrop().into(mBinding.ivHead);

                // Anonymous flag "1" shows "匿名用户" (anonymous user) in place of the nickname.
                mBinding.tvUserName.setText(bean.getAnonymous().equals("1") ? "匿名用户" : bean.getUserNickName());
                mBinding.tvTime.setText(bean.getCommentTime());
                mBinding.tvEvaluateTitle.setText(bean.getContent());
                mBinding.tvFabulousNum.setText(bean.getStarCount());

                if (bean.getStared().equals("1")) {
                    mBinding.ivStar.setImageResource(R.mipmap.icon_fabulous_y);
                } else {
                    mBinding.ivStar.setImageResource(R.mipmap.icon_fabulous);
                }
                commentPictures.clear();
                commentPictures.addAll(goodsDetailsBean.getCommodityCommentInfos().get(0).getCommentPictures());
                if (commentPictures.size() > 0) {
                    // Column count: 1 to 3 pictures use their own count, exactly 4 use 2 (a 2x2
                    // grid), and 5 or more use 3. For example, 2 pictures give 2 columns and 7
                    // give 3.
                    int spanCount = 3;
                    if (commentPictures.size() > 3) {
                        if (commentPictures.size() == 4) {
                            spanCount = 2;
                        }
                    } else {
                        spanCount = commentPictures.size();
                    }
                    // Vertical scrolling is off, so the grid shows all its rows and scrolls with
                    // the page.
                    mBinding.rvEvaluateImage.setLayoutManager(new GridLayoutManager(GoodsDetailsActivity.this, spanCount) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(AndroidUtils.dip2px(3), AndroidUtils.dip2px(4), getColor(R.color.color_transparent));
                    // Added only once, because this method runs on every reload and each added
                    // decoration would widen the spacing again.
                    if (mBinding.rvEvaluateImage.getItemDecorationCount() == 0) {
                        mBinding.rvEvaluateImage.addItemDecoration(spacesItemDecoration);
                    }
                    topicImageAdapter.setNewData(commentPictures);
                    mBinding.rvEvaluateImage.setAdapter(topicImageAdapter);

                } else {
                    // An empty list is still passed so the adapter drops images left from a
                    // previous comment.
                    topicImageAdapter.setNewData(commentPictures);
                }

                // Rebuilt after every load so the preview list matches commentPictures position
                // for position.
                listLocalMedia.clear();
                for (int i = 0; i < commentPictures.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(commentPictures.get(i));
                    listLocalMedia.add(localMedia);
                }

            } else {
                mBinding.rlPj.setVisibility(View.GONE);
            }
        } else {
            mBinding.rlPj.setVisibility(View.GONE);
        }

        // No skuId means the item has properties: fetch them and build the popup in getProperty.
        // Otherwise build the popup now with the current propertyBeanList.
        if (TextUtils.isEmpty(goodsDeatailsBean.getSkuId())) {
            getPresenter().goodsProperty(getIntent().getStringExtra("id"));
        } else {
            getPresenter().initPropertyPopupWindow(GoodsDetailsActivity.this, goodsDeatailsBean, propertyBeanList);
        }

        // The share popup is rebuilt from each new bean.
        getPresenter().initSharePopupWindow(GoodsDetailsActivity.this, goodsDeatailsBean);
    }

    /**
     * The presenter reports the item as invalid; this opens the invalid-goods page and closes this
     * screen.
     */
    @Override
    public void getInvalidGoods() {
        ARouter.getInstance().build("/solbetro/exeedlife/shop/InvalidGoodsActivity").navigation();
        finish();
    }

    /**
     * Replaces the property groups and preselects the first value of each non-empty group before
     * building the popup, so every group starts with a choice.
     */
    @Override
    public void getProperty(List<PropertyBean> listProperty) {
        propertyBeanList.clear();
        propertyBeanList.addAll(listProperty);
        for (int i = 0; i < propertyBeanList.size(); i++) {
            if (propertyBeanList.get(i).getValues().size() > 0) {
                propertyBeanList.get(i).getValues().get(0).setSelect(true);
            }
        }
        getPresenter().initPropertyPopupWindow(GoodsDetailsActivity.this, goodsDetailsBean, propertyBeanList);
    }

    /**
     * Popup confirmation: num is the quantity, name the chosen property text and ssa the mode.
     * With a skuId the item is a single SKU and is handled here. Without one, goodsSku fetches the
     * SKU for the chosen properties and getGoodsSku finishes the mode.
     */
    @Override
    public void getOkGg(int num, String goodsId, String name, List<PropertyItemBean> list, String ssa) {
        goodsNum = num;
        if (!TextUtils.isEmpty(goodsDetailsBean.getSkuId())) {

            mBinding.tvContentChoice.setText("已选:数量" + goodsNum);
            if (ssa.equals("1")) {
                //加入购物车
                Map yhmap = new HashMap<>();
                yhmap.put("purchaseQuantity", "" + goodsNum);
                yhmap.put("delFlag", "0");
                yhmap.put("goodsId", goodsDetailsBean.getGoodsId());
                yhmap.put("goodsSkuId", goodsDetailsBean.getSkuId());
                getPresenter().insertCart(yhmap);
            } else if (ssa.equals("2")) {
                //立即购买
                effectiveGoodsList.clear();
                // Copies the item fields into a cart bean so ConfirmOrderActivity gets the same
                // shape it gets from the cart.
                ShopCarBean bean = new ShopCarBean();
                bean.setGoodsId(goodsDetailsBean.getGoodsId());//商品id
                bean.setAfterSale(goodsDetailsBean.getAfterSale());//退换货
                bean.setCreateTime(goodsDetailsBean.getCreateTime());//创建时间
                bean.setGoodsName(goodsDetailsBean.getName());//商品名称
                bean.setGoodsUrl(goodsDetailsBean.getPicturePath());//图片
                bean.setPurchaseQuantity("" + goodsNum);//数量
                bean.setGoodsSkuId(goodsDetailsBean.getSkuId());//商品skuId
                bean.setPayModel(goodsDetailsBean.getPayModel());//类型
                bean.setIntegral(goodsDetailsBean.getIntegral());//积分
                bean.setSalePrice(goodsDetailsBean.getSalePrice() + "");//金额
                bean.setProperties(list);
                effectiveGoodsList.add(bean);
                // The cast holds because effectiveGoodsList is created as an ArrayList in
                // initData.
                ARouter.getInstance().build("/solbetro/exeedlife/shop/ConfirmOrderActivity")
                        .withParcelableArrayList("goods", (ArrayList<? extends Parcelable>) effectiveGoodsList).navigation();
            } else {
                listgg.clear();
                listgg.addAll(list);
            }

        } else {
            mBinding.tvContentChoice.setText("已选:" + name);
            getPresenter().goodsSku(goodsId, list);
        }
    }

    private GoodsSkuBean goodsSkuBean;

    /**
     * Continues getOkg for items with properties. The SKU's price and integral replace the shown
     * price, and the SKU id is used in the cart map or the order bean.
     */
    @Override
    public void getGoodsSku(GoodsSkuBean bean, String ssa, List<PropertyItemBean> list) {
        goodsSkuBean = bean;
        hideDialog();
        mBinding.tvMoney.setText(GoodsShowPriceUtils.ShowCPrice(goodsDetailsBean.getPayModel(), bean.getIntegral(), bean.getSalePrice() + ""));
        if (ssa.equals("1")) {
            //加入购物车
            Map yhmap = new HashMap<>();
            yhmap.put("purchaseQuantity", "" + goodsNum);
            yhmap.put("delFlag", "0");
            yhmap.put("goodsId", goodsDetailsBean.getGoodsId());
            yhmap.put("goodsSkuId", bean.getId());
            getPresenter().insertCart(yhmap);
        } else if (ssa.equals("2")) {
            //立即购买
            effectiveGoodsList.clear();
            ShopCarBean shopCarBean = new ShopCarBean();
            shopCarBean.setGoodsId(goodsDetailsBean.getGoodsId());//商品id
            shopCarBean.setAfterSale(goodsDetailsBean.getAfterSale());//退换货
            shopCarBean.setCreateTime(goodsDetailsBean.getCreateTime());//创建时间
            shopCarBean.setGoodsName(goodsDetailsBean.getName());//商品名称
            shopCarBean.setGoodsUrl(goodsDetailsBean.getPicturePath());//图片
            shopCarBean.setPurchaseQuantity("" + goodsNum);//数量
            // goodsSkuBean was just set to bean; an empty string is sent when it is null.
            if (goodsSkuBean != null) {
                shopCarBean.setGoodsSkuId(goodsSkuBean.getId());//商品skuId
            } else {
                shopCarBean.setGoodsSkuId("");//商品skuId
            }
            shopCarBean.setPayModel(goodsDetailsBean.getPayModel());//类型
            shopCarBean.setIntegral(bean.getIntegral());//积分
            shopCarBean.setSalePrice(bean.getSalePrice() + "");//金额
            shopCarBean.setProperties(list);
            effectiveGoodsList.add(shopCarBean);
            ARouter.getInstance().build("/solbetro/exeedlife/shop/ConfirmOrderActivity")
                    .withParcelableArrayList("goods", (ArrayList<? extends Parcelable>) effectiveGoodsList).navigation();
        } else {
            listgg.clear();
            listgg.addAll(list);
        }
    }

    /**
     * After a successful add, shows the server message and refreshes the badge count.
     */
    @Override
    public void insertCartSuccess(String s) {
        showToast(s);
        getPresenter().getGoodsCartCount();
    }

    /**
     * Shares an image of the given view through JShareUtils. All three callbacks are empty, so the
     * user gets no result feedback.
     */
    @Override
    public void shareType(String type, View view, String goodsId) {
        JShareUtils.ShareViewImage(GoodsDetailsActivity.this, type, view, goodsId, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });

    }

    /**
     * Renders the view to a bitmap and saves it to the album, showing "保存成功" (saved) or the
     * failure message.
     */
    @Override
    public void downImage(View view) {
        BitmapUtil.savePhotoAlbum(BitmapUtil.createBitmap(view), GoodsDetailsActivity.this, new SaveInterface() {
            @Override
            public void success() {
                showToast("保存成功");
            }

            @Override
            public void fail(String msg) {
                showToast(msg);
            }
        });

    }

    /**
     * Each of the three result callbacks ignores json and reloads details, so collected and liked
     * states always come from the server.
     */
    @Override
    public void ResultCollection(String json) {
        hideDialog();
        getPresenter().goodsDetails(getIntent().getStringExtra("id"));
    }

    @Override
    public void ResultCommentStar(String json) {
        hideDialog();
        getPresenter().goodsDetails(getIntent().getStringExtra("id"));
    }

    @Override
    public void ResultCancelStar(String json) {
        hideDialog();
        getPresenter().goodsDetails(getIntent().getStringExtra("id"));
    }

    /**
     * Badge rule: counts of 0 or less hide it, 1 to 99 show as is, and above 99 cap at the text
     * "99", e.g. 150 shows "99".
     */
    @Override
    public void ResultGoodsCartCount(int count) {
        if (count > 0) {
            if (count > 99) {
                mBinding.tvCarCount.setText("99");
            } else {
                mBinding.tvCarCount.setText(count + "");
            }
            mBinding.tvCarCount.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCarCount.setVisibility(View.GONE);
        }
    }

    /**
     * Shared failure path. It ends the dialog and refresh and clears the stored SKU and choice
     * text, so no stale SKU or selection stays shown.
     */
    @Override
    public void Fail(String msg) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        showToast(msg);
        goodsSkuBean = null;
        mBinding.tvContentChoice.setText("");
    }

    /**
     * Wraps the body in a page with a device-width, non-scalable viewport. Images are scaled to
     * full width with auto height, all margins are zero, and a trailing break ends the body.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        return head + bodyHTML + "<br></body></html>";
    }

    @Override
    protected void onStop() {
        // Releases every Jzvd player before stopping, so no video keeps playing while the screen
        // is hidden.
        Jzvd.releaseAllVideos();
        super.onStop();
    }

    /**
     * Opens the full-screen preview at the tapped position over listLocalMedia. Delete does
     * nothing and long-press returns false.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PictureSelector.create(GoodsDetailsActivity.this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {

                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(LocalMedia media) {

                        return false;

                    }
                }).startActivityPreview(position, false, listLocalMedia);
    }
}
