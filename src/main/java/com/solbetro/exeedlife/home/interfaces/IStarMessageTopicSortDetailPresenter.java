/*
 * Requests channel information from a string map, and car information without parameters.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IStarMessageTopicSortDetailPresenter {
    void getChannelInfo(Map<String, String> params);

    void getCarInfo();
}
