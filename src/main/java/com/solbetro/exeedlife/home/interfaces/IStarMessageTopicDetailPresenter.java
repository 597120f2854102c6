/*
 * Requests channel information and topic information, each from a string map.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IStarMessageTopicDetailPresenter {
    void getChannelInfo(Map<String, String> params);

    void getTopicInfo(Map<String, String> params);
}
