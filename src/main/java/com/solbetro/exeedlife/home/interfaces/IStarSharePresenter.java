/*
 * Requests cities and channels from string maps and car models without parameters, and submits a
 * join application.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IStarSharePresenter {
    void getCity(Map<String, String> params);

    void getCarModel();

    void getChannel(Map<String, String> params);

    void applyJoin(Map<String, String> params);
}
