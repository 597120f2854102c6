package com.solbetro.exeedlife.mine.bean;

/**
 * An uploaded picture: the url it can be loaded from.
 */
public class UploadImageBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
