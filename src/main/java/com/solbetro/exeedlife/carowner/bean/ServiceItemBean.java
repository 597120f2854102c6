package com.solbetro.exeedlife.carowner.bean;

/**
 * A car-owner service entry. menuType 0 shows url and title; any other shows serviceImg and
 * serviceTitle. address is the page the entry opens. Local entries are built with a title and an
 * icon resource, which stands in for the url.
 */
public class ServiceItemBean {
    private int menuType;
    private String title;
    private String url;
    private String serviceTitle;
    private String serviceImg;
    private String address;
    private transient int icon;

    public ServiceItemBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    /**
     * The picture to load: the server's url, or the local icon resource when there is no url.
     */
    public Object getUrl() {
        if (url == null && icon != 0) {
            return icon;
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public String getServiceImg() {
        return serviceImg;
    }

    public void setServiceImg(String serviceImg) {
        this.serviceImg = serviceImg;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
