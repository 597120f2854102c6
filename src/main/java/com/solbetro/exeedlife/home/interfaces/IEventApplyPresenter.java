/*
 * Requests city and car-model lists and submits an event application with Object-valued
 * parameters.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IEventApplyPresenter {
    void getCity(Map<String, String> params);

    void getCarModel(Map<String, String> params);

    void eventApply(Map<String, Object> params);
}
