package com.solbetro.exeedlife.shop.bean;

import java.util.List;

/**
 * A goods property (colour, size ...) with its values to choose from.
 */
public class PropertyBean {
    private String name;
    private List<PropertyItemBean> values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PropertyItemBean> getValues() {
        return values;
    }

    public void setValues(List<PropertyItemBean> values) {
        this.values = values;
    }
}
