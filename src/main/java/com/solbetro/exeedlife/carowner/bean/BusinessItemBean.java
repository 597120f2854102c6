package com.solbetro.exeedlife.carowner.bean;

/**
 * A dealer of the chosen city: its code and name. Shown in the selection pop-up by its name.
 */
public class BusinessItemBean implements SelectDataSet {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getTitle() {
        return name;
    }
}
