/*
 * Drives a goods detail screen. It fetches details, properties, SKU prices, the cart count, and
 * collection and star changes through the Retrofit API. Each call goes through the shared HTTP
 * transformer, is registered with addDisposable, and reports to the attached IGoodsDetailsView
 * only after checking the view is still attached. It also builds two bottom popups: one for
 * choosing property values and a quantity, and one for sharing. The property popup shares state
 * with the network calls: goodsDetails stores the purchase-limit flag the popup reads,
 * showPopupWindow stores the type that confirm and goodsSku pass back, and value taps re-request
 * the SKU to refresh the price. Each popup must be built by its init method before its show method
 * dims the activity window, which the popup's dismiss listener later restores.
 */
package com.solbetro.exeedlife.shop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.ApiException;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.shop.adapter.RvPropertyAdapter;
import com.solbetro.exeedlife.shop.bean.GoodsDetailsBean;
import com.solbetro.exeedlife.shop.bean.GoodsSkuBean;
import com.solbetro.exeedlife.shop.bean.PropertyBean;
import com.solbetro.exeedlife.shop.bean.PropertyItemBean;
import com.solbetro.exeedlife.shop.interfaces.IGoodsDetailsPresenter;
import com.solbetro.exeedlife.shop.interfaces.IGoodsDetailsView;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.GoodsShowPriceUtils;
import com.solbetro.exeedlife.utils.ImageLoadUtils;
import com.solbetro.exeedlife.utils.QRCodeUtil;
import com.solbetro.exeedlife.utils.TextUtils;
import com.solbetro.exeedlife.widget.CommonPopupWindow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the widgets of the most recently built popups as fields, so show methods and callbacks act
 * on the current instance. Calling an init method again replaces these references with those of
 * the new popup.
 */
public class GoodsDetailsPresenter extends BasePresenter<IGoodsDetailsView> implements IGoodsDetailsPresenter {

    /**
     * Property popup, null until initPropertyPopupWindow runs. Both showPopupWindow and the
     * confirm handler dereference it.
     */
    private CommonPopupWindow window;

    private RecyclerView rv_property;
    private RvPropertyAdapter rvPropertyAdapter;
    private RecyclerView.LayoutManager layoutManager;

    private TextView tv_reduce;
    private TextView tv_add;
    private TextView tv_num;
    private BLTextView tv_ok;

    private TextView tv_money_type;
    private TextView tv_jf_type;
    private TextView tv_purchasePrice;

    private TextView tv_goods_title;
    private TextView tv_price;

    private ImageView iv_image;

    /**
     * Mode passed to showPopupWindow; "1" labels the confirm button as add to cart. goodsSku and
     * the confirm handler echo this value to the view, so it is null before the first show.
     */
    private String type;

    /**
     * Server flag copied from the details response; "1" means a per-purchase quantity cap applies.
     * It stays "0" until goodsDetails succeeds, so a popup built earlier shows no cap label and
     * lets the quantity grow freely.
     */
    private String purchaseLimits = "0";
    /**
     * Copied from the details response together with the limit flag.
     */
    private String purchasePrice = "";

    /**
     * Share popup, null until initSharePopupWindow runs. showSharePopupWindow dereferences it.
     */
    private CommonPopupWindow shareWindow;

    private ImageView iv_share_goods;
    private ImageView iv_share_code;
    private TextView tv_share_goods_name;
    private TextView tv_share_price;
    private BLTextView tv_share_cancel;
    private LinearLayout ll_share_down;
    private LinearLayout ll_share_wx;
    private LinearLayout ll_share_pyq;
    private LinearLayout ll_share_qq;
    private LinearLayout ll_share_sina;
    private CardView cv_image;

