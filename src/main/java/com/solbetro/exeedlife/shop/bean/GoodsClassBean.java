package com.solbetro.exeedlife.shop.bean;

/**
 * A goods class of the points shop (a tab): id and name.
 */
public class GoodsClassBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
