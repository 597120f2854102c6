package com.solbetro.exeedlife.order.bean;

/**
 * An after-sale type the order allows (refund, return ...): its name and its code (value).
 */
public class ApplyTypesBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
