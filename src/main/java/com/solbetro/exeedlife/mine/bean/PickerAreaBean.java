package com.solbetro.exeedlife.mine.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

/**
 * A district, the last level of the province / city / district picker. name is both the displayed
 * text and the value; there is no next level.
 */
public class PickerAreaBean implements OptionDataSet {
    public String name;

    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        return name;
    }
}
