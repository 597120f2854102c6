/*
 * Shows the shopping cart, split into a list of goods that can be bought and a list of invalid
 * goods, and handles selection, quantity and property changes, checkout and deletion. The
 * presenter loads the cart and calls back into shopCarList, which refills both lists in place and
 * restores selection flags from stateList, kept index-parallel to effectiveGoodsList. The edit
 * flag switches the bottom button between checkout (edit true, quantity and property changes
 * allowed) and delete (edit false). Changes go out through updateCart or a confirm dialog, and
 * deleteSuccess then reloads the cart, so every change flows back through shopCarList.
 */
package com.solbetro.exeedlife.shop;

import android.os.Parcelable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityShoppingCartBinding;
import com.solbetro.exeedlife.shop.adapter.RvInvalidGoodsAdapter;
import com.solbetro.exeedlife.shop.adapter.RvShoppingCarAdapter;
import com.solbetro.exeedlife.shop.bean.AllShopCarBean;
import com.solbetro.exeedlife.shop.bean.GoodsSkuBean;
import com.solbetro.exeedlife.shop.bean.PropertyBean;
import com.solbetro.exeedlife.shop.bean.ShopCarBean;
import com.solbetro.exeedlife.shop.interfaces.IShoppingCarView;
import com.solbetro.exeedlife.utils.EmptyViewUtils;
import com.solbetro.exeedlife.utils.TextUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartActivity extends BaseActivity<ShoppingCartPresenter> implements IShoppingCarView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Inflated in getLayoutView; every view in this activity is reached through it.
     */
    private ActivityShoppingCartBinding mBinding;

    private RecyclerView.LayoutManager shoppingCarLayoutManager, invalidGoodsLayoutManager;
    private RvShoppingCarAdapter mrvShoppingCarAdapter;
    private RvInvalidGoodsAdapter mrvInvalidGoodsAdapter;
    /**
     * Number of selected goods in effectiveGoodsList, rebuilt from scratch by each getSelect_num
     * call.
     */
    private int select_num=0;
    /**
     * The same instance is handed to the invalid-goods adapter, so it is refilled with
     * clear/addAll and never reassigned.
     */
    private List<ShopCarBean> invalidGoodsList;

    /**
     * Reset to zero and summed again on every getSelect_num call; only the integral total is
     * written to the screen there.
     */
    private double all_price;
    private int all_integral;
    //编辑
    private boolean edit = true;
    /**
     * One selection flag per item in effectiveGoodsList, by index, so choices survive a reload
     * that replaces the item objects; stateList.set in the click handlers relies on both lists
     * having the same length.
     */
    private List<Boolean> stateList;
    /**
     * Shared with the cart adapter, so refilling it and calling notifyDataSetChanged redraws the
     * list.
     */
    private List<ShopCarBean> effectiveGoodsList;



    @Override
    public ShoppingCartPresenter createP() {
        return new ShoppingCartPresenter();
    }

    @Override
    public View getLayoutView() {
        // Must run before initData and the other callbacks, since they all touch mBinding.
        mBinding = ActivityShoppingCartBinding.inflate(getLayoutInflater());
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


    @Override
    public void initEvent() {
        mBinding.tvSettlement.setOnClickListener(this);
        mBinding.ivSelectAll.setOnClickListener(this);
        mBinding.tvSxClean.setOnClickListener(this);
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.icTop.tvRight.setOnClickListener(this);

        // Pull-to-refresh reloads the cart; shopCarList or Fail stops the spinner.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().getShopCarList();
            }
        });
    }

    @Override
    public void initData() {
        // Fills any route-injected fields of this activity.
        ARouter.getInstance().inject(this);
        mBinding.icTop.tvTitle.setText("购物车");
        mBinding.icTop.tvRight.setText("编辑");


        effectiveGoodsList = new ArrayList<>();
        stateList = new ArrayList<>();
        shoppingCarLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvGoods.setLayoutManager(shoppingCarLayoutManager);
        // The adapter keeps a reference to effectiveGoodsList, so the list must not be replaced
        // later.
        mrvShoppingCarAdapter = new RvShoppingCarAdapter(ShoppingCartActivity.this, R.layout.shopping_car_item, effectiveGoodsList);
        mBinding.rvGoods.setAdapter(mrvShoppingCarAdapter);
        /**
         * 设置child_id
         */
        mrvShoppingCarAdapter.setOnItemChildClickListener(this);
        mrvShoppingCarAdapter.setOnItemClickListener(this);

        invalidGoodsList = new ArrayList<>();
        invalidGoodsLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvInvalidGoods.setLayoutManager(invalidGoodsLayoutManager);
        mrvInvalidGoodsAdapter = new RvInvalidGoodsAdapter(ShoppingCartActivity.this, R.layout.invalid_goods_item, invalidGoodsList);
        mBinding.rvInvalidGoods.setAdapter(mrvInvalidGoodsAdapter);
        // Sets up the property popup early; onResume sets it up again.
        getPresenter().initPropertyPopupWindow(ShoppingCartActivity.this);

    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so quantities or deletions made elsewhere show up.
        getPresenter().getShopCarList();
        getPresenter().initPropertyPopupWindow(ShoppingCartActivity.this);
    }

    @Override
    public void shopCarList(AllShopCarBean shopCarBean) {

        // Ends both the loading dialog opened by onDataLoading and any pull-to-refresh in
        // progress.
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        //购物车数据源
        effectiveGoodsList.clear();
        // The new item objects arrive unselected; the block below copies saved flags onto them.
        effectiveGoodsList.addAll(shopCarBean.getEffectiveGoodsList());
        /**
         *判断当前是否为编辑状态和选中自商品
         */
        if (edit) {
            // Saved flags are reused only when the item count is unchanged; e.g. 3 saved flags and
            // 4 returned items clears them, so everything starts unselected.
            if (stateList.size() != shopCarBean.getEffectiveGoodsList().size()) {
                stateList.clear();
            }
            //是否有保存的选中状态
            if (stateList.size() != 0) {
                // Flags are applied by position, item i getting stateList[i].
                for (int i = 0; i < stateList.size(); i++) {
                    effectiveGoodsList.get(i).setSelect(stateList.get(i));
                }
            } else {
                // No saved state: untick select-all and seed one false per item so later
                // stateList.set calls have a slot.
                mBinding.ivSelectAll.setSelected(false);
                for (int i = 0; i < effectiveGoodsList.size(); i++) {
                    stateList.add(false);
                }
            }
        } else {
            // In delete mode every reload drops all selections.
            stateList.clear();
            mBinding.ivSelectAll.setSelected(false);
            for (int i = 0; i < effectiveGoodsList.size(); i++) {
                stateList.add(false);
            }
        }

        mrvShoppingCarAdapter.notifyDataSetChanged();

        //失效商品数据源
        invalidGoodsList.clear();
        invalidGoodsList.addAll(shopCarBean.getInvalidGoodsList());
        mrvInvalidGoodsAdapter.notifyDataSetChanged();

        // The invalid-goods header with its count is hidden when there are none.
        mBinding.tvSxGoodsNum.setText("失效商品" + invalidGoodsList.size() + "件");
        if (invalidGoodsList.size() == 0) {
            mBinding.rlSxGoodTitle.setVisibility(View.GONE);
        } else {
            mBinding.rlSxGoodTitle.setVisibility(View.VISIBLE);
        }
        // The empty-cart view is set only when both lists are empty.
        if (effectiveGoodsList.size() == 0&&invalidGoodsList.size() == 0) {
            mrvShoppingCarAdapter.setEmptyView(EmptyViewUtils.getEmptyView(mBinding.rvGoods, R.mipmap.empty_shop_car, "购物车是空的"));

        }
        // Recomputes count and totals with the restored selection.
        getSelect_num();

    }

    //属性
    @Override
    public void getProperty(List<PropertyBean> list, ShopCarBean shopCarBean) {
        // Called back after goodsProperty fetched the item's properties; shows the popup anchored
        // on the goods list.
        getPresenter().showPopupWindow(ShoppingCartActivity.this, mBinding.rvGoods, shopCarBean, list);
    }

    //获取属性Sku
    @Override
    public void getGoodsSku(GoodsSkuBean goodsSkuBean, ShopCarBean shopCarData, int quantity) {
        // Builds the cart update after a property choice: the chosen SKU if one was picked,
        // otherwise the item's current SKU, together with the quantity the popup passes in.
        Map<String, String> param = new HashMap<>();
        param.put("delFlag", "0");
        param.put("goodsId", shopCarData.getGoodsId());
        if (goodsSkuBean != null) {
            param.put("goodsSkuId", goodsSkuBean.getId());
        } else {
            param.put("goodsSkuId", shopCarData.getGoodsSkuId());
        }
        param.put("id", shopCarData.getId());
        param.put("purchaseQuantity", quantity + "");
        getPresenter().updateCart(param);
    }

    //删除购物车商品
    @Override
    public void deleteSuccess() {
        // After a delete the cart is reloaded; if only invalid goods were removed in checkout
        // mode, the effective count is unchanged and selections are kept.
        hideDialog();
        getPresenter().getShopCarList();
    }

    /**
     * 当删除购物车商品需要确认删除
     */
    @Override
    public void deleteDialog(String type) {
        // Type "1" collects the ids of all invalid goods; any other type collects the ids of
        // selected effective goods, matching the "1" and "2" passed to showDeleteDialog in
        // onClick.
        List<String> ids = new ArrayList<>();
        if (type.equals("1")) {
            //失效
            for (int i = 0; i < invalidGoodsList.size(); i++) {
                ids.add(invalidGoodsList.get(i).getId());
            }
        } else {
            //有效
            for (int i = 0; i < effectiveGoodsList.size(); i++) {
                if (effectiveGoodsList.get(i).isSelect()) {
                    ids.add(effectiveGoodsList.get(i).getId());
                }
            }
        }

        getPresenter().cartDelete(ids);
    }

    //接口请求失败
    @Override
    public void Fail(String msg) {
        hideDialog();
        mBinding.refreshLayout.finishRefresh();
        showToast(msg);

    }

    /**
     * Dispatches by the clicked child view's id; position indexes effectiveGoodsList.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        /**
         * 减商品数量
         */
        if (view.getId() == R.id.tv_reduce) {
            // Quantity and property changes work only in checkout mode; selection below works in
            // both modes.
            if (!edit){return;}
            // Decrement only above 1, e.g. "3" sends "2"; at 1 nothing happens and the item can be
            // removed only in delete mode. The local item is not changed here.
            if (Integer.parseInt(effectiveGoodsList.get(position).getPurchaseQuantity()) > 1) {
                Map<String, String> param = new HashMap<>();
                param.put("delFlag", "0");
                param.put("goodsId", effectiveGoodsList.get(position).getGoodsId());
                param.put("goodsSkuId", effectiveGoodsList.get(position).getGoodsSkuId());
                param.put("id", effectiveGoodsList.get(position).getId());
                param.put("purchaseQuantity", String.valueOf(Integer.parseInt(effectiveGoodsList.get(position).getPurchaseQuantity()) - 1));
                getPresenter().updateCart(param);
            }

        }
        /**
         * 加商品数量
         */
        if (view.getId() == R.id.tv_add) {
            if (!edit){return;}
            // When getPurchaseLimits() is "1", increments stop at getResetQuantity(); e.g.
            // quantity 2 with limit 2 shows the limit toast and sends nothing.
            if (effectiveGoodsList.get(position).getPurchaseLimits().equals("1")) {
                if (Integer.parseInt(effectiveGoodsList.get(position).getPurchaseQuantity()) < effectiveGoodsList.get(position).getResetQuantity()) {
                    Map<String, String> param = new HashMap<>();
                    param.put("delFlag", "0");
                    param.put("goodsId", effectiveGoodsList.get(position).getGoodsId());
                    param.put("goodsSkuId", effectiveGoodsList.get(position).getGoodsSkuId());
                    param.put("id", effectiveGoodsList.get(position).getId());
                    param.put("purchaseQuantity", String.valueOf(Integer.parseInt(effectiveGoodsList.get(position).getPurchaseQuantity()) + 1));
                    getPresenter().updateCart(param);
                } else {
                    showToast("限购" + effectiveGoodsList.get(position).getResetQuantity() + "件");
                }

            } else {
                // Without that flag there is no upper bound on the increment.
                Map<String, String> param = new HashMap<>();
                param.put("delFlag", "0");
                param.put("goodsId", effectiveGoodsList.get(position).getGoodsId());
                param.put("goodsSkuId", effectiveGoodsList.get(position).getGoodsSkuId());
                param.put("id", effectiveGoodsList.get(position).getId());
                param.put("purchaseQuantity", String.valueOf(Integer.parseInt(effectiveGoodsList.get(position).getPurchaseQuantity()) + 1));
                getPresenter().updateCart(param);
            }

        }

        /**
         * 选择商品
         */
        if (view.getId() == R.id.iv_select) {
            // Toggles one item; unselecting also unticks select-all, while selecting never ticks
            // it, even when every item ends up selected.
            if (effectiveGoodsList.get(position).isSelect()) {
                effectiveGoodsList.get(position).setSelect(false);
                mBinding.ivSelectAll.setSelected(false);
                stateList.set(position, false);
            } else {
                effectiveGoodsList.get(position).setSelect(true);
                stateList.set(position, true);
            }
            mrvShoppingCarAdapter.notifyItemChanged(position);
            getSelect_num();
        }
        /**
         *点击更改属性
         */
        if (view.getId() == R.id.ll_property) {
            if (!edit){return;}
            // The presenter loads properties for this goods id and answers through getProperty.
            getPresenter().goodsProperty(effectiveGoodsList.get(position).getGoodsId(), effectiveGoodsList.get(position));
        }

        // Tapping the image or title opens the goods detail page with the goods id.
        if (view.getId()==R.id.iv_goods||view.getId()==R.id.tv_goods_title){
            ARouter.getInstance().build("/solbetro/exeedlife/shop/GoodsDetailsActivity").withString("id",effectiveGoodsList.get(position).getGoodsId()).navigation();
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_settlement:
                //结算
                if (edit) {
                    List<ShopCarBean> goods = new ArrayList<>();
                    for (int i = 0; i < effectiveGoodsList.size(); i++) {
                        if (effectiveGoodsList.get(i).isSelect()) {
                            goods.add(effectiveGoodsList.get(i));
                        }
                    }
                    if (goods.size() > 0) {
                        ARouter.getInstance().build("/solbetro/exeedlife/shop/ConfirmOrderActivity")
                                .withInt("type", 1)
                                .withParcelableArrayList("goods", (ArrayList<? extends Parcelable>) goods).navigation();

                    } else {
                        showToast("请选择商品");
                    }
                } else {
                    //删除
                    if (effectiveGoodsList.size() > 0) {
                        boolean isSelect = false;
                        for (int i = 0; i < effectiveGoodsList.size(); i++) {
                            if (effectiveGoodsList.get(i).isSelect()) {
                                isSelect = true;
                            }
                        }
                        if (isSelect) {
                            getPresenter().showDeleteDialog(ShoppingCartActivity.this, "2", null, "是否确定删除所选商品");
                        } else {
                            showToast("请选择商品");
                        }
                    } else {
                        showToast("没有商品");
                    }


                }
                break;
            case R.id.tv_sx_clean:
                //清除无效商品
                if (invalidGoodsList.size() > 0) {
                    getPresenter().showDeleteDialog(ShoppingCartActivity.this, "1", null, "是否确定删除失效商品");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select_all:
                //全选
                if (mBinding.ivSelectAll.isSelected()) {
                    for (int i = 0; i < effectiveGoodsList.size(); i++) {
                        effectiveGoodsList.get(i).setSelect(false);
                        stateList.set(i, false);
                    }
                    mBinding.ivSelectAll.setSelected(false);

                } else {
                    for (int i = 0; i < effectiveGoodsList.size(); i++) {
                        effectiveGoodsList.get(i).setSelect(true);
                        stateList.set(i, true);
                    }
                    mBinding.ivSelectAll.setSelected(true);
                }
                mrvShoppingCarAdapter.notifyDataSetChanged();
                getSelect_num();
                break;
            case R.id.tv_right:
                // Entering delete mode hides the total and relabels the button; leaving it shows
                // them again and recomputes, because selections may have changed meanwhile.
                if (edit) {
                    mBinding.icTop.tvRight.setText("完成");
                    mBinding.icTop.tvRight.setTextColor(ContextCompat.getColor(ShoppingCartActivity.this, R.color.color_C78E66));
                    mBinding.tvZj.setVisibility(View.GONE);
                    mBinding.tvAmountOfMoney.setVisibility(View.GONE);
                    mBinding.tvSettlement.setText("删除");
                    edit = false;
                } else {
                    mBinding.icTop.tvRight.setText("编辑");
                    mBinding.icTop.tvRight.setTextColor(ContextCompat.getColor(ShoppingCartActivity.this, R.color.color_0D1436));
                    mBinding.tvZj.setVisibility(View.VISIBLE);
                    mBinding.tvAmountOfMoney.setVisibility(View.VISIBLE);
                    mBinding.tvSettlement.setText("去结算");
                    edit = true;
                    getSelect_num();
                }

                break;

        }
    }

    /**
     * Counts the selected items, and for each selected item with a non-null price adds price times
     * quantity to all_price and integral times quantity to all_integral; e.g. integral "5" and
     * quantity "2" add 10. Price, integral and quantity must be integer strings, since
     * Integer.parseInt throws on anything else.
     */
    public void getSelect_num() {
        select_num = 0;
        all_price = 0.00;
        all_integral = 0;
        for (int i = 0; i < effectiveGoodsList.size(); i++) {
            if (effectiveGoodsList.get(i).isSelect()) {
                select_num += 1;

                if (effectiveGoodsList.get(i).getPrice() != null) {
                    all_price += Integer.parseInt(effectiveGoodsList.get(i).getPrice()) * Integer.parseInt(effectiveGoodsList.get(i).getPurchaseQuantity());
                    all_integral += Integer.parseInt(effectiveGoodsList.get(i).getIntegral()) * Integer.parseInt(effectiveGoodsList.get(i).getPurchaseQuantity());
                }


            }
        }
        mBinding.tvSelected.setText("已选" + select_num + "件");
        // Shows the integral total, passing 10 and the unit text to
        // TextUtils.getSpannableStringSize.
        mBinding.tvAmountOfMoney.setText(TextUtils.getSpannableStringSize(10, "积分", all_integral + "积分"));


    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
