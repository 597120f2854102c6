/*
 * Top picker option whose name is both the shown text and the value, with getSubs returning list,
 * the city options, each holding its own areas.
 */
package com.solbetro.exeedlife.mine.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class PickerProvinceBean implements OptionDataSet {
    public String name;
    public List<PickerCityBean> list;

    @Override
    public List<? extends OptionDataSet> getSubs() {
        return list;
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
