/*
 * Declares the cart presenter: loading the list, loading properties for a line, updating and
 * deleting lines, and showing property popups and delete dialogs.
 */
package com.solbetro.exeedlife.shop.interfaces;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.solbetro.exeedlife.shop.bean.PropertyBean;
import com.solbetro.exeedlife.shop.bean.ShopCarBean;

import java.util.List;
import java.util.Map;

public interface IShoppingCartPresent {
    void getShopCarList();
    void goodsProperty(String goodsId,ShopCarBean shopCarBean);
    void initPropertyPopupWindow(Activity activity);
    //显示属性popuwindow
    void showPopupWindow(Activity activity, View view,ShopCarBean shopCarBean,List<PropertyBean> propertyBean);
   /**
    * Update parameters are passed as string key-value pairs.
    */
   void updateCart(Map<String,String> map);
   /**
    * Takes the lines to delete as a list of strings.
    */
   void cartDelete(List<String>list);
   //显示dialog
   void showDeleteDialog(Context context,String msg,String cancelText,String confirmText);
}
