/*
 * Single request contract for loading a topic list from string parameters.
 */
package com.solbetro.exeedlife.home.interfaces;

import java.util.Map;

public interface ITopicListPresenter {
    void getInfo(Map<String,String> map);
}
