/*
 * Callbacks the goods-details presenter uses to deliver details, properties, SKU data, the chosen
 * spec, cart results, like and favourite results, share and image actions, and failures.
 */
package com.solbetro.exeedlife.shop.interfaces;

import android.view.View;

import com.solbetro.exeedlife.Base.view.IView;
import com.solbetro.exeedlife.shop.bean.GoodsDetailsBean;
import com.solbetro.exeedlife.shop.bean.GoodsSkuBean;
import com.solbetro.exeedlife.shop.bean.PropertyBean;
import com.solbetro.exeedlife.shop.bean.PropertyItemBean;

import java.util.List;

public interface IGoodsDetailsView extends IView {
    void getGoodsDetails(GoodsDetailsBean data);
    void shareType(String imgUrl,View view,String link);
    void ResultCollection(String msg);
    void Fail(String msg);
    void downImage(View view);
    void getProperty(List<PropertyBean> propertyBean);
    void getGoodsSku(GoodsSkuBean skuBean,String goodsId,List<PropertyItemBean>list);
    /**
     * Receives the chosen spec: quantity as an int, goods and SKU ids, the chosen property items,
     * and price as a string.
     */
    void getOkGg(int purchaseQuantity,String goodsId,String goodsSkuId,List<PropertyItemBean>list,String price);
    void ResultCancelStar(String msg);
    void ResultCommentStar(String msg);
    void insertCartSuccess(String msg);
    /**
     * The cart count arrives as an int.
     */
    void ResultGoodsCartCount(int count);
    void getInvalidGoods();
}
