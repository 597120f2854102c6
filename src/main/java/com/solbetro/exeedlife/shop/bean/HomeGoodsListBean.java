package com.solbetro.exeedlife.shop.bean;

import java.util.List;

/**
 * A goods group of the shop page: its name and its goods.
 */
public class HomeGoodsListBean {
    private String name;
    private List<HomeGoodsBean> goods;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HomeGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<HomeGoodsBean> goods) {
        this.goods = goods;
    }
}
