/*
 * Gives the option picker one level of service types. The picker shows getCharSequence and hands
 * back getValue, which is the int type turned into text: type 2 comes back as "2".
 */
package com.solbetro.exeedlife.carowner.bean;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * A maintenance service type offered in the picker: its name and its numeric type as the value.
 */
public class WeibaoServiceItemBean implements OptionDataSet {
    private String name;
    private int type;

    public WeibaoServiceItemBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        return String.valueOf(type);
    }

    /**
     * Returning null gives a service type no next level, so the picker offers nothing to choose
     * beneath it.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