    @Override
    public void goodsDetails(String goodsId) {
        // With no attached view, it returns before showing a loading state or starting a request
        // whose result could not be delivered.
        if (getView() == null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().goodsDetails(goodsId).compose(ResponseDataTransformer
                .transformHttp())
                .subscribe(new Consumer<HttpData<GoodsDetailsBean>>() {
                    @Override
                    public void accept(HttpData<GoodsDetailsBean> data) throws Exception {
                        if (getView() == null) return;
                        // The flag is cached before the view is notified. A property popup the
                        // view builds inside getGoodsDetails therefore already sees the current
                        // limit.
                        purchaseLimits = data.getData().getPurchaseLimits();
                        purchasePrice = data.getData().getPurchasePrice();
                        getView().getGoodsDetails(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView()==null) return;
                        // Only an ApiException carrying code 506 goes to getInvalidGoods. Every
                        // other error, including network failures and other API codes, reaches
                        // Fail with its message.
                        if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 506) {
                            // 商品已失效
                            getView().getInvalidGoods();
                        }else {
                            getView().Fail(throwable.getMessage());
                        }

                    }
                }));
    }

    @Override
    public void goodsProperty(String goodsId) {
        // Unlike goodsDetails, this shows no loading state and starts even with no view attached.
        // A null data payload is dropped without any callback.
        addDisposable(RetrofitUtil.Api().goodsProperty(goodsId).compose(ResponseDataTransformer
                .transformHttp())
                .subscribe(new Consumer<HttpData<List<PropertyBean>>>() {
                    @Override
                    public void accept(HttpData<List<PropertyBean>> data) throws Exception {
                        if (getView() == null || data.getData()==null) return;
                        getView().getProperty(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    /**
     * The caller's selected items in list are passed back unchanged with the SKU and the current
     * type. This lets the view pair the returned SKU with the selection that asked for it.
     */
    @Override
    public void goodsSku(String ids,List<PropertyItemBean> list) {
        if (getView() == null) return;
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().goodsSku(ids).compose(ResponseDataTransformer
                .transformHttp())
                .subscribe(new Consumer<HttpData<GoodsSkuBean>>() {
                    @Override
                    public void accept(HttpData<GoodsSkuBean> data) throws Exception {
                        if (getView()==null) return;
                        getView().getGoodsSku(data.getData(),type,list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void insertCart(Map<String, String> params) {
        // The params map goes to the API as given. Success reports the server's message, not its
        // data payload.
        addDisposable(RetrofitUtil.Api().insertCart(params).compose(ResponseDataTransformer
                .transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> data) throws Exception {
                        if (getView()==null) return;
                        getView().insertCartSuccess(data.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    /**
     * Builds the property popup for one goods item but does not show it. The list object is shared
     * with the adapter and changed in place by taps, so select flags persist across shows of this
     * popup and are visible to whoever holds the list.
     */
    @Override
    public void initPropertyPopupWindow(Activity activity, GoodsDetailsBean goodsDetailsBean,
                                        List<PropertyBean> list) {
        // The anonymous subclass overrides three CommonPopupWindow hooks: initView binds widgets
        // and sets the initial content, initEvent attaches the listeners, and initWindow adds
        // dismiss handling.
        window = new CommonPopupWindow(activity, R.layout.pop_property, ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                final View view = getContentView();
                rv_property = view.findViewById(R.id.rv_property);
                layoutManager = new LinearLayoutManager(activity);
                rv_property.setLayoutManager(layoutManager);
                // The adapter receives the same list instance that the tap handler below mutates,
                // so notifyDataSetChanged is enough to show new selections.
                rvPropertyAdapter = new RvPropertyAdapter(activity,
                        R.layout.property_title_item,list);
                rv_property.setAdapter(rvPropertyAdapter);

                tv_reduce = view.findViewById(R.id.tv_reduce);
                tv_add = view.findViewById(R.id.tv_add);
                tv_num = view.findViewById(R.id.tv_num);
                tv_ok = view.findViewById(R.id.tv_ok);

                tv_money_type = view.findViewById(R.id.tv_money_type);
                tv_jf_type = view.findViewById(R.id.tv_jf_type);
                tv_purchasePrice = view.findViewById(R.id.tv_purchasePrice);
                // The cap label shows only when the cached flag is "1", with the purchase quantity
                // from the goods details; any other flag value hides it.
                if (purchaseLimits.equals("1")){
                    tv_purchasePrice.setVisibility(View.VISIBLE);
                    tv_purchasePrice.setText("限购"+goodsDetailsBean.getPurchaseQuantity()+"件");
                }else {
                    tv_purchasePrice.setVisibility(View.GONE);
                }

                tv_goods_title = view.findViewById(R.id.tv_goods_title);
                tv_goods_title.setText(goodsDetailsBean.getName());

                tv_price = view.findViewById(R.id.tv_price);

                // Pay model "2" shows the jf label in place of the money label; any other value
                // shows the money label. getPayModel must be non-null here, because equals is
                // called on it.
                if (goodsDetailsBean.getPayModel().equals("2")){
                    tv_jf_type.setVisibility(View.VISIBLE);
                    tv_money_type.setVisibility(View.GONE);
                }else {
                    tv_jf_type.setVisibility(View.GONE);
                    tv_money_type.setVisibility(View.VISIBLE);
                }

                // Shows the goods' base price first; a SKU price request below may replace it once
                // it returns.
                tv_price.setText(GoodsShowPriceUtils.ShowCPrice(goodsDetailsBean.getPayModel(),
                        goodsDetailsBean.getIntegral(),goodsDetailsBean.getSalePrice()));

                iv_image = view.findViewById(R.id.iv_image);
                // CenterCrop runs before RoundedCorners, so the 8dp corners are cut on the already
                // cropped image rather than on the original.
                Glide.with(context).load(goodsDetailsBean.getPicturePath())
                        .transform(new CenterCrop(), new RoundedCorners(AndroidUtils.dip2px(8)))
                        .into(iv_image);

                // Collects the id of each selected value, group by group, joined by commas with
                // none after the last group. For example, a color group with selected id 3 and a
                // size group with selected id 7 give "3,7". A selection already present in the
                // list therefore fetches its SKU price as soon as the popup is built.
                StringBuilder specIds = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getValues().size(); j++) {
                        if (list.get(i).getValues().get(j).isSelect()){
                            if (i==list.size()-1){
                                specIds.append(list.get(i).getValues().get(j).getId());
                            }else {
                                specIds.append(list.get(i).getValues().get(j).getId()).append(",");
                            }
                        }
                    }
                }
                //获取sku
                if (!TextUtils.isEmpty(specIds)){
                    // When no value in any group is selected, the id string is empty and no price
                    // request is made, so tv_price keeps the base price.
                    goodsPriceSku(specIds.toString(),goodsDetailsBean);
                }
                specIds.setLength(0);
            }

            @Override
            protected void initEvent() {
                // Row taps report the group index and the value index within that group.
                rvPropertyAdapter.setOnPropertyItemClickListener(new RvPropertyAdapter.OnPropertyItemClickListener() {
                    @Override
                    public void onItemClick(int parentPosition, int position) {
                        //选择
                        for (int i = 0; i < list.get(parentPosition).getValues().size(); i++) {
                            // Clearing every value in the tapped group first keeps at most one
                            // selection per group. That is what the comma-joined id string
                            // assumes.
                            list.get(parentPosition).getValues().get(i).setSelect(false);
                        }
                        list.get(parentPosition).getValues().get(position).setSelect(true);
                        // A full refresh redraws every group, since the handler edits the shared
                        // list directly.
                        rvPropertyAdapter.notifyDataSetChanged();

                        // After a tap, at least the tapped value is selected, so this string is
                        // never empty. That is why no emptiness check precedes the request here.
                        StringBuilder specIds = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < list.get(i).getValues().size(); j++) {
                                if (list.get(i).getValues().get(j).isSelect()){
                                    if (i==list.size()-1){
                                        specIds.append(list.get(i).getValues().get(j).getId());
                                    }else {
                                        specIds.append(list.get(i).getValues().get(j).getId()).append(",");
                                    }
                                }
                            }
                        }
                        //获取sku
                        goodsPriceSku(specIds.toString(),goodsDetailsBean);
                        specIds.setLength(0);
                    }
                });
                //规格数量 减
                tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Quantity has a floor of 1: at 3 a tap gives 2, and at 1 nothing changes.
                        // The count exists only as tv_num's text and is parsed again on every tap.
                        if (Integer.parseInt(tv_num.getText().toString())>1){
                            tv_num.setText(String.valueOf(Integer.parseInt
                                    (tv_num.getText().toString())-1));
                        }
                    }
                });
                //规格数量 加
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With the flag "1" and a purchase quantity of "5", taps raise 4 to 5 and
                        // then report the cap through Fail instead of increasing. Without the flag
                        // there is no upper bound.
                        if (purchaseLimits.equals("1")){
                            if (Integer.parseInt(tv_num.getText().toString()) < Integer.parseInt(goodsDetailsBean.getPurchaseQuantity())){
                                tv_num.setText(String.valueOf(Integer.parseInt(tv_num.getText().toString())+1));
                            }else {
                                getView().Fail("限购"+goodsDetailsBean.getPurchaseQuantity()+"件");
                            }
                        }else {
                            tv_num.setText(String.valueOf(Integer.parseInt(tv_num.getText().toString())+1));
                        }
                    }
                });
                //确定
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No view means nowhere to deliver the selection, so the popup stays open.
                        if (getView()==null) return;
                        StringBuilder specIds = new StringBuilder();
                        StringBuilder displayText = new StringBuilder();
                        List<PropertyItemBean> propertyItemBeans = new ArrayList<>();

                        // Three results come from one pass in group order: specIds holds the ids as in
                        // initView, displayText the display text with two spaces before each value (e.g. "
                        // Red  XL"), and propertyItemBeans the selected items themselves.
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < list.get(i).getValues().size(); j++) {
                                if (list.get(i).getValues().get(j).isSelect()){
                                    if (i==list.size()-1){
                                        specIds.append(list.get(i).getValues().get(j).getId());
                                    }else {
                                        specIds.append(list.get(i).getValues().get(j).getId()).append(",");
                                    }
                                    displayText.append("  ").append(list.get(i).getValues().get(j).getValue());

                                    propertyItemBeans.add(list.get(i).getValues().get(j));
                                }
                            }
                        }

                        // The quantity is read from tv_num at confirm time. The view receives it
                        // together with the ids, the display text, the selected items and the type
                        // stored by the last showPopupWindow.
                        getView().getOkGg(Integer.parseInt(tv_num.getText().toString()),
                                specIds.toString(),displayText.toString(),propertyItemBeans,type);
                        specIds.setLength(0);
                        displayText.setLength(0);
                        // Dismissing triggers the listener set in initWindow, which undoes the
                        // window dimming.
                        window.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Undoes the dimming applied by showPopupWindow: alpha goes back to 1.0 and the
                // dim flag is cleared, whether confirm or another path closed the popup.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                        params.alpha = 1.0f;
                        activity.getWindow().clearFlags(WindowManager.LayoutParams
                                .FLAG_DIM_BEHIND);
                        // getAttributes hands back a params object, but changes to it take effect
                        // only once setAttributes is called.
                        activity.getWindow().setAttributes(params);
                    }
                });

            }
        };
    }

    /**
     * Uses the same SKU endpoint as goodsSku, but writes the result straight into the popup's
     * tv_price instead of calling the view. The pay model comes from the goods, while the integral
     * and sale price come from the SKU. It shows no loading state and needs the property popup's
     * views to be bound before it is called.
     */
    public void goodsPriceSku(String ids,GoodsDetailsBean goodsDetailsBean) {
        addDisposable(RetrofitUtil.Api().goodsSku(ids).compose(ResponseDataTransformer
                .transformHttp())
                .subscribe(new Consumer<HttpData<GoodsSkuBean>>() {
                    @Override
                    public void accept(HttpData<GoodsSkuBean> data) throws Exception {
                        // Concatenating with an empty string turns the SKU sale price into text
                        // before it is formatted.
                        tv_price.setText(GoodsShowPriceUtils.ShowCPrice(goodsDetailsBean
                                .getPayModel(),data.getData().getIntegral(),data.getData()
                                .getSalePrice()+""));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void showPopupWindow(Activity activity, View view, String type) {
        // Params are read before showing and written after. Alpha 0.3 with FLAG_DIM_BEHIND darkens
        // the activity behind the popup until the dismiss listener resets both.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The animation style is set before showAtLocation so it applies to this appearance.
        window.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        params.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        // Stored for later use: the confirm handler and goodsSku pass this value back to the view.
        this.type = type;

        // Type "1" labels the button as add to cart; any other value gives a plain confirm label.
        // A null type throws here.
        if (type.equals("1")){
            tv_ok.setText("加入购物车");
        }else {
            tv_ok.setText("确定");
        }

    }

    /**
     * Builds the share popup for one goods item without showing it. It fills the card with the
     * goods image, name, integral value and a QR code, then wires the cancel, download and
     * platform options.
     */
    @Override
    public void initSharePopupWindow(Activity activity, GoodsDetailsBean goodsDetailsBean) {
        shareWindow = new CommonPopupWindow(activity, R.layout.pop_goods_share, ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
            @Override
            protected void initView() {
                final View view = getContentView();
                iv_share_goods = view.findViewById(R.id.iv_goods);
                iv_share_code = view.findViewById(R.id.iv_code);
                tv_share_goods_name = view.findViewById(R.id.tv_goods_name);
                // This label receives the goods' integral value as it stands, without the
                // pay-model formatting used for the property popup's price.
                tv_share_price = view.findViewById(R.id.tv_integral);
                tv_share_cancel = view.findViewById(R.id.tv_cancel);

                ll_share_down = view.findViewById(R.id.ll_share_down);
                ll_share_wx = view.findViewById(R.id.ll_share_wx);
                ll_share_pyq = view.findViewById(R.id.ll_share_pyq);
                ll_share_qq = view.findViewById(R.id.ll_share_qq);
                ll_share_sina = view.findViewById(R.id.ll_share_sina);

                // cv_image is the view handed to downImage and to every shareType call. The QR
                // code drawn into it encodes the goods' download URL as a 64dp square.
                cv_image = view.findViewById(R.id.cv_image);

                //图片
                ImageLoadUtils.loadCornersTopUrl(activity, goodsDetailsBean.getPicturePath(), iv_share_goods);
                //名字
                tv_share_goods_name.setText(goodsDetailsBean.getName());
                //价格
                tv_share_price.setText(goodsDetailsBean.getIntegral());

                //二维码
                iv_share_code.setImageBitmap(QRCodeUtil.createQRCodeBitmap(goodsDetailsBean.getDownloadUrl(), AndroidUtils.dip2px(64), AndroidUtils.dip2px(64)));

            }

            @Override
            protected void initEvent() {
                //取消
                tv_share_cancel.setOnClickListener((View view)->{
                    // Dismissal also runs the listener from initWindow, which clears the dimming.
                    shareWindow.getPopupWindow().dismiss();
                });
                //下载
                ll_share_down.setOnClickListener((View view)->{
                    if (getView()==null) return;
                    // Download delegates to the view, passing the card with the image, name, price
                    // and QR code filled in by initView.
                    getView().downImage(cv_image);
                });
                //微信
                ll_share_wx.setOnClickListener((View view)->{
                    if (getView()==null) return;
                    // WeChat, Moments and QQ get an empty third argument. Only the Sina Weibo
                    // option passes the goods' share content.
                    getView().shareType(Wechat.Name,cv_image,"");
                });
                //朋友圈
                ll_share_pyq.setOnClickListener((View view)->{
                    if (getView()==null) return;
                    getView().shareType(WechatMoments.Name,cv_image,"");
                });
                //QQ
                ll_share_qq.setOnClickListener((View view)->{
                    if (getView()==null) return;
                    getView().shareType(QQ.Name,cv_image,"");
                });

                //新浪
                ll_share_sina.setOnClickListener((View view)->{
                    if (getView()==null) return;
                    getView().shareType(SinaWeibo.Name,cv_image,goodsDetailsBean.getShareContent());
                });


            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // Same restore as the property popup: full alpha and the dim flag cleared whenever
                // the share popup closes.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                        params.alpha = 1.0f;
                        activity.getWindow().clearFlags(WindowManager.LayoutParams
                                .FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(params);
                    }
                });

            }
        };
    }

    @Override
    public void showSharePopupWindow(Activity activity, View view, String checkType) {
        // Mirrors showPopupWindow's dimming but sets no animation style and stores no type.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        shareWindow.getPopupWindow();


        shareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        params.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void addCollection(String goodsId) {
        if (getView() == null) return;
        getView().onDataLoading();
        // The goods id is sent under the key "id". Success reports a fixed collected message
        // rather than the server's reply.
        Map<String,String> map = new HashMap<>();
        map.put("id",goodsId);
        addDisposable(RetrofitUtil.Api().addCollection(map).compose(ResponseDataTransformer
                .transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> data) throws Exception {
                        if (getView()==null) return;
                        getView().ResultCollection("已收藏");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void cancelCollection(String goodsId) {
        if (getView() == null) return;
        getView().onDataLoading();
        // Same request shape as addCollection, against the cancel endpoint. Success reports a
        // fixed cancelled message.
        Map<String,String> map = new HashMap<>();
        map.put("id",goodsId);
        addDisposable(RetrofitUtil.Api().cancelCollection(map).compose(ResponseDataTransformer
                .transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> data) throws Exception {
                        if (getView()==null) return;
                        getView().ResultCollection("已取消收藏");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void commentStar(String goodsId) {
        if (getView() == null) return;
        getView().onDataLoading();
        // Same id map as the collection calls. Success forwards the server's own message to the
        // view.
        Map<String,String> map = new HashMap<>();
        map.put("id",goodsId);
        addDisposable(RetrofitUtil.Api().commentStar(map).compose(ResponseDataTransformer
                .transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> data) throws Exception {
                        if (getView()==null) return;
                        getView().ResultCommentStar(data.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void cancelStar(String goodsId) {
        if (getView() == null) return;
        getView().onDataLoading();
        // Mirror of commentStar against the cancel endpoint, again forwarding the server's
        // message.
        Map<String,String> map = new HashMap<>();
        map.put("id",goodsId);
        addDisposable(RetrofitUtil.Api().cancelStar(map).compose(ResponseDataTransformer
                .transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> data) throws Exception {
                        if (getView()==null) return;
                        getView().ResultCancelStar(data.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView()==null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void getGoodsCartCount() {
        // Runs without a view check before the request or a loading state. The empty error
        // consumer stops RxJava from routing a failure to its global error handler, and the view
        // gets no callback on failure.
        addDisposable(RetrofitUtil.Api().getGoodsCartCount().compose(ResponseDataTransformer
                .transformHttp())
                .subscribe(new Consumer<HttpData<Integer>>() {
                    @Override
                    public void accept(HttpData<Integer> data) throws Exception {
                        if (getView()==null) return;
                        getView().ResultGoodsCartCount(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
