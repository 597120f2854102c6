package com.solbetro.exeedlife.carowner.bean;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * A region of the province / city / district tree; children holds the next level (may be null at
 * the last level). Shown in the selection pop-up and in the pickers by its name; a picker hands
 * back regionId as the value.
 */
public class AreaItemBean implements SelectDataSet, OptionDataSet {
    private String regionId;
    private String regionName;
    private List<AreaItemBean> children;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public List<AreaItemBean> getChildren() {
        return children;
    }

    public void setChildren(List<AreaItemBean> children) {
        this.children = children;
    }

    @Override
    public String getTitle() {
        return regionName;
    }

    @Override
    public CharSequence getCharSequence() {
        return regionName;
    }

    @Override
    public String getValue() {
        return regionId;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        return children;
    }
}
