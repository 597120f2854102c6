package com.solbetro.exeedlife.home.model;

/**
 * A car series, listed as a filter of topic posts.
 */
public class CarModel {
    private String seriesName;

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
