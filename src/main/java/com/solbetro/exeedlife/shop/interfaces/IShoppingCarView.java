/*
 * Callbacks the cart presenter uses to deliver the cart list, SKU data, properties, delete
 * results, delete dialogs and failures.
 */
package com.solbetro.exeedlife.shop.interfaces;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.shop.bean.AllShopCarBean;
import com.solbetro.exeedlife.shop.bean.GoodsSkuBean;
import com.solbetro.exeedlife.shop.bean.PropertyBean;
import com.solbetro.exeedlife.shop.bean.ShopCarBean;

import java.util.List;

public interface IShoppingCarView extends IView {
    /**
     * Passes the SKU result with the cart line it belongs to and a new price as an int.
     */
    void getGoodsSku(GoodsSkuBean skuBean, ShopCarBean data,int newPrice);

    void getProperty(List<PropertyBean> propertyBean, ShopCarBean shopCarBean);

    void shopCarList(AllShopCarBean allShopCarBean);

    void Fail(String msg);

    void deleteSuccess();

    void deleteDialog(String msg);
}
