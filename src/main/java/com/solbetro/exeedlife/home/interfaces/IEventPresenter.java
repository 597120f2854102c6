/*
 * Contract for requesting event information and city information from string maps.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IEventPresenter {
    void getEventInfo(Map<String, String> params);

    void getCityInfo(Map<String, String> params);

}
