package com.solbetro.exeedlife.mine.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

/**
 * A choice of the sex picker: sex is the text shown, id the value handed back.
 */
public class SexPickerBean implements OptionDataSet {
    private String id;
    private String sex;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public CharSequence getCharSequence() {
        return sex;
    }

    @Override
    public String getValue() {
        return id;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
