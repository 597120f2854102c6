/*
 * Presenter behind the shopping-cart screen. It loads the cart list, fetches a cart line's goods
 * properties, and deletes or updates lines, reloading the list after an update. It also drives a
 * bottom popup where the user picks one value per property group and a quantity, then asks the
 * server for the matching SKU. initPropertyPopupWindow must run before showPopupWindow, because it
 * creates the popup, the adapter, the views and the list that showPopupWindow refills. The popup's
 * click handlers read the cart line stored by showPopupWindow. Network results go to the attached
 * view, and every callback except the price-label update checks first that a view is still
 * attached.
 */
package com.solbetro.exeedlife.shop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.noober.background.view.BLTextView;
import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.shop.adapter.RvPropertyAdapter;
import com.solbetro.exeedlife.shop.bean.AllShopCarBean;
import com.solbetro.exeedlife.shop.bean.GoodsSkuBean;
import com.solbetro.exeedlife.shop.bean.PropertyBean;
import com.solbetro.exeedlife.shop.bean.PropertyItemBean;
import com.solbetro.exeedlife.shop.bean.ShopCarBean;
import com.solbetro.exeedlife.shop.interfaces.IShoppingCarView;
import com.solbetro.exeedlife.shop.interfaces.IShoppingCartPresent;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.GoodsShowPriceUtils;
import com.solbetro.exeedlife.widget.CommonDialog;
import com.solbetro.exeedlife.widget.CommonPopupWindow;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartPresenter extends BasePresenter<IShoppingCarView> implements IShoppingCartPresent {
    /**
     * Backing list handed to rvPropertyAdapter in initView; it is refilled in place (clear plus
     * addAll) so the adapter keeps seeing the same list object.
     */
    private List<PropertyBean> propertyList;
    private RecyclerView rv_property;
    private TextView tv_money_type, tv_purchasePrice, tv_jf_type, tv_goods_title, tv_price, tv_num;
    private TextView tv_reduce, tv_add;
    private BLTextView tv_ok;
    /**
     * Cart line currently shown in the popup, set by showPopupWindow and read later by the
     * quantity and confirm handlers and by goodsPriceSku callbacks.
     */
    private ShopCarBean shopCarBean;
    private CommonPopupWindow window;
    private RecyclerView.LayoutManager layoutManager;
    private RvPropertyAdapter rvPropertyAdapter;
    /**
     * Only the value "1" turns on the purchase limit, both for the limit label and for the cap in
     * the add button.
     */
    private String purchaseLimits = "0";
    private ImageView iv_image;

    @Override
    public void getShopCarList() {
        if (getView() == null) return;
         getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().shopCarList()
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<AllShopCarBean>>() {
                    @Override
                    public void accept(HttpData<AllShopCarBean> data) throws Exception {
                        if (getView() == null) return;
                        getView().shopCarList(data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void goodsProperty(String id, ShopCarBean shopCarBean) {
        addDisposable(RetrofitUtil.Api().goodsProperty(id)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<List<PropertyBean>>>() {
                    @Override
                    public void accept(HttpData<List<PropertyBean>> data) throws Exception {
                        if (getView() == null || data.getData() == null) return;
                        getView().getProperty(data.getData(), shopCarBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void initPropertyPopupWindow(Activity activity) {
        window = new CommonPopupWindow(activity, R.layout.pop_property,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                // Created here rather than at field declaration, so propertyList is null until
                // this popup is built.
                propertyList = new ArrayList<>();
                rv_property = view.findViewById(R.id.rv_property);
                layoutManager = new LinearLayoutManager(activity);
                rv_property.setLayoutManager(layoutManager);
                rvPropertyAdapter = new RvPropertyAdapter(activity, R.layout.property_title_item, propertyList);
                rv_property.setAdapter(rvPropertyAdapter);
                tv_reduce = view.findViewById(R.id.tv_reduce);
                tv_add = view.findViewById(R.id.tv_add);
                tv_num = view.findViewById(R.id.tv_num);
                tv_ok = view.findViewById(R.id.tv_ok);
                tv_money_type = view.findViewById(R.id.tv_money_type);
                tv_jf_type = view.findViewById(R.id.tv_jf_type);
                tv_purchasePrice = view.findViewById(R.id.tv_purchasePrice);
                tv_goods_title = view.findViewById(R.id.tv_goods_title);
                tv_price = view.findViewById(R.id.tv_price);
                iv_image = view.findViewById(R.id.iv_image);
                tv_ok.setText("确定");
            }

            @Override
            protected void initEvent() {
                rvPropertyAdapter.setOnPropertyItemClickListener(new RvPropertyAdapter.OnPropertyItemClickListener() {
                    @Override
                    public void onItemClick(int parentItem, int son) {
                        //单选 将本类下 全部设置未 false
                        for (int j = 0; j < propertyList.get(parentItem).getValues().size(); j++) {
                            propertyList .get(parentItem).getValues().get(j).setSelect(false);
                        }
                        propertyList.get(parentItem).getValues().get(son).setSelect(true);
                        rvPropertyAdapter.notifyDataSetChanged();
                        StringBuilder aa = new StringBuilder();
                        // Values are joined with commas, except that a value in the last group
                        // gets no trailing comma; for selections id 11 in group 0 and id 22 in
                        // group 1 this gives "11,22".
                        for(int i = 0; i < propertyList.size(); i++){
                            for (int j = 0; j < propertyList.get(i).getValues().size(); j++) {
                                if(propertyList.get(i).getValues().get(j).isSelect()){
                                    //最后一个
                                    if(i == propertyList.size() - 1){
                                        aa.append(propertyList.get(i).getValues().get(j).getId());
                                    }else aa.append(propertyList.get(i).getValues().get(j).getId()).append(",");
                                }
                            }
                        }
                        // Covers the case where the last group has no selection, which leaves a
                        // dangling comma, for example "11," becomes "11".
                        if (aa.length() > 0 && aa.charAt(aa.length() - 1) == ',') {
                            aa.setLength(aa.length() - 1);
                        }
                        goodsPriceSku(aa.toString(), shopCarBean, "1");
                        aa.setLength(0);
                    }
                });
                tv_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeps the quantity at least 1: a text of "3" becomes "2", while "1" is
                        // left unchanged.
                        if (Integer.parseInt(tv_num.getText().toString()) > 1) {
                            tv_num.setText(String.valueOf(Integer.parseInt(tv_num.getText().toString()) - 1));
                        }
                    }
                });
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With the limit on, the quantity can rise only while it stays below the
                        // line's getResetQuantity; with a limit of 5, going from 4 to 5 works, but
                        // pressing at 5 reports the limit through the view's Fail message instead.
                        if (purchaseLimits.equals("1")) {
                            if (Integer.parseInt(tv_num.getText().toString()) < shopCarBean.getResetQuantity()) {
                                tv_num.setText(String.valueOf(Integer.parseInt(tv_num.getText().toString()) + 1));
                            } else {
                                getView().Fail("限购" + shopCarBean.getResetQuantity() + "件");
                            }
                        } else {
                            tv_num.setText(String.valueOf(Integer.parseInt(tv_num.getText().toString()) + 1));
                        }
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Collects the chosen value ids, trims a trailing comma the same way as
                        // the item click handler, and decides how the selection reaches the view.
                        if (getView() == null) return;
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuilder aboutStringBuilder = new StringBuilder();
                        List<PropertyItemBean> selectData = new ArrayList<>();
                        for (int i = 0; i < propertyList.size(); i++) {
                            for (int j = 0; j < propertyList.get(i).getValues().size(); j++) {
                                if (propertyList.get(i).getValues().get(j).isSelect()) {
                                    //最后一个
                                    if (i == propertyList.size() - 1) {
                                        stringBuilder.append(propertyList.get(i).getValues().get(j).getId());
                                    } else {
                                        stringBuilder.append(propertyList.get(i).getValues().get(j).getId()).append(",");
                                    }
                                    aboutStringBuilder.append(propertyList.get(i).getName()).append(propertyList.get(i).getValues().get(j).getValue());
                                    selectData.add(propertyList.get(i).getValues().get(j));
                                }
                            }
                        }

                        if (stringBuilder.length() > 0 && stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
                            stringBuilder.setLength(stringBuilder.length() - 1);
                        }

                        // Goods with properties go through goodsPriceSku with type "2", so the
                        // view receives the resolved SKU; goods without properties skip the
                        // request and get a null SKU with the current quantity.
                        if(shopCarBean.getProperties().size() > 0){
                            ///这里获取规格信息
                            goodsPriceSku(stringBuilder.toString(), shopCarBean, "2");
                        }else {
                            getView().getGoodsSku(null, shopCarBean, Integer.parseInt(tv_num.getText().toString()));
                        }
                        stringBuilder.setLength(0);
                        aboutStringBuilder.setLength(0);
                        // The popup is dismissed at once, before any SKU response arrives; the
                        // type "2" callback still reads the quantity from tv_num when it fires.
                        window.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                // The parent setup runs first, then the dismiss listener is added so the dim
                // applied in showPopupWindow is undone.
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full opacity and clears the dim flag, mirroring the alpha 0.3
                        // and FLAG_DIM_BEHIND set when the popup is shown.
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        lp.alpha = 1f;
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        activity.getWindow().setAttributes(lp);

                    }
                });
            }
        };

    }

    /**
     * Resolves a comma-separated list of property value ids to a SKU. With type "1" only the
     * popup's price label is rewritten, from the SKU's integral and sale price and the line's pay
     * model. Any other type hands the SKU, the line and the quantity parsed from tv_num to the
     * view.
     */
    public void goodsPriceSku(String ids, ShopCarBean shopCarBean, final String type) {
        addDisposable(RetrofitUtil.Api().goodsSku(ids)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<GoodsSkuBean>>() {
                    @Override
                    public void accept(HttpData<GoodsSkuBean> data) throws Exception {
                        // This branch writes straight to popup views and does not check for an
                        // attached view, so it depends on initPropertyPopupWindow having created
                        // tv_price.
                        if (type.equals("1")) {
                            tv_price.setText(GoodsShowPriceUtils.ShowCPrice(shopCarBean.getPayModel(), data.getData().getIntegral(),
                                    data.getData().getSalePrice() + ""));
                        } else {
                            if (getView() == null) return;
                            // The quantity is read when the response arrives, not when the request
                            // was made, so it reflects the counter at that moment.
                            getView().getGoodsSku(data.getData(), shopCarBean, Integer.parseInt(tv_num.getText().toString()));
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }
    @Override
    public void showPopupWindow(Activity activity, View view, ShopCarBean shopCarBean, List<PropertyBean> propertyList) {

        // The attributes are fetched before showing, then alpha 0.3 and FLAG_DIM_BEHIND dim the
        // activity behind the popup until the dismiss listener resets them.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        window.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        lp.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        // Copies the groups into the adapter's own list instead of replacing the reference, which
        // would leave the adapter bound to the old list.
        this.propertyList.clear();
        this.propertyList.addAll(propertyList);
        rvPropertyAdapter.notifyDataSetChanged();
        tv_num.setText(shopCarBean.getPurchaseQuantity());
        // Stored after the counter is set; from here on the add and confirm handlers act on this
        // line.
        this.shopCarBean = shopCarBean;
        if (purchaseLimits.equals("1")) {
            tv_purchasePrice.setVisibility(View.VISIBLE);
            tv_purchasePrice.setText("限购" + shopCarBean.getResetQuantity() + "件");
        } else {
            tv_purchasePrice.setVisibility(View.GONE);
        }
        tv_goods_title.setText(shopCarBean.getGoodsName());
        // Pay model "2" shows the points marker and hides the money marker; any other value shows
        // the money marker.
        if (shopCarBean.getPayModel().equals("2")) {
            tv_jf_type.setVisibility(View.VISIBLE);
            tv_money_type.setVisibility(View.GONE);
        } else {
            tv_jf_type.setVisibility(View.GONE);
            tv_money_type.setVisibility(View.VISIBLE);
        }
        //商品价格展示
        tv_price.setText(GoodsShowPriceUtils.ShowCPrice(shopCarBean.getPayModel(), shopCarBean.getIntegral(),
                shopCarBean.getSalePrice()));
        // Loads the goods image center-cropped with 8 dp rounded corners.
        Glide.with(activity).load(shopCarBean.getGoodsUrl()).transform(new CenterCrop(),new RoundedCorners(AndroidUtils.dip2px(8))).into(iv_image);

        // Marks the first value of each non-empty group as selected, so a full id string can be
        // requested before the user touches anything; an empty group adds nothing.
        for (int i = 0; i < this.propertyList.size(); i++) {
            if (this.propertyList.get(i).getValues().size() > 0) {
                this.propertyList.get(i).getValues().get(0).setSelect(true);
            }
        }
        // Same id joining and trailing-comma trim as in the item click handler, built from the
        // defaults just selected.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < this.propertyList.size(); i++) {
            for (int j = 0; j < this.propertyList.get(i).getValues().size(); j++) {
                if (this.propertyList.get(i).getValues().get(j).isSelect()) {
                    //最后一个
                    if (i == this.propertyList.size() - 1) {
                        stringBuilder.append(this.propertyList.get(i).getValues().get(j).getId());
                    } else {
                        stringBuilder.append(this.propertyList.get(i).getValues().get(j).getId()).append(",");
                    }
                }
            }
        }
        if (stringBuilder.length() > 0 && stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        // The check uses the cart line's own property list, not the groups passed in, to decide
        // whether a price request is sent.
        if(shopCarBean.getProperties().size() > 0){
            goodsPriceSku(stringBuilder.toString(), shopCarBean, "1");
        }
        stringBuilder.setLength(0);

    }

    @Override
    public void cartDelete(List<String> ids) {
        // With no view attached, nothing is sent.
        if (getView() == null) return;
        getView().onDataLoading();
        Map<String, List<String>> map = new HashMap<>();
        map.put("ids", ids);
        addDisposable(RetrofitUtil.Api().cartDelete(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> data) throws Exception {
                        if (getView() == null) return;
                        getView().deleteSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void updateCart(Map<String, String> map) {
        List<Map<String, String>> list = new ArrayList<>();
        list.add(map);
        addDisposable(RetrofitUtil.Api().updateCar(list)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<String>>() {
                    @Override
                    public void accept(HttpData<String> data) throws Exception {
                        // Success reloads the whole cart list so the screen shows the server's
                        // state.
                        getShopCarList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure also reloads the list, so any optimistic local change is
                        // replaced by server data, then the error message is shown.
                        getShopCarList();
                        if (getView() == null) return;
                        getView().Fail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void showDeleteDialog(Context context, final String carId, String title, String msg) {
        final CommonDialog commonDialog = new CommonDialog(context, R.layout.common_dialog_other_layout);
        commonDialog.setMessage(msg).setTitle(title)
                .setPositive("确定").setNegtive("取消").setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                        if (getView() != null) {
                            getView().deleteDialog(carId);
                        }

                    }

                    @Override
                    public void onNegtiveClick() {
                        // Cancel just closes the dialog with no call to the view.
                        commonDialog.dismiss();
                    }
                }).show();
    }
}
