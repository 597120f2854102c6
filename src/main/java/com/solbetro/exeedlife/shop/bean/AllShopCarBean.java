/*
 * Holds a shopping-cart result split into two ShopCarBean lists, the effective items and the
 * invalid items. Each list has a plain getter and setter.
 */
package com.solbetro.exeedlife.shop.bean;

import java.util.List;

public class AllShopCarBean {

    /**
     * 有效商品列表
     */
    private List<ShopCarBean> effectiveList;
    /**
     * 無效商品列表
     */
    private List<ShopCarBean> invalidList;

    /**
     * The accessor pair is named effectiveGoodsList while the field is effectiveList, so
     * field-based and property-based mappers see different keys.
     */
    public List<ShopCarBean> getEffectiveGoodsList() {
        return effectiveList;
    }

    public void setEffectiveGoodsList(List<ShopCarBean> effectiveGoodsList) {
        this.effectiveList = effectiveGoodsList;
    }

    public List<ShopCarBean> getInvalidGoodsList() {
        return invalidList;
    }

    public void setInvalidGoodsList(List<ShopCarBean> invalidGoodsList) {
        this.invalidList = invalidGoodsList;
    }
}
