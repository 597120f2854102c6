package com.solbetro.exeedlife.order.bean;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * An entry of a dictionary list (return reasons, goods states, logistics companies, order states,
 * hobbies, careers): name is shown, value is the code. select is the local checked state. Offered
 * in pickers by its name, handing back its value.
 */
public class ReasonForReturnBean implements OptionDataSet {
    private String name;
    private String value;
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }
}
