/*
 * Contract for requesting topic information and answer information from string maps.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IStarMessagePresenter {
    void getTopicInfo(Map<String, String> params);

    void getAnswerInfo(Map<String, String> params);
}
