package com.solbetro.exeedlife.mine.bean;

/**
 * An entry of the mine page's menu: its name and icon resource.
 */
public class MenuBean {
    private String name;
    private int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
