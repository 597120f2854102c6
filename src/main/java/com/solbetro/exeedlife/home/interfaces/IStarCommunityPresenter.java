/*
 * Requests channel lists, dynamic lists and likes, each from a string parameter map.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface IStarCommunityPresenter  {
    void getChannelList(Map<String, String> params);

    void getDynamicList(Map<String, String> params);


    void setLike(Map<String, String> params);
}
