/*
 * Declares the goods-details presenter: loading details, properties and SKUs, favourites and
 * likes, adding to the cart and reading the cart count, plus building and showing the share and
 * property popups.
 */
package com.solbetro.exeedlife.shop.interfaces;

import android.app.Activity;
import android.view.View;

import com.solbetro.exeedlife.shop.bean.GoodsDetailsBean;
import com.solbetro.exeedlife.shop.bean.PropertyBean;
import com.solbetro.exeedlife.shop.bean.PropertyItemBean;

import java.util.List;
import java.util.Map;

/**
 * The popup methods take an Activity and an anchor View. The init methods take the loaded
 * GoodsDetailsBean, and the property popup also takes the property list.
 */
public interface IGoodsDetailsPresenter {
    //商品详情
    void goodsDetails(String goodsId);
    //获取商品属性
    void goodsProperty(String goodsId);
    //添加收藏
    void addCollection(String goodsId);
    //取消收藏
    void cancelCollection(String goodsId);
    //显示属性弹框
    void showPopupWindow(Activity activity, View view, String goodsId);
    //初始化分享窗口
    void initSharePopupWindow(Activity activity,GoodsDetailsBean goodsDetailsBean);
    //初始化属性弹框
    void initPropertyPopupWindow(Activity activity, GoodsDetailsBean goodsDetailsBean, List<PropertyBean> propertyBean);
    //显示分享弹框
    void showSharePopupWindow(Activity activity, View view,String link);
    //获取商品SKU
    void goodsSku(String goodsId, List<PropertyItemBean> list);
    //商品点赞
    void commentStar(String id);
    //取消点赞
    void cancelStar(String id);
    //商品加入购物车
    void  insertCart(Map<String,String> map);
    //获取购物车商品数量
    void  getGoodsCartCount();
}
