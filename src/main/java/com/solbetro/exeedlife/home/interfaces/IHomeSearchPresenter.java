/*
 * Requests hot words without parameters, and hot topics and dynamic lists from string maps.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IHomeSearchPresenter {
    void getHotWords();

    void getHotTopic(Map<String, String> params);

    void getDynamicList(Map<String, String> params);
}
